/*
 * Shows a purchase overlay whose buy button spends 60000 of tt.coinNum to set tt.jieSuoPlayer4 and
 * add 4 to tt.playerLifes, tt.numOfDaZhaoLeft and tt.numOfDaZhaoRight, passing each new value to
 * Main.date under its own key. The button is hit-tested by hand against the btn_dianJiGouMaiBig1
 * rectangle centred on (xOfBtn, yOfBtn). OnTouchPressed arms btnDown when a touch starts inside
 * it, and OnTouchReleased acts only if the release is also inside. When coins are short, the
 * buySucessed layer is shown instead.
 */
package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.newLayerr.buySucessed_0;

public class new_buyPlayer4_0 extends Scene {

	buySucessed_0 buySucessed;
	public new_buyPlayer4_0(String name) {
		super(name);
		
	}

	ComboAction showAct;
	public static StateButton btn_xx;
	public static StateButton btn_xx2;
	@Override
	public void init() {
		// The show action is a combo holding one Scale.To from (1, 0) to (1, 1), attached to the
		// scene by its id.
		showAct=t3.cactMgr.create(true);
		showAct.addAction(Scale.To(new Vector2(1, 0), new Vector2(1, 1), 100, 0));
		this.set_show_action(showAct.getID());
		
		// Layer of 480 by 800 at the origin; it stays hidden until a purchase is tried without
		// enough coins.
		buySucessed=new buySucessed_0(0, 0, 480, 800, 0, 0);
		this.addChild(buySucessed);
		buySucessed.hide(false);
		
		// Both close buttons go back from this scene to new_choosePlayer; they start hidden and
		// enter decides which one appears.
		btn_xx=new StateButton(tt.xOfXXBtn-20, tt.yOfXXBtn, t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_xx")){

			@Override
			public void state_change(int handle) {
				t3.sceneMgr.getScene("new_buyPlayer4").back2Scene("new_choosePlayer");
			}
			
		};
		this.addChild(btn_xx);
		btn_xx2=new StateButton(90, 240, t3.imgMgr.getImageset("heTu_scene_4").getImage("xx")){

			@Override
			public void state_change(int handle) {
				t3.sceneMgr.getScene("new_buyPlayer4").back2Scene("new_choosePlayer");
			}
			
		};
		this.addChild(btn_xx2);
		btn_xx.hide(false);
		btn_xx2.hide(false);
		
		sizeOfGuangKuang=1;
		colorOfGuangKuang=new Colour();
		
		// The button centre is copied from tt once here, so later changes to tt.xOfLiBaoBtn or
		// tt.yOfLiBaoBtn do not move the hit area until init runs again.
		xOfBtn=tt.xOfLiBaoBtn;
		yOfBtn=tt.yOfLiBaoBtn;
	}
	
	@Override
	public void enter() {
		t3.gameAudio.playSound("menuMusic_new");
		// Hiding both first leaves exactly one close button visible: btn_xx2 when tt.useXBtn is
		// true, otherwise btn_xx.
		btn_xx2.hide(false);
		btn_xx.hide(false);
		if(tt.useXBtn)
			btn_xx2.show(false);
		else btn_xx.show(false);
		
	}

	@Override
	public void exit() {
		
	}

	@Override
	public void pause() {
		t3.gameAudio.pauseSound("menuMusic_new");
	}

	@Override
	public void resume() {
		t3.gameAudio.playSound("menuMusic_new");
		
	}

	@Override
	public void paint(Graphics g) {
		
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		g.drawImagef(t3.image("liBao_buyPlayer4"), 240, 330+tt.changeH,0.5f,0.5f,1,1,0, -1);
		new_chooseGuan_0.paintCoin(g, 370, 200+tt.changeH+25, 0.7f);
		g.drawNumber(t3.image("num_huangN"), 373, 25+(200+tt.changeH), 0, 0.5f, 1, 1, 0, 60000, 0.0f, -1); 
		paintBuyBtn(g);
	}
    
