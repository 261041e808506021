/*
 * Shows a full-screen gift-pack offer with a buy-or-claim button under a pulsing glow, two
 * alternative close buttons and a hidden purchase-result layer. init builds the children once and
 * registers the scale-in show action. enter resets the press state, picks the music and reveals
 * one close button. Each paint draws the dimmed backdrop, the pack art, the button and its glow,
 * and moves the glow animation on as it does so. A press and a release both inside the button call
 * pay(12); either close button runs backTo, which reads the static typeOfCome the caller must set
 * beforehand.
 */
package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.newLayerr.buySucessed_0;

public class new_liBaoChaoJi extends Scene{
	/**
	 * Set by the caller to a value from 0 to 7 to choose the scene backTo returns to; any other
	 * value makes backTo do nothing.
	 */
	public static int typeOfCome;
	/**
	 * instance is assigned in init so other code can reach the live scene; showAct is the
	 * animation registered as the scene's show action.
	 */
	public static new_liBaoChaoJi instance=null;ComboAction showAct;
	public static StateButton btn_xx;
	public static StateButton btn_xx2;
	public static buySucessed_0 buySucessed;
	/**
	 * True only between a press inside the button area and the next release; it picks the pressed
	 * image and gates the payment.
	 */
	boolean btnDown;
	/**
	 * 0 while the glow grows and fades; any other value (init leaves 0, the fade sets 2) is the
	 * pause phase, counted by timeOfStatusOfSaoGuang.
	 */
	int statusOfSaoGuang;
	Colour colorOfGuangKuang;
	float sizeOfGuangKuang;
	int timeOfStatusOfSaoGuang;
	public new_liBaoChaoJi(String name) {
		super(name);
	}
	/**
	 * Must run before enter, because enter hides and shows the btn_xx and btn_xx2 objects created
	 * here.
	 */
	public void init(){
		 showAct=t3.cactMgr.create(true);
		 // Scales from (1,0) to (1,1) with a duration of 100, so the scene unfolds vertically from
		 // zero height.
		 showAct.addAction(Scale.To(new Vector2(1, 0),new Vector2(1, 1), 100, 0));
		 set_show_action(showAct.getID());
		 
		instance=this;
		sizeOfGuangKuang=1;
		colorOfGuangKuang=new Colour();
		// The button centre is stored in fields so that paint and both touch handlers use the same
		// spot.
		xOfBtn=tt.xOfLiBaoBtn+75;
		yOfBtn=tt.yOfLiBaoBtn;
		btn_xx=new StateButton(tt.xOfXXBtn-20,tt.yOfXXBtn,t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_xx")) {			
			@Override
			public void state_change(int handle) {
				backTo();
			}
		};
		addChild(btn_xx);
		btn_xx2=new StateButton(90,240,t3.imgMgr.getImageset("heTu_scene_4").getImage("xx")) {							
			@Override
			public void state_change(int handle) {
				backTo();
			}
		};
		addChild(btn_xx2);
		// Both close buttons start hidden; enter shows exactly one of them.
		btn_xx2.hide(false);
		btn_xx.hide(false);
		buySucessed=new buySucessed_0(0, 0, 480, 800, 0, 0);
		addChild(buySucessed);
		buySucessed.hide(false);
	}
	@Override
	public void enter() {
		if (Game_0.onGameScene == false) {
			t3.gameAudio.playSound("menuMusic_new");
		} else {
			if (tt.bossExist) {
				t3.gameAudio.playSound("boss_new");
			}else{
				t3.gameAudio.playSound("gameMusic5_new");
			}
		}
		
		// Clears a press left from an earlier visit so the button is neither drawn pressed nor
		// accepted on the first release.
		btnDown=false;	
		btn_xx2.hide(false);
		btn_xx.hide(false);
		if (tt.useXBtn==true) {
			btn_xx2.show(false);
		}else{
			btn_xx.show(false);
		}
	}

	@Override
	public void exit() {
		
	}

	@Override
	public void pause() {
		t3.gameAudio.pauseSound(new_VIP_0.music());
	}

	@Override
	public void resume() {
		if (Game_0.onGameScene == false) {
			t3.gameAudio.playSound("menuMusic_new");
		} else {
			if (tt.bossExist) {
				t3.gameAudio.playSound("boss_new");
			}else{
				t3.gameAudio.playSound("gameMusic5_new");
			}
		}
	}

	@Override
	public void paint(Graphics g) {
		// The grey image is drawn at scale 10 around (240,400) to dim whatever lies behind the
		// offer.
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("huiSe"), 240, 400, 0.5f, 0.5f,10,10,0, -1);

