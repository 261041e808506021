/*
 * Shows a screen that sells the third player for 30000 coins and always returns to
 * new_choosePlayer. enter starts menu music and shows one of the two close buttons according to
 * tt.useXBtn. A press inside the buy image arms btnDown, and the purchase completes only on a
 * release inside it while armed. When the balance is short, the hidden tip layer built in init is
 * shown instead. paintBuyBtn, called from paint, draws the button and runs the glow fade,
 * switching between a time-based phase and a frame-counted wait.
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

public class new_buyPlayer3_0 extends Scene{

	public new_buyPlayer3_0(String name) {
		super(name);
	}

	ComboAction showAct;
	public static StateButton btn_xx;
	public static StateButton btn_xx2;
	
	@Override
	public void init() {
		
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Scale.To(new Vector2(1, 0), new Vector2(1, 1), 100, 0));
		set_show_action(showAct.getID());
		
		// Added as a hidden child covering the 480 by 800 screen; it is shown only when a buy
		// fails for lack of coins.
		buySucessed = new buySucessed_0(0, 0, 480, 800, 0, 0);
		addChild(buySucessed);
		buySucessed.hide(false);
		
		// There is no typeOfCome here, so both close buttons always go back to new_choosePlayer
		// whatever way the scene was reached.
		btn_xx = new StateButton(tt.xOfXXBtn - 20, tt.yOfXXBtn, t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_xx")){
			public void state_change(int state) {
				t3.sceneMgr.getScene("new_buyPlayer3").back2Scene("new_choosePlayer");
			};
		};
		addChild(btn_xx);
		btn_xx2 = new StateButton(90, 240, t3.imgMgr.getImageset("heTu_scene_4").getImage("xx")){
			public void state_change(int state) {
				t3.sceneMgr.getScene("new_buyPlayer3").back2Scene("new_choosePlayer");
			};
		};
		addChild(btn_xx2);
		
		btn_xx.hide(false);
		btn_xx2.hide(false);

		sizeOfGuangKuang = 1;
		colorOfGuangKuang = new Colour();
		
		// Button centre shared by the hit test and the drawing, so the tap area and the image stay
		// aligned.
		xOfBtn = tt.xOfLiBaoBtn;
		yOfBtn = tt.yOfLiBaoBtn;
		
	}

	@Override
	public void enter() {
		t3.gameAudio.playSound("menuMusic_new");
		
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

		g.drawImagef(t3.image("liBao_buyPlayer3"), 240, tt.changeH + 330, 0.5f, 0.5f, 1, 1, 0, -1);
		
		new_chooseGuan_0.paintCoin(g, 370, tt.changeH + 200 + 25, 0.7f);
		
		// The price is drawn from a literal; keep it equal to the 30000 checked and taken in
		// OnTouchReleased.
		g.drawNumber(t3.image("num_huangN"), 373, tt.changeH + 200 + 25, 0f, 0.5f, 1, 1, 0, 30000 , 0, -1);
		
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
		
		// Reset on every press, so a tap elsewhere disarms the button.
		btnDown = false;
		
		// The hit area extends half the image's width and height on each side of (xOfBtn, yOfBtn);
		// the edges themselves do not count because the comparisons are strict.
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
			if (tt.coinNum >= 30000) {
			
				// The balance check allows exactly 30000, leaving 0. Coins are taken and saved
				// before the scene change is requested, and the unlock and the +2 rewards follow,
				// each saved right after it changes.
				tt.coinNum -= 30000;
				Main.date.fastPutInt("coinNum", tt.coinNum);
				t3.sceneMgr.getScene("new_buyPlayer3").back2Scene("new_choosePlayer");
				tt.jieSuoPlayer3 = true;
				Main.date.fastPutBoolean("jieSuoPlayer3", tt.jieSuoPlayer3);
				tt.playerLifes += 2;
				Main.date.fastPutInt("playerLifes", tt.playerLifes);
				tt.numOfDaZhaoLeft += 2;
				Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
				tt.numOfDaZhaoRight += 2;
				Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
				
				
			}
			else {
				
				// Re-hiding before showing restarts the tip layer if it is already up, and zeroing
				// time and status replays it from the beginning.
				buySucessed.hide(false);
				buySucessed.show(false);
				buySucessed.time = 0;
				buySucessed.status = 0;
				buySucessed.typeOfTips = 31;//金币不足
			}
			
		}
		

		
		// Every release disarms the button, so another attempt needs a new press.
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
			
			// The fade step is scaled by MainGame.lastTime(). With lastTime 16 per paint, alpha
			// drops 0.0352 and size grows 0.0048 each paint. From alpha 1 the fade takes 29
			// paints: after 28 paints alpha is 0.0144, and the 29th paint takes it below 0.
			sizeOfGuangKuang += 0.0003f * MainGame.lastTime();
			
			float a = colorOfGuangKuang.getAlpha() - 0.0022f * MainGame.lastTime();
			// Clamps alpha to 0 and hands over to the 20-paint wait below.
			if (a <= 0) {
				statusOfSaoGuang = 2;
				a = 0;
			}
			colorOfGuangKuang.setAlpha(a);
		}
		else {
			
			// Waits 20 paint calls, whatever the elapsed time, before restarting from alpha 1
			// and size 1.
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
