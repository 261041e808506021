/*
 * Shows a screen that sells the second player for 15000 coins. init builds the pop-in action, a
 * hidden tip layer and two close buttons, and enter shows one of those buttons according to
 * tt.useXBtn. A buy needs a press and a release both inside the buy image. OnTouchPressed arms
 * btnDown and OnTouchReleased checks it, then either spends the coins and leaves for the scene
 * picked by typeOfCome, or shows the tip layer. paint draws the dialog and calls paintBuyBtn,
 * which also steps the glow fade cycle.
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

public class new_buyPlayer2_0 extends Scene{

	public new_buyPlayer2_0(String name) {
		super(name);
	}

	ComboAction showAct;
	public static StateButton btn_xx;
	public static StateButton btn_xx2;
	
	public static int typeOfCome = 0;//0-从选择角色界面进入 1-游戏过程中进入
	
	
	@Override
	public void init() {
		
		showAct = t3.cactMgr.create(true);
		// Scales from (1, 0) to (1, 1), so the width stays at 1 while the height grows from 0 and
		// the dialog unfolds vertically when the scene is shown.
		showAct.addAction(Scale.To(new Vector2(1, 0), new Vector2(1, 1), 100, 0));
		set_show_action(showAct.getID());
		
		buySucessed = new buySucessed_0(0, 0, 480, 800, 0, 0);
		addChild(buySucessed);
		buySucessed.hide(false);
		
		// typeOfCome picks the scene to return to; with any value other than 0 or 1 neither branch
		// runs and the button does nothing.
		btn_xx = new StateButton(tt.xOfXXBtn - 20, tt.yOfXXBtn, t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_xx")){
			public void state_change(int state) {
				
				if (typeOfCome == 0) {
					t3.sceneMgr.getScene("new_buyPlayer2").back2Scene("new_choosePlayer");
				}
				else if (typeOfCome == 1) {
					t3.sceneMgr.getScene("new_buyPlayer2").back2Scene("game");
				}
			};
		};
		addChild(btn_xx);
		btn_xx2 = new StateButton(90, 240, t3.imgMgr.getImageset("heTu_scene_4").getImage("xx")){
			public void state_change(int state) {
				
				if (typeOfCome == 0) {
					t3.sceneMgr.getScene("new_buyPlayer2").back2Scene("new_choosePlayer");
				}
				else if (typeOfCome == 1) {
					t3.sceneMgr.getScene("new_buyPlayer2").back2Scene("game");
				}

			};
		};
		addChild(btn_xx2);
		
		btn_xx.hide(false);
		btn_xx2.hide(false);

		// Shared by the touch hit test and paintBuyBtn, so the tappable area stays centred on the
		// drawn button.
		xOfBtn = tt.xOfLiBaoBtn;
		yOfBtn = tt.yOfLiBaoBtn;
		
		sizeOfGuangKuang = 1;
		colorOfGuangKuang = new Colour();
		
	}

	@Override
	public void enter() {
		t3.gameAudio.playSound("menuMusic_new");
		
		// Both are hidden first, so a change of tt.useXBtn between visits never leaves both
		// visible.
		btn_xx2.hide(false);
		btn_xx.hide(false);
		if (tt.useXBtn) {
			btn_xx2.show(false);
		}
		else {
			btn_xx.show(false);
		}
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

	buySucessed_0 buySucessed;
	@Override
	public void paint(Graphics g) {
		
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);

		g.drawImagef(t3.image("liBao_buyPlayer2"), 240, tt.changeH + 330, 0.5f, 0.5f, 1, 1, 0, -1);
		
		new_chooseGuan_0.paintCoin(g, 370, tt.changeH + 200 + 25, 0.7f);
		
		// The shown price is a literal and must match the 15000 tested and subtracted in
		// OnTouchReleased.
		g.drawNumber(t3.image("num_huangN"), 373, tt.changeH + 200 + 25, 0f, 0.5f, 1, 1, 0, 15000 , 0, -1);
		
		paintBuyBtn(g);

	};
	
	@Override
	public void upDate() {
		
	}

	@Override
	public void action_end(int type) {
		
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		
		// A press off the button clears any earlier arming, so only a press that lands on it can
		// lead to a purchase.
		btnDown = false;
		
		// The bounds are strict and span the image's size centred on (xOfBtn, yOfBtn). For
		// example, a 200-wide image at x 240 accepts x strictly between 140 and 340.
		if (x > xOfBtn - t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getWidth()/2 && 
				y > yOfBtn - t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getHeight()/2 &&
				x < xOfBtn + t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getWidth()/2 &&
				y < yOfBtn + t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getHeight()/2) {
			btnDown = true;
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

		if (x > xOfBtn - t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getWidth()/2 && 
				y > yOfBtn - t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getHeight()/2 &&
				x < xOfBtn + t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getWidth()/2 &&
				y < yOfBtn + t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getHeight()/2 && btnDown) {

			
			//执行操作
			if (tt.coinNum >= 15000) {
				
				// Exactly 15000 coins is enough and leaves 0. Each field change below is saved at
				// once with its own Main.date call, so the stored values follow the in-memory
				// ones.
				if (typeOfCome == 0) {
					t3.sceneMgr.getScene("new_buyPlayer2").back2Scene("new_choosePlayer");
				}
				else if (typeOfCome == 1) {
					t3.sceneMgr.getScene("new_buyPlayer2").back2Scene("game");
				}
				tt.coinNum -= 15000;
				Main.date.fastPutInt("coinNum", tt.coinNum);
				tt.jieSuoPlayer2 = true;
				Main.date.fastPutBoolean("jieSuoPlayer2", tt.jieSuoPlayer2);
				tt.playerLifes ++;
				Main.date.fastPutInt("playerLifes", tt.playerLifes);
				tt.numOfDaZhaoLeft ++;
				Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
				tt.numOfDaZhaoRight ++;
				Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
				
				
			}
			else {
				
				// Hiding then showing restarts the tip layer even if it is already visible, and
				// zeroing time and status makes it run from its start.
				buySucessed.hide(false);
				buySucessed.show(false);
				buySucessed.time = 0;
				buySucessed.status = 0;
				buySucessed.typeOfTips = 30;//金币不足
			}
			
		}
		

		
		btnDown = false;
		return false;
	}
	
	@Override
	public boolean KeyPressed(int e, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int e, KeyEvent event) {
		return false;
	}
	
	//关于购买相关的变量
	float xOfBtn;
	float yOfBtn;
	boolean btnDown;
	//关于购买相关的变量
	
	float sizeOfGuangKuang;
	int statusOfSaoGuang;//0-向外   2-消失
	int timeOfStatusOfSaoGuang;
	Colour colorOfGuangKuang;
	
	public void paintBuyBtn(Graphics g){
		
		new_liBaoHaoJin_0.instance.paintH(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1"), g, xOfBtn, yOfBtn);
		
		if (!btnDown) {
			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_kaiQi1"), xOfBtn, yOfBtn, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		else {
			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_kaiQi2"), xOfBtn, yOfBtn, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		
		if (statusOfSaoGuang == 0) {
			
			// Both steps scale with MainGame.lastTime(). After a reset to alpha 1, the fade ends
			// once the lastTime values add up past about 455 (1 / 0.0022), by which time the size
			// has grown by about 0.14 (455 × 0.0003).
			sizeOfGuangKuang += 0.0003f * MainGame.lastTime();
			
			float a = colorOfGuangKuang.getAlpha() - 0.0022f * MainGame.lastTime();
			// Clamped at 0, and the cycle then moves to the frame-counted wait below.
			if (a <= 0) {
				statusOfSaoGuang = 2;
				a = 0;
			}
			colorOfGuangKuang.setAlpha(a);
		}
		else {
			
			// Phase 2 counts paint calls, not time. After 20 frames it resets alpha to 1 (full) and
			// size to 1 and fades again.
			timeOfStatusOfSaoGuang ++;
			if (timeOfStatusOfSaoGuang >= 20) {
				statusOfSaoGuang = 0;
				timeOfStatusOfSaoGuang = 0;
				colorOfGuangKuang.setAlpha(1);
				sizeOfGuangKuang = 1;
			}
			
			
		}
		
	}
	
}
