/*
 * Shows a coin shop screen with four purchase buttons and a back button, and returns to whichever
 * scene opened it. init builds the buttons hidden. enter either hands off to a gift-pack scene or
 * sets status to 1 and shows the buttons, and exit hides them again, so paint draws only while
 * status is 1. Each buy button calls MainGame.d_activity.pay with a code from 2 to 5, and so does
 * each matching tap rectangle when tt.quYuChuFa is set. backTo reads the static typeOfCome, set by
 * the caller, to pick the return scene, and for codes 3 and 4 it also spends coins on an unlock.
 */
package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.heTu;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.newLayerr.buySucessed_0;

public class new_shop_0 extends Scene{

	/**
	 * Only backTo reads this, and it handles codes 0 through 8; any other value leaves the scene
	 * in place.
	 */
	public static int typeOfCome=0;//0 角色扭蛋 1 关卡扭蛋 2 抽奖 3 解锁第2个角色 4 解锁第3个角色 5解锁第四个角色 6 强化界面

	public static int status;//0 初始化 1 显示商店
	
	public static StateButton btn_buy1,btn_buy2,btn_buy3,btn_buy4;
	public static StateButton btn_xx;
	public static buySucessed_0 buySucessed;
	
	float[] YOfBg;
	
	/**
	 * Vertical offset added to the buy buttons and the middle panels; the tap rectangles in
	 * OnTouchPressed use fixed numbers that do not include it.
	 */
	float h;
	
	public new_shop_0(String name) {
		super(name);
	}
	@Override
	public void init() {
		status=0;
		h=40;
		
		btn_xx=new StateButton(39, 32, heTu.btn_fanHui) {
			
			@Override
			public void state_change(int handle) {
				backTo();
			}
			
		};
		this.addChild(btn_xx);
			
		
		
		// With h at 40 this button sits at y 285, inside the 191 to 300 band that OnTouchPressed
		// maps to the same pay code 2.
		btn_buy1=new StateButton(388, 245+h, t3.imgMgr.getImageset("heTu_scene_4").getImage("shop_btn_gouMai")) {
			
			@Override
			public void state_change(int handle) {
				MainGame.d_activity.pay(2);
			}
			
		};
		this.addChild(btn_buy1);
		
		btn_buy2=new StateButton(388, 595+h, t3.imgMgr.getImageset("heTu_scene_4").getImage("shop_btn_gouMai")) {
			
			@Override
			public void state_change(int handle) {
				MainGame.d_activity.pay(3);
			}
			
		};
		this.addChild(btn_buy2);
		
		btn_buy3=new StateButton(134, 462+h, t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_gouMai1")) {
			
			@Override
			public void state_change(int handle) {
				MainGame.d_activity.pay(4);
			}
			
		};
		this.addChild(btn_buy3);
		btn_buy4=new StateButton(350, 462+h, t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_gouMai1")) {
			
			@Override
			public void state_change(int handle) {
				MainGame.d_activity.pay(5);
			}
			
		};
		this.addChild(btn_buy4);
		
		// All buttons start hidden and only the else branch of enter shows them.
		btn_buy1.hide(false);
		btn_buy2.hide(false);
		btn_buy3.hide(false);
		btn_buy4.hide(false);
		btn_xx.hide(false);
		
		buySucessed=new buySucessed_0(0, 0, 480, 800, 0, 0);
		this.addChild(buySucessed);
		buySucessed.hide(false);
		
		// Starts the three 798-pixel strips at 0, -798 and -1596, so they stack edge to edge
		// upward from the top of the screen.
		YOfBg=new float[3];
		for(int i=0;i<3;i++){
			YOfBg[i]=0-i*798;
		}
	}

	@Override
	public void enter() {
		
		t3.gameAudio.playSound("menuMusic_new");
		
		// When a gift pack is shown first, status stays 0, so paint draws nothing and the buttons
		// stay hidden; the opened scene's typeOfCome is set to 7 only after showScene has been
		// called.
		if(tt.showHaoJinFirst){//先显示礼包
			if(tt.showLiBao_chaoJi){
				showScene("new_liBaoChaoJi", true);
				new_liBaoChaoJi.typeOfCome=7;
			}
			else if(tt.showLiBao_haoJin){
				showScene("new_liBaoHaoJin", true);
				new_liBaoHaoJin_0.typeOfCome=7;
			}
			
		}
		else{
			status=1;
			btn_buy1.show(false);
			btn_buy2.show(false);
			btn_buy3.show(false);
			btn_buy4.show(false);
			btn_xx.show(false);
		}

	}

	@Override
	public void exit() {
		// Resetting status and hiding the buttons lets the next enter choose again between the
		// gift pack and the shop.
		status=0;
		btn_buy1.hide(false);
		btn_buy2.hide(false);
		btn_buy3.hide(false);
		btn_buy4.hide(false);
		btn_xx.hide(false);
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
		if(status==1){
			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("huiSe"),240, 400, 0.5f, 0.5f, 10f, 10f, 0, -1);
			for(int i=0;i<3;i++){
				g.drawImagef(t3.image("bg3"), 0, YOfBg[i]-1, 0, 0, 1, 1, 0, -1);
				g.setBlend(2);
				g.drawImagef(t3.image("bg3_ding"), 0, YOfBg[i]-1, 0, 0, 1, 1, 0, -1);
				g.setBlend(1);
			}
			new_chooseGuan_0.intstance.paintStars(g);
			
			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_2").getImage("scene_ding"), 240, 0, 0.5f, 0f, 1f, 1f, 0, -1);
			
			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("zi_jinBiShangCheng"), 180, 28 , 0.5f, 0.5f, 1, 1, 0, -1);
			
