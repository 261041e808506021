/*
 * Level detail popup drawn over a dimmed screen: a panel at yOfGuanSmall with the intro image and
 * number of tt.guankaNumNow, plus back and start buttons 90 below the panel's centre. Back returns
 * to new_chooseGuan. Start resets the level state, then checks whether tt.jieSuoNum reaches
 * tt.guankaNumNow. If it does, it sets tt.hpOfNpc by player type and goes through new_chooseGuan
 * to the game scene; otherwise it shows a message.
 */
package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.miterix.xingyu.heTu;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class new_chooseGuanSmall_0 extends Scene {

	public new_chooseGuanSmall_0(String name) {
		super(name);
		
	}

	@Override
	public void init() {
		yOfGuanSmall=400;
		Button btn_fanHuiJiDi=new Button(134, yOfGuanSmall+90, heTu.btn_fanHuiJiDi1,heTu.btn_fanHuiJiDi2) {	
		@Override
		public void down(int handle) {
			t3.sceneMgr.getScene("new_chooseGuanSmall").back2Scene("new_chooseGuan");
		}
		};
	    addChild(btn_fanHuiJiDi);	
		
		Button btn_kaiShiYouXi=new Button(346, yOfGuanSmall+90, heTu.btn_kaiShiYouXi1, heTu.btn_kaiShiYouXi2) {	
		@Override
		public void down(int handle) {
			// These resets, the background rebuild and the player creation run before the unlock
			// check, so they happen even when the level is locked.
			new_choosePlayer_0.onYanShi=false;
			new_chooseGuanSmall_0.createBg();
			//clear
			tt.clearPlayer();
			tt.clearPlayerBt();
			tt.clearNpc();
			tt.clearNpcBt();
			tt.clearLJ();
			tt.playermng.create(tt.playerType, 0, 0);
			
			if(tt.jieSuoNum>=tt.guankaNumNow){
				t3.sceneMgr.getScene("new_chooseGuanSmall").back2Scene("new_chooseGuan");
			    t3.sceneMgr.getScene("new_chooseGuan").gotoScene("game", true);
			    tt.playerY=900;
			    
			    // Example: playerType 1 at level 10 gives 0.6 + 0.5 = 1.1, and playerType 4 at
			    // level 10 gives 0.45 + 0.25 = 0.7; any other type leaves tt.hpOfNpc unchanged.
			    if(tt.playerType==1)tt.hpOfNpc=0.6f+0.05f*tt.guankaNumNow;
				else if(tt.playerType==2)tt.hpOfNpc=0.5f+0.05f*tt.guankaNumNow;
			    else if(tt.playerType==3)tt.hpOfNpc=0.5f+0.05f*tt.guankaNumNow;
				else if(tt.playerType==4)tt.hpOfNpc=0.45f+0.025f*tt.guankaNumNow;
				
				tt.jinQianJiaBei=0.3f;
				tt.ps.reset();
			}
			else t3.message("\u7ba1\u5361\u5c1a\u672a\u5f00\u542f");
		}
		};
	    addChild(btn_kaiShiYouXi);	
		

	}

	@Override
	public void enter() {
		t3.gameAudio.playSound("menuMusic_new");
	}

	@Override
	public void exit() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}
	float yOfGuanSmall;
	@Override
	public void paint(Graphics bj) {
		bj.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("huiSe"), 240, 400, 0.5f,0.5f,10,10,0, -1);
		
		bj.drawImagef(t3.imgMgr.getImageset("heTu_scene_2").getImage("guanKaSmall_di"), 240, yOfGuanSmall, 0.5f,0.5f,1,1,0, -1);
		
		// The intro image is looked up by the name guanSmallJieShao followed by the current level
		// number.
		bj.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("guanSmallJieShao"+tt.guankaNumNow), 92, yOfGuanSmall-20, 0,0.5f,1,1,0, -1);
		
		bj.drawNumber(t3.image("num_huangN"), 240, yOfGuanSmall-137, 0.5f, 0.5f, 1.2f, 1.2f, 0, tt.guankaNumNow, 0, -1);
	}

	@Override
	public void upDate() {
		
	}

	@Override
	public void action_end(int id) {
		
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
	public static void createBg(){
		tt.clearBg();
		// backgrounds repeat every five levels
		if(tt.guankaNumNow%5!=0){
		 int i=tt.guankaNumNow%5;
			tt.createBg(i);
		}else {int i=5;
			
			tt.createBg(i);
		}
	}
}
