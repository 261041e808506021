/*
 * Scene that shows a dimmed backdrop, a panel image, one large button with a pulsing overlay, a
 * tips strip and a close button, and plays music chosen by typeOfCome. A touch press inside the
 * button's rectangle sets btnDown. A release inside the same rectangle while btnDown is set either
 * calls MainGame.d_activity.pay(1), or calls backTo when tt.hadBuyXinShouLiBao is true. Callers
 * must set the static typeOfCome before showing the scene, and init must run before enter because
 * enter uses the buttons that init creates.
 */
package com.cymevo.template.newScenee;

import android.view.KeyEvent;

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

public class new_liBaoXinShou_0 extends Scene {

	public static buySucessed_0 buySucessed;
	/**
	 * backTo maps the values 0 to 6 to a target scene, and any other value makes backTo do
	 * nothing; only the value 2 selects game music in enter, pause and resume.
	 */
	public static int typeOfCome = 0;// 从哪个场景进入的 0title 1chooseSence;
										// 2game 3shop
	float sizeOfGuangKuang;
	Colour colorOfGuangKuang;
	/**
	 * 0 means the grow-and-fade phase, and any other value means the wait phase, counted in
	 * timeOfStatusOfSaoGuang; the default of 0 starts the animation fading.
	 */
	int statusOfSaoGuang;
	int timeOfStatusOfSaoGuang;
	public static StateButton btn_xx;
	public static StateButton btn_xx2;
	/**
	 * Set only by a press inside the button rectangle and cleared at every press start and every
	 * release, so pressing outside and releasing inside does nothing.
	 */
	boolean btnDown;
	float xOfBtn;
	float yOfBtn;

	public new_liBaoXinShou_0(String name) {
		super(name);
	}

	ComboAction showAct;

	@Override
	public void init() {
		// The show action keeps x scale at 1 and takes y scale from 0 to 1, so the scene opens
		// vertically.
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Scale.To(new Vector2(1, 0), new Vector2(1, 1), 100,
				0));
		this.set_show_action(showAct.getID());
		sizeOfGuangKuang = 1;
		colorOfGuangKuang = new Colour();
		xOfBtn = tt.xOfLiBaoBtn;
		yOfBtn = tt.yOfLiBaoBtn;
		// Both close buttons share one position with different images, and either one calls backTo
		// on any state change; enter decides which one is visible.
		btn_xx = new StateButton(tt.xOfXXBtn - 55, tt.yOfXXBtn,
				t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_xx")) {
			public void state_change(int state) {
				new_liBaoXinShou_0.backTo();
			}
		};
		addChild(btn_xx);