			g.drawImagef(t3.image("bg_mid"), 240, 368+h, 0.5f, 0.5f, 1, 1, 0, -1);
			g.drawImagef(t3.image("shop_bg"), 240, 385+h, 0.5f, 0.5f, 1, 1, 0, -1);
			
			
			new_chooseGuan_0.paintCoin(g, 330, 28, 0.8f);
			g.drawNumber(t3.image("num_huangN"), 333, 30, 0, 0.5f, 1, 1, 0, tt.coinNum, 0, -1);
			
			// These two calls use the same image and the same positions as btn_buy3 and btn_buy4
			// (x 134 and 350, y 462+h).
			new_liBaoHaoJin_0.instance.paintH(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_gouMai1"), g, 134, 462+h);
			new_liBaoHaoJin_0.instance.paintH(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_gouMai1"), g, 350, 462+h);
			
		}

	}
	

	@Override
	public void upDate() {
		
		// 背景循环滚动
		for(int i=0;i<3;i++){
			// Each frame adds 0.3, and a strip that reaches 798 moves up by 2394, three strip
			// heights; for example 798.2 becomes -1595.8, which puts it back above the other two.
			YOfBg[i]+=0.3f;
			if(YOfBg[i]>=798){
				YOfBg[i]-=798*3;
			}
		}

	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		
		// The four rectangles carry the same pay codes as the four buttons, and no point lies in
		// more than one of them; the method returns false either way.
		if(tt.quYuChuFa){
			if(x>28&&x<450&&y>191&&y<300){
				MainGame.d_activity.pay(2);
			}
			
			if(x>28&&x<450&&y>544&&y<652){
				MainGame.d_activity.pay(3);
			}
			
			if(x>34&&x<228&&y>325&&y<510){
				MainGame.d_activity.pay(4);
			}
			
			if(x>253&&x<446&&y>325&&y<510){
				MainGame.d_activity.pay(5);
			}
		}
		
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
	
	public void backTo(){
		if(typeOfCome==0){
			t3.sceneMgr.getScene("new_shop").back2Scene("new_choosePlayer");
		}
		else if(typeOfCome==1){
			t3.sceneMgr.getScene("new_shop").back2Scene("new_chooseGuan");
		}
		else if(typeOfCome==2){
			t3.sceneMgr.getScene("new_shop").back2Scene("new_chouJiang");
		}
		else if(typeOfCome==3){
			// The scene first goes back to new_buyPlayer2. With at least 15000 coins it then goes
			// back again to new_choosePlayer or game, depending on new_buyPlayer2_0.typeOfCome;
			// the deduction itself does not depend on that code.
			t3.sceneMgr.getScene("new_shop").back2Scene("new_buyPlayer2");
			// 金币足够时直接解锁第2个角色
			if(tt.coinNum>=15000){
				if(new_buyPlayer2_0.typeOfCome==0){
					t3.sceneMgr.getScene("new_buyPlayer2").back2Scene("new_choosePlayer");
				}else if(new_buyPlayer2_0.typeOfCome==1){
					t3.sceneMgr.getScene("new_buyPlayer2").back2Scene("game");
				}
				// Each changed value is written through Main.date right after it changes; for
				// example, 20000 coins leave 5000 stored, plus one more life and one more of each
				// numOfDaZhao count.
				tt.coinNum-=15000;
				Main.date.fastPutInt("coinNum", tt.coinNum);

				tt.jieSuoPlayer2=true;
				Main.date.fastPutBoolean("jieSuoPlayer2", tt.jieSuoPlayer2);

				tt.playerLifes+=1;
				Main.date.fastPutInt("playerLifes", tt.playerLifes);
				
				tt.numOfDaZhaoLeft+=1;
				Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
				
				tt.numOfDaZhaoRight+=1;
				Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);

			}
		}
		else if(typeOfCome==4){
			t3.sceneMgr.getScene("new_shop").back2Scene("new_buyPlayer3");
			// 金币足够时直接解锁第3个角色
			if(tt.coinNum>=30000){
				// Same unlock as case 3 but at 30000 coins: it adds 2 to each count and always
				// moves new_buyPlayer3 back to new_choosePlayer.
				tt.coinNum-=30000;
				Main.date.fastPutInt("coinNum", tt.coinNum);

				t3.sceneMgr.getScene("new_buyPlayer3").back2Scene("new_choosePlayer");

				tt.jieSuoPlayer3=true;
				Main.date.fastPutBoolean("jieSuoPlayer3", tt.jieSuoPlayer3);

				tt.playerLifes+=2;
				Main.date.fastPutInt("playerLifes", tt.playerLifes);
				
				tt.numOfDaZhaoLeft+=2;
				Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
				
				tt.numOfDaZhaoRight+=2;
				Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
			}
			
			
			
			
		}
		else if(typeOfCome==5){
			t3.sceneMgr.getScene("new_shop").back2Scene("new_buyPlayer4");
		}
		else if(typeOfCome==6){
			t3.sceneMgr.getScene("new_shop").back2Scene("new_qiangHua");
		}else if(typeOfCome==7){
			t3.sceneMgr.getScene("new_shop").back2Scene("new_fanPai");
		}else if(typeOfCome==8){
			t3.sceneMgr.getScene("new_shop").back2Scene("new_tuiJianPlayer");
		}
		
	}

}
