/*
 * A gift-pack offer overlay scene that can be opened from character select, stage select, the
 * in-game pause or the revive prompt; static typeOfCome records which one, and backTo uses it to
 * route back. init builds the show animation, the two close buttons and a hidden purchase-success
 * layer, then enter picks the music and shows one close button. Each paint call draws the
 * background, the buy button with its pulsing glow and a tips image, and advances the glow state.
 * A press followed by a release inside the button area starts payment. On close from the revive
 * prompt, backTo also resets game state and shows the fail scene.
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
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.newLayerr.buySucessed_0;
import com.cymevo.template.newLayerr.gameUI_0;

public class new_liBaoZhengZhan_0 extends Scene {
	/**
	 * Full 480x800 layer added to this scene in init and kept hidden there.
	 */
	public static buySucessed_0 buySucessed;
	
	public new_liBaoZhengZhan_0 (String name) {
		super(name);
	}

	ComboAction showAct;
	public static new_liBaoZhengZhan_0 instance;
	public static int typeOfCome;//0 选人界面 1 选关界面 2 游戏内暂停 3 复活
	public static StateButton btn_xx,btn_xx2;

	
	@Override
	public void init() {
		instance = this;
		// The show action scales Y from 0 to 1 while X stays 1, so the scene unfolds vertically
		// when shown.
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Scale.To(new Vector2(1,0), new Vector2(1,1), 100, 0));
		set_show_action(showAct.getID());
		// The buy button centre is 75 to the right of the shared gift-button x; the touch tests
		// and paintBuyBtn both use this point.
		xOfBtn = tt.xOfLiBaoBtn +75;
		yOfBtn = tt.yOfLiBaoBtn;
		btn_xx = new StateButton(tt.xOfXXBtn-20, tt.yOfXXBtn,t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_xx")) {
			
			@Override
			public void state_change(int id) {
				backTo();
			}
		};
		addChild(btn_xx);
		btn_xx2 = new StateButton(90,240, t3.imgMgr.getImageset("heTu_scene_4").getImage("xx")) {
			
			@Override
			public void state_change(int id) {
				backTo();
			}
		};
		addChild(btn_xx2);
		btn_xx.hide(false);
		btn_xx2.hide(false);
		buySucessed= new buySucessed_0(0, 0, 480, 800, 0, 0);
		addChild(buySucessed);
		buySucessed.hide(false);
	}

	@Override
	public void enter() {
		// The same music choice is repeated in pause and resume, so a track name changed here must
		// be changed in all three.
		if(!Game_0.onGameScene) {
			t3.gameAudio.playSound("menuMusic_new");
		} else {
			if (tt.bossExist) {
				t3.gameAudio.playSound("boss_new");
			} else {
				t3.gameAudio.playSound("gameMusic5_new");
			}
		}
		// Clears a pressed state left from an earlier visit, then hides both close buttons so that
		// exactly one is shown, chosen by tt.useXBtn.
		btnDown2 = false;
		btn_xx2.hide(false);
		btn_xx.hide(false);

			if (tt.useXBtn) {
				btn_xx2.show(false);
			} else {
				btn_xx.show(false);
			}
	}

	@Override
	public void exit() {
	}

	@Override
	public void pause() {
		if(!Game_0.onGameScene) {
			t3.gameAudio.pauseSound("menuMusic_new");
		} else {
			if (tt.bossExist) {
				t3.gameAudio.pauseSound("boss_new");
			} else {
				t3.gameAudio.pauseSound("gameMusic5_new");
			}
		}
	}

	@Override
	public void resume() {
		if(!Game_0.onGameScene) {
			t3.gameAudio.playSound("menuMusic_new");
		} else {
			if (tt.bossExist) {
				t3.gameAudio.playSound("boss_new");
			} else {
				t3.gameAudio.playSound("gameMusic5_new");
			}
		}
	}

	@Override
	public void paint(Graphics g) {
		// Drawn centred at 240,400 and scaled 10 times on both axes, under everything else.
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		if(typeOfCome == 3) {
			g.drawImagef(t3.image("liBao_fuHuo_bg"), 240, 330 +tt.changeH, 0.5f, 0.5f, 1, 1, 0, -1);
		} else {
			g.drawImagef(t3.image("liBaoDi_zhengZhan"), 240, 330 +tt.changeH, 0.5f, 0.5f, 1, 1, 0, -1);
		}
	 	paintBuyBtn(g);
		if (tt.showZiFei) {
			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_5").getImage("ziFei10yuan"), 240, tt.yOfTips, 0.5f, 0.5f, 1, 1, 0, -1);
		} else {
			g.drawImagef(t3.image("ziFei_10yuan"), 240, tt.yOfTips, 0.5f, 0.5f, 1, 1, 0, -1);
		}
	}

	@Override
	public void upDate() {
    }

	@Override
	public void action_end(int id) {
	}


	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// Reset on every press, so a press outside the button leaves no pressed state behind.
		btnDown2 = false;
		// The hit box is the btn_dianJiGouMaiBig1 size centred on xOfBtn,yOfBtn, whichever image
		// paintBuyBtn draws; for an image 200 wide at xOfBtn 315, x must be strictly between 215
		// and 415.
		if (x > xOfBtn - t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getWidth() / 2f &&
				x < xOfBtn + t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getWidth() / 2f &&
				y > yOfBtn - t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getHeight() / 2f &&
				y < yOfBtn + t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getHeight() / 2f) {
			btnDown2 = true;
			t3.gameAudio.playSfx("button" );
		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		// Payment needs both the press and the release inside the box; a drag that starts outside
		// and ends inside leaves btnDown2 false and does nothing.
		if (x > xOfBtn - t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getWidth() / 2f &&
				x < xOfBtn + t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getWidth() / 2f &&
				y > yOfBtn - t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getHeight() / 2f &&
				y < yOfBtn + t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1").getHeight() / 2f
				&& btnDown2) {
			MainGame.d_activity.pay(6);
		}
		btnDown2 = false;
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
	public static void backTo() {
		// A typeOfCome outside 0 to 3 makes backTo do nothing.
		if(typeOfCome == 0 )
			t3.sceneMgr.getScene("new_liBaoZhengZhan").back2Scene("new_choosePlayer");
		else if(typeOfCome == 1 )
			t3.sceneMgr.getScene("new_liBaoZhengZhan").back2Scene("new_chooseGuan");
		else if(typeOfCome == 2 )
			t3.sceneMgr.getScene("new_liBaoZhengZhan").back2Scene("game");
		else if(typeOfCome == 3){
			// The fail flow below runs only when tt.timeOfWuDi is zero or less; otherwise only the
			// revive flag is cleared.
			if(tt.timeOfWuDi <= 0) {
				if (tt.showLiBao) {
					// Offers alternate by parity: with typeOfLiBao 0 this scene is shown again as
					// a pause entry and the count becomes 1; the next time the chaoJi offer is
					// tried before haoJin. The count rises even if neither flag is set and nothing
					// is shown.
					if (tt.typeOfLiBao % 2 == 0) {
						t3.sceneMgr.getScene("game").showScene("new_liBaoZhengZhan", false);
						typeOfCome = 2;
					} else {
						if (tt.showLiBao_chaoJi) {
							t3.sceneMgr.getScene("game").showScene("new_liBaoChaoJi", false);
							new_liBaoChaoJi.typeOfCome = 6;
						} else if (tt.showLiBao_haoJin) {
							t3.sceneMgr.getScene("game").showScene("new_liBaoHaoJin", false);
							new_liBaoHaoJin_0.typeOfCome = 6;
						}
					}
					tt.typeOfLiBao++;
				}
				// After any follow-up offer, control returns to the game, the fail scene is shown
				// over it and tt.pause is set to 1.
				t3.sceneMgr.getScene("new_liBaoZhengZhan").back2Scene("game");
				Game_0.ShowPauseScene = false;
				t3.sceneMgr.getScene("fail").show(false);
				tt.pause = 1;
				t3.gameAudio.playSound("failMusic_new");
				// Refills player HP and resets the spawn counters and win flag so a retry starts
				// from a fresh stage state.
				tt.playerHp = tt.hpZong;
				pass.createTime = 0;
				pass.ZL = 0;
				pass.check = true;
				tt.npcmng.num = 0;
				tt.winGame = false;
				// 清空场上的子弹、敌人、道具和玩家对象
				for (int i = 0; i < tt.npcbtmng.length; i++) {
					if (tt.npcbtmng.npcbt[i] != null) {
						tt.npcbtmng.npcbt[i] = null;
					}
				}
				for (int i = 0; i < tt.npcmng.length; i++) {
					if (tt.npcmng.npc[i] != null) {
						tt.npcmng.npc[i] = null;
					}
				}
				for (int i = 0; i < tt.propmng.length; i++) {
					if (tt.propmng.prop[i] != null) {
						tt.propmng.prop[i] = null;
					}
				}
				for (int i = 0; i < tt.playerbtmng.length; i++) {
					if (tt.playerbtmng.playerbt[i] != null) {
						tt.playerbtmng.playerbt[i] = null;
					}
				}
				for (int i = 0; i < tt.playermng.length; i++) {
					if (tt.playermng.player[i] != null) {
						tt.playermng.player[i] = null;
					}
				}
				// Resets the big-move accessory display, re-enables main fire and zeroes the game
				// UI timer.
				tt.daZhaoPeiJianXianShiTime = 0;
				tt.daZhaoPeiJianXianShi = false;
				tt.daZhaoPeiJianXianShiRight = false;
				tt.zhuFire = true;
				gameUI_0.time = 0;
			}else{
				gameUI_0.hadToRevive = false;
			}
		}
	}
	/**
	 * 购买按钮
	 */
	float xOfBtn,yOfBtn;
	/**
	 * True only between a press inside the buy box and the next release; paintBuyBtn draws the
	 * pressed image while it is set.
	 */
	boolean btnDown2;
	/**
	 * Image pairs end in 1 for normal and 2 for pressed: the revive pair when typeOfCome is 3,
	 * otherwise the claim pair when tt.showLingQu is set, else the buy pair.
	 */
	public void paintBuyBtn(Graphics g) {
		if(typeOfCome == 3) {
			if(!btnDown2) {
				g.drawImagef(t3.image("btn_fuHuo1"), xOfBtn, yOfBtn, 0.5f, 0.5f, 1, 1, 0, -1);
			} else {
				g.drawImagef(t3.image("btn_fuHuo2"), xOfBtn, yOfBtn, 0.5f, 0.5f, 1, 1, 0, -1);
			}
		} else {
			if(!tt.showLingQu) {
				if(!btnDown2) {
					g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1"), xOfBtn, yOfBtn, 0.5f, 0.5f, 1, 1, 0, -1);
				} else {
					g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig2"), xOfBtn, yOfBtn, 0.5f, 0.5f, 1, 1, 0, -1);
				}
			} else {
				if(!btnDown2) {
					g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_lingQu1"), xOfBtn, yOfBtn, 0.5f, 0.5f, 1, 1, 0, -1);
				} else {
					g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_lingQu2"), xOfBtn, yOfBtn, 0.5f, 0.5f, 1, 1, 0, -1);
				}
			}
		}
		
		// 按钮外扩散的光框：逐渐放大并淡出，隐藏若干帧后重新开始
		if(typeOfCome == 3) {
			// The glow redraws the normal image with scale sizeOfGuangKuang squared and the fading
			// colour's alpha.
			g.drawImagef(t3.image("btn_fuHuo1"), xOfBtn, yOfBtn, 0.5f, 0.5f, sizeOfGuangKuang*sizeOfGuangKuang, sizeOfGuangKuang*sizeOfGuangKuang, 0,  colorOfGuangKuang.d_argb);
		} else {
			if(!tt.showLingQu) {
				g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1"), xOfBtn, yOfBtn, 0.5f, 0.5f, sizeOfGuangKuang*sizeOfGuangKuang, sizeOfGuangKuang*sizeOfGuangKuang, 0,  colorOfGuangKuang.d_argb);
			} else {
				g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_lingQu1"), xOfBtn, yOfBtn, 0.5f, 0.5f, sizeOfGuangKuang*sizeOfGuangKuang, sizeOfGuangKuang*sizeOfGuangKuang, 0,  colorOfGuangKuang.d_argb);
			}
		}
		// Status 0 grows and fades the glow by elapsed time; starting from alpha 1, it fades out
		// after about 455 units, with size about 1.091 and drawn scale about 1.19.
		if(statusOfSaoGuang == 0) {
			sizeOfGuangKuang += 0.0002f*MainGame.lastTime();
			float alpha = colorOfGuangKuang.getAlpha()-0.0022f*MainGame.lastTime();
			if(alpha <= 0) {
				statusOfSaoGuang = 2;
				alpha = 0;
			}
			colorOfGuangKuang.setAlpha(alpha);
		} else {
			// The hidden pause is counted in paint calls, not time: 10 frames, then alpha returns
			// to 1 (full) and size to 1.
			timeOfStatusOfSaoGuang++;
			if(timeOfStatusOfSaoGuang >= 10) {
				statusOfSaoGuang = 0;
				timeOfStatusOfSaoGuang = 0;
				colorOfGuangKuang.setAlpha(1);
				sizeOfGuangKuang = 1;
			}
			
		}
	}
	/**
	 * Glow size factor; reset to 1 at the start of each cycle.
	 */
	float sizeOfGuangKuang = 1;
	Colour colorOfGuangKuang = new Colour();
	/**
	 * 0 while the glow grows and fades, 2 during the hidden pause.
	 */
	int statusOfSaoGuang;
	int timeOfStatusOfSaoGuang;

}