		btn_xx2 = new StateButton(tt.xOfXXBtn - 55, tt.yOfXXBtn,
				t3.imgMgr.getImageset("heTu_scene_4").getImage("xx")) {
			public void state_change(int state) {
				new_liBaoXinShou_0.backTo();
			}
		};
		addChild(btn_xx2);
		btn_xx.hide(false);
		btn_xx2.hide(false);
		// Full 480 by 800 layer added hidden; nothing in this class shows it.
		buySucessed = new buySucessed_0(0, 0, 480, 800, 0, 0);
		addChild(buySucessed);
		buySucessed.hide(false);
	}

	@Override
	public void enter() {
		// When typeOfCome is 2, tt.bossSoundIsPlaying picks between the two game tracks, and every
		// other value plays the menu track; pause and resume mirror this, so the same track is
		// paused and restarted.
		if (typeOfCome == 2) {
			if (tt.bossSoundIsPlaying) {
				t3.gameAudio.playSound("boss_new");
			} else {
				t3.gameAudio.playSound("gameMusic5_new");
			}
		} else {
			t3.gameAudio.playSound("menuMusic_new");
		}
		btnDown = false;
		// Hiding both before showing one leaves exactly one close button visible after each enter.
		btn_xx2.hide(false);
		btn_xx.hide(false);
		if (tt.useXBtn == true) {
			btn_xx2.show(false);
		} else {
			btn_xx.show(false);
		}
	}

	@Override
	public void pause() {
		if (typeOfCome == 2) {
			if (tt.bossSoundIsPlaying) {
				t3.gameAudio.pauseSound("boss_new");
			} else {
				t3.gameAudio.pauseSound("gameMusic5_new");
			}
		} else {
			t3.gameAudio.pauseSound("menuMusic_new");
		}
	}

	@Override
	public void resume() {
		if (typeOfCome == 2) {
			if (tt.bossSoundIsPlaying) {
				t3.gameAudio.playSound("boss_new");
			} else {
				t3.gameAudio.playSound("gameMusic5_new");
			}
		} else {
			t3.gameAudio.playSound("menuMusic_new");
		}
	}

	@Override
	public void exit() {

	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		btnDown = false;
		// The hit box is the btn_dianJiGouMaiBig1 size centred on (xOfBtn, yOfBtn), with strict
		// bounds; for example, width 200 at xOfBtn 240 accepts x from 140 to 340 exclusive. The
		// same box is used while the btn_lingQu images are drawn.
		if (x > xOfBtn - t3.imgMgr.getImageset("heTu_scene_4")
				.getImage("btn_dianJiGouMaiBig1").getWidth() / 2
				&& y > yOfBtn - t3.imgMgr.getImageset("heTu_scene_4")
						.getImage("btn_dianJiGouMaiBig1").getHeight() / 2
				&& x < xOfBtn + t3.imgMgr.getImageset("heTu_scene_4")
						.getImage("btn_dianJiGouMaiBig1").getWidth() / 2
				&& y < yOfBtn + t3.imgMgr.getImageset("heTu_scene_4")
						.getImage("btn_dianJiGouMaiBig1").getHeight() / 2) {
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
		if (x > xOfBtn - t3.imgMgr.getImageset("heTu_scene_4")
				.getImage("btn_dianJiGouMaiBig1").getWidth() / 2
				&& y > yOfBtn - t3.imgMgr.getImageset("heTu_scene_4")
						.getImage("btn_dianJiGouMaiBig1").getHeight() / 2
				&& x < xOfBtn + t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getWidth() / 2
				&& y < yOfBtn + t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getHeight() / 2
				&& btnDown == true) {
			// Once tt.hadBuyXinShouLiBao is true, a tap only leaves the scene and shows a message
			// instead of paying.
			if (tt.hadBuyXinShouLiBao == false) {
				MainGame.d_activity.pay(1);
			} else {
				backTo();
				t3.message("已购买");
			}
		}
		btnDown = false;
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
	 * 返回之前的界面
	 */
	public static void backTo() {
		// Each branch calls back2Scene on the scene registered as "new_liBaoXinShou", not on this
		// instance.
		if (typeOfCome == 0) {// title
			t3.sceneMgr.getScene("new_liBaoXinShou").back2Scene("new_choosePlayer");
		} else if (typeOfCome == 1) {// chooseMode
			t3.sceneMgr.getScene("new_liBaoXinShou").back2Scene("new_chooseGuan");
		} else if (typeOfCome == 2) {// game
			t3.sceneMgr.getScene("new_liBaoXinShou").back2Scene("game");
		} else if (typeOfCome == 3) {// shop
			t3.sceneMgr.getScene("new_liBaoXinShou").back2Scene("new_shop");
		} else if (typeOfCome == 4) {// qianghua
			t3.sceneMgr.getScene("new_liBaoXinShou").back2Scene("new_qiangHua");
		} else if (typeOfCome == 5) {// choujiang
			t3.sceneMgr.getScene("new_liBaoXinShou").back2Scene("new_chouJiang");
		} else if (typeOfCome == 6) {// caidan
			t3.sceneMgr.getScene("new_liBaoXinShou").back2Scene("new_caiDan");
		}
	}

	@Override
	public void upDate() {

	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public void paint(Graphics g) {
		// The huiSe image is scaled 10 times around the point (240, 400).
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("huiSe"),
				240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		g.drawImagef(t3.image("liBaoDi_xinShou"), 240, 330 + tt.changeH,
				0.5f, 0.5f, 1, 1, 0, -1);
		// 画不同面值的按钮
		paintBuyBtn(g);
		// 自费条
		if (tt.showZiFei == true) {
			// tt.showZiFei chooses which strip image is drawn at tt.yOfTips.
			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_5").getImage(
					"ziFei1mao"), 240, tt.yOfTips, 0.5f, 0.5f, 1, 1, 0,
					-1);
		} else {
			g.drawImagef(t3.image("ziFei_01yuan"), 240, tt.yOfTips, 0.5f,
					0.5f, 1, 1, 0, -1);
		}
	}

	/**
	 * 画底放按钮
	 */
	public void paintBuyBtn(Graphics g) {
		// tt.showLingQu picks the image pair and btnDown picks the pressed variant. Each image is
		// drawn twice: once at scale 1, and once at sizeOfGuangKuang squared tinted with the
		// fading colour, which forms the glow.
		if (tt.showLingQu == false) {
			if (btnDown == false) {
				g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage(
						"btn_dianJiGouMaiBig1"), xOfBtn, yOfBtn, 0.5f, 0.5f, 1,
						1, 0, -1);
				g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage(
						"btn_dianJiGouMaiBig1"), xOfBtn, yOfBtn, 0.5f, 0.5f,
						sizeOfGuangKuang * sizeOfGuangKuang, sizeOfGuangKuang
								* sizeOfGuangKuang, 0,
						colorOfGuangKuang.d_argb);
			} else {
				g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage(
						"btn_dianJiGouMaiBig2"), xOfBtn, yOfBtn, 0.5f, 0.5f, 1,
						1, 0, -1);
				g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage(
						"btn_dianJiGouMaiBig2"), xOfBtn, yOfBtn, 0.5f, 0.5f,
						sizeOfGuangKuang * sizeOfGuangKuang, sizeOfGuangKuang
								* sizeOfGuangKuang, 0,
						colorOfGuangKuang.d_argb);
			}
		} else {
			if (btnDown == false) {
				g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage(
						"btn_lingQu1"), xOfBtn, yOfBtn, 0.5f, 0.5f, 1, 1, 0, -1);
				g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage(
						"btn_lingQu1"), xOfBtn, yOfBtn, 0.5f, 0.5f,
						sizeOfGuangKuang * sizeOfGuangKuang, sizeOfGuangKuang
								* sizeOfGuangKuang, 0,
						colorOfGuangKuang.d_argb);
			} else {
				g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage(
						"btn_lingQu2"), xOfBtn, yOfBtn, 0.5f, 0.5f, 1, 1, 0, -1);
				g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage(
						"btn_lingQu2"), xOfBtn, yOfBtn, 0.5f, 0.5f,
						sizeOfGuangKuang * sizeOfGuangKuang, sizeOfGuangKuang
								* sizeOfGuangKuang, 0,
						colorOfGuangKuang.d_argb);
			}
		}
		// 光框--------------------------------------------------------------------------------------------------------------
		if (statusOfSaoGuang == 0) {
			// The animation advances inside paint by MainGame.lastTime() per call. After a reset
			// to alpha 1, alpha reaches 0 after about 455 time units, by which point size is about
			// 1.091, so the drawn scale is about 1.19.
			sizeOfGuangKuang += MainGame.lastTime() * 0.0002f;
			float alpha;
			alpha = colorOfGuangKuang.getAlpha() - 0.0022f * MainGame.lastTime();
			if (alpha <= 0) {
				alpha = 0;
				statusOfSaoGuang = 2;
			}
			colorOfGuangKuang.setAlpha(alpha);
		} else {
			// The wait phase counts paint calls rather than elapsed time, so it lasts 20 frames
			// before alpha and size reset and fading starts again.
			timeOfStatusOfSaoGuang++;
			if (timeOfStatusOfSaoGuang >= 20) {
				timeOfStatusOfSaoGuang = 0;
				statusOfSaoGuang = 0;
				colorOfGuangKuang.setAlpha(1);
				sizeOfGuangKuang = 1;
			}
		}
	}

}