	@Override
	public void upDate() {
		
		
	}

	@Override
	public void action_end(int id) {
		
	}
	float xOfBtn;float yOfBtn;
	boolean btnDown;
	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// Cleared on every press, so a press outside the button cannot arm a later release inside
		// it.
		btnDown=false;
		if(x>xOfBtn-t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getWidth()/2.0f
				&&y>yOfBtn-t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getHeight()/2.0f
				&&x<xOfBtn+t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getWidth()/2.0f
				&&y<yOfBtn+t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getHeight()/2.0f){
			btnDown=true;
			t3.gameAudio.playSfx("button");
		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		if(x>xOfBtn-t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getWidth()/2.0f
				&&y>yOfBtn-t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getHeight()/2.0f
				&&x<xOfBtn+t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getWidth()/2.0f
				&&y<yOfBtn+t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getHeight()/2.0f){
			// Example: pressing inside, sliding out and releasing does nothing; pressing outside
			// and releasing inside also does nothing because btnDown is false.
			if(btnDown){
				// With exactly 60000 coins the purchase goes through and leaves 0.
				if(tt.coinNum>=60000){
					tt.coinNum=tt.coinNum-60000;
					Main.date.fastPutInt("coinNum", tt.coinNum);
					t3.sceneMgr.getScene("new_buyPlayer4").back2Scene("new_choosePlayer");
					tt.jieSuoPlayer4=true;
					Main.date.fastPutBoolean("jieSuoPlayer4", tt.jieSuoPlayer4);
					tt.playerLifes+=4;
					Main.date.fastPutInt("playerLifes", tt.playerLifes);
					tt.numOfDaZhaoLeft+=4;
					Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
					tt.numOfDaZhaoRight+=4;
					Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
				}
				else{
					// Hide then show restarts the layer, and time and status are zeroed so the tip
					// of type 32 plays from its start.
					buySucessed.hide(false);buySucessed.show(false);
						buySucessed.time=0; buySucessed.status=0;
						buySucessed.typeOfTips=32;
				
				}
				
			}
		}
		btnDown=false;
		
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
	int statusOfSaoGuang,timeOfStatusOfSaoGuang;float sizeOfGuangKuang;Colour colorOfGuangKuang;
	/**
	 * Draws btn_kaiQi2 while a press is armed and btn_kaiQi1 otherwise, then advances the pulse
	 * state.
	 */
	public void paintBuyBtn(Graphics bj){
		new_liBaoHaoJin_0.instance.paintH(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1"),bj, xOfBtn , yOfBtn );
		if(!btnDown){
			bj.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_kaiQi1"), xOfBtn , yOfBtn , 0.5f,0.5f,1,1,0, -1);
		}else{
			bj.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_kaiQi2"), xOfBtn , yOfBtn , 0.5f,0.5f,1,1,0, -1);
		}
		
		// Phase 0 grows sizeOfGuangKuang and lowers the alpha of colorOfGuangKuang by the elapsed
		// amount from MainGame.lastTime(); from alpha 1 at 0.0022 per unit it reaches 0 after
		// about 455 units, then phase 2 counts 20 calls before restoring alpha 1 and size 1.
		if(statusOfSaoGuang==0){
			sizeOfGuangKuang=sizeOfGuangKuang+0.0003f*MainGame.lastTime();
			float tempF=colorOfGuangKuang.getAlpha()-0.0022f*MainGame.lastTime();
			if(tempF<=0){
				statusOfSaoGuang=2;
				tempF=0;
				
			}
			colorOfGuangKuang.setAlpha(tempF);
		}
		else {timeOfStatusOfSaoGuang++;
			if(timeOfStatusOfSaoGuang>=20){
				statusOfSaoGuang=0;timeOfStatusOfSaoGuang=0;
				colorOfGuangKuang.setAlpha(1);
				sizeOfGuangKuang=1;
				
			}
		
		}
	}
}