		g.drawImagef(t3.image("liBao_chaoJi_bg"), 240,tt.changeH+330,0.5f,0.5f,1, 1,0,-1);
		if (tt.showLingQu==false) {
			if (btnDown==false) {
				g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1"), xOfBtn, yOfBtn, 0.5f, 0.5f, 1, 1, 0, -1);
			}else{
				g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig2"), xOfBtn, yOfBtn, 0.5f, 0.5f, 1, 1, 0, -1);
			}
		}else{
			if (btnDown == false) {
				g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_lingQu1"), xOfBtn,yOfBtn,0.5f, 0.5f ,1, 1, 0,-1);
			}else{
				g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_lingQu2"), xOfBtn,yOfBtn,0.5f, 0.5f ,1, 1, 0,-1);
			}
		}
		paintBuyBtn(g);
		if (tt.showZiFei) {
			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_5").getImage("ziFei10yuan"), 480/2,tt.yOfTips, 0.5f, 0.5f, 1,1, 0, -1);
		}
	}
	/**
	 * Static, and it finds the scene by name, so the close buttons' callbacks need no instance
	 * reference.
	 */
	public static void backTo(){
		if (typeOfCome==0) {
			t3.sceneMgr.getScene("new_liBaoChaoJi").back2Scene("new_choosePlayer");
		}else if (typeOfCome==1) {
			t3.sceneMgr.getScene("new_liBaoChaoJi").back2Scene("new_chooseGuan");
		}else if (typeOfCome==2) {
			t3.sceneMgr.getScene("new_liBaoChaoJi").back2Scene("new_fanPai");
		}else if (typeOfCome==3) {
			t3.sceneMgr.getScene("new_liBaoChaoJi").back2Scene("new_chouJiang");
		}else if (typeOfCome==4) {
			t3.sceneMgr.getScene("new_liBaoChaoJi").back2Scene("new_caiDan");
		}else if (typeOfCome==5) {
			t3.sceneMgr.getScene("new_liBaoChaoJi").back2Scene("fail");
		}else if (typeOfCome==6) {
			t3.sceneMgr.getScene("new_liBaoChaoJi").back2Scene("game");
		}else if (typeOfCome==7) {
			t3.sceneMgr.getScene("new_liBaoChaoJi").back2Scene("new_shop");
			// Returning to the shop also sets its status to 1 and shows its four buy buttons and
			// its close button again.
			new_shop_0.status=1;
			new_shop_0.btn_buy1.show(false);
			new_shop_0.btn_buy2.show(false);
			new_shop_0.btn_buy3.show(false);
			new_shop_0.btn_buy4.show(false);
			new_shop_0.btn_xx.show(false);
		}
	}
	@Override
	public void upDate() {
		
	}
	@Override
	public void action_end(int id) {
		
	}
	float xOfBtn;
	float yOfBtn;
	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// Reset first, so a press outside the button cancels any earlier press.
		btnDown=false;
		// The hit box is centred on (xOfBtn,yOfBtn) and sized from btn_dianJiGouMaiBig1 even while
		// the claim image is shown; the strict comparisons leave the edges out.
		if (x>xOfBtn-t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getWidth()/2
				&&y>yOfBtn-t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getHeight()/2
				&&x<xOfBtn+t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getWidth()/2
				&&y<yOfBtn+t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getHeight()/2
				
				) {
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
		// Payment needs both the press and the release inside the box; OnTouchMoved tracks
		// nothing, so dragging out and back in still pays.
		if (x>xOfBtn-t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getWidth()/2
				&&y>yOfBtn-t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getHeight()/2
				&&x<xOfBtn+t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getWidth()/2
				&&y<yOfBtn+t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getHeight()/2
				&&btnDown==true
				
				) {
			MainGame.d_activity.pay(12);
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
	/**
	 * Redraws the button at the glow's scale and colour. If MainGame.lastTime() returns 20, the
	 * scale grows by 0.0004*20 = 0.008 on that call.
	 */
	public void paintBuyBtn(Graphics g){	
		if (tt.showLingQu==false) {
			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1"),xOfBtn,yOfBtn,0.5f, 0.5f ,sizeOfGuangKuang, sizeOfGuangKuang, 0,colorOfGuangKuang.d_argb);
		}else{
			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_lingQu1"),xOfBtn,yOfBtn,0.5f, 0.5f ,sizeOfGuangKuang, sizeOfGuangKuang, 0,colorOfGuangKuang.d_argb);
		}
		
		// glow grows and fades out, then restarts after a short pause
		if (statusOfSaoGuang == 0) {
			sizeOfGuangKuang += 0.0004f*MainGame.lastTime();
			float t=colorOfGuangKuang.getAlpha();
			t-=0.0022f*MainGame.lastTime();
			if (t <= 0) {
				// Clamping to 0 and switching phase keeps the alpha from going negative.
				statusOfSaoGuang=2;
				t=0;
			}
			colorOfGuangKuang.setAlpha(t);							
		}else{
			timeOfStatusOfSaoGuang++;
			// The pause lasts 10 calls of this method, then full alpha and scale 1 start the next
			// pulse.
			if (timeOfStatusOfSaoGuang >= 10) {
				statusOfSaoGuang=0;
				timeOfStatusOfSaoGuang = 0;
				colorOfGuangKuang.setAlpha(0xff);
				sizeOfGuangKuang= 1;
			}
		}
	}
	/**
	 * Applies the same glow to any image, centred at (_x,_y); it shares the glow fields with
	 * paintBuyBtn, so calling both in one frame advances the animation twice.
	 */
	public void paintH(Image im,Graphics g,float _x,float _y){
		g.drawImagef(im,_x,_y,0.5f, 0.5f ,sizeOfGuangKuang, sizeOfGuangKuang, 0, colorOfGuangKuang.d_argb);
		if (statusOfSaoGuang == 0) {
			sizeOfGuangKuang += 0.0004f*MainGame.lastTime();
			float t=colorOfGuangKuang.getAlpha();
			t-=0.0022f*MainGame.lastTime();
			if (t <= 0) {
				statusOfSaoGuang=2;
				t=0;
			}
			colorOfGuangKuang.setAlpha(t);							
		}else{
			timeOfStatusOfSaoGuang++;
			if (timeOfStatusOfSaoGuang >= 10) {
				statusOfSaoGuang=0;
				timeOfStatusOfSaoGuang = 0;
				colorOfGuangKuang.setAlpha(0xff);
				sizeOfGuangKuang= 1;
			}
		}
	}
}
