/*
 * A game-play scene that stacks full-screen 480x800 layers and runs the per-frame battle logic on
 * top of them. init builds the layers and the fade actions once. enter resets the shared static
 * state on tt, restarts the game music and may open a VIP popup. upDate runs each frame:
 * countdowns, three scripted special-attack timelines, conversion of npcbt slots into crystals,
 * and a screen shake that moves the scene itself. Touch drags move the player. exit empties the
 * bullet, prop and crystal arrays. Pausing sets tt.pause to an odd value, which blocks every
 * even-parity gate until resume sets it back to 0.
 */
package said;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.heTu;
import com.miterix.xingyu.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.Layer.backGround_3;
import com.cymevo.template.Layer.cover_0;
import com.cymevo.template.Layer.effectBehind_3;
import com.cymevo.template.Layer.playerLayer2;
import com.cymevo.template.Layer.sprite_0;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.newLayerr.LJLayer_0;
import com.cymevo.template.newLayerr.Pause2_0;
import com.cymevo.template.newLayerr.effectLayer_0;
import com.cymevo.template.newLayerr.gameUI_0;
import com.cymevo.template.newLayerr.newPlayerBtLayer3_0;
import com.cymevo.template.newLayerr.newPlayerBtLayer_0;
import com.cymevo.template.newLayerr.npcBtLayer_0;
import com.cymevo.template.newScenee.Fail_0;
import com.cymevo.template.newScenee.Revive_0;
import com.cymevo.template.newScenee.new_VIP_0;

import java.util.Random;

public class GameScene3 extends Scene {
	public GameScene3(String name) {
		super(name);
	}

	/**
	 * Added after npcBtLayer and before the game UI and pause layers, so it sits between them in
	 * the child order.
	 */
	public cover_0 Cover;  //覆盖层

	/**
	 * Set true only in enter and set false in init and exit, so it marks the span between entering
	 * and leaving this scene.
	 */
	public static boolean onGameScene = false;

	public static boolean firstToGameScene = true;//正式游戏
	public static boolean secondToGameScene = true;//开始战斗
	public static boolean thirdToGameScene = true;//boss出现
	/**
	 * Static and created in init; it is hidden there and hidden again on every enter.
	 */
	public static Pause2_0 pause2;
	public static boolean ShowPauseScene = false;
	int timeForFirstToGame;
	public static boolean showZhiYin2 = false; //战士
	public static boolean showZhiYin3 = false; //法师
	/**
	 * Counts frames while tt.zhuFire is true and drops to 0 on any frame where it is false.
	 */
	public static int soundOfPlayerAttackTime;

	//==================================
	float time1;
	float time2;
	float time3;
	Random r;
	float x;
	float y;
	//======================
	boolean move; //移动判断
	/**
	 * Last seen position for each pointer id. Ids index these 10-slot arrays directly, while only
	 * 2 touches are allowed.
	 */
	float[] firstX = new float[10];
	float[] firstY = new float[10];
	boolean firstToThisScene; //第一次进入此场景

	StateButton firstToGame;
	StateButton zhiYin_case;

	/**
	 * Shake phase from 0 to 5, stepped in upDate. moveLength is the shake step in pixels, and
	 * vertical steps are 1.5 times that.
	 */
	int status;
	float moveLength;
	boolean stopMusicMenu;
	/**
	 * Counts completed shake loops; the second completed loop ends the shake.
	 */
	int shaketime;
	float rotate = 0;
	//==========================

	//龙卷====================
	public static int timeOfCreateLJ = 0;

	/**
	 * All four counters are zeroed on exit.
	 */
	public static int numOfCreateLJ = 0;
	public static int numOfCreateLJ2 = 0;

	public static int numOfCreateLJ3 = 0;
	public static int numOfCreateLJ4 = 0;

	//========================

	public static int numOfCoinNow = 0;

	public playerLayer2 playerlayer;
	npcBtLayer_0 npcBtLayer;
	newPlayerBtLayer_0 newPlayerBtLayer;
	newPlayerBtLayer3_0 newPlayerBtLayer3;
	LJLayer_0 LJLayer;

	ComboAction showAct;
	ComboAction hideAct;
	//*************************大招
	public static int daZhaoFH_brief_Time;
	public static int daZhaoColorful_Time;
	int daZhaoStars_Time;
	public static int timeOfDaoJiShi;

	public float bgX;
	int lightningTime;
	int lightningType;
	//********************************************Layers
	effectBehind_3 effectBehindLayer;

	effectLayer_0 effectLayer;

	/**
	 * Children are added in this order: background, behind effects, sprites, player bullets,
	 * effects, LJ, player, npc bullets, cover, UI, pause. Every layer is 480x800 at the origin.
	 */
	@Override
	public void init() {
		setMaxTouchCount(2);

		soundOfPlayerAttackTime = 0;
		lightningTime = 0;
		lightningType = 0;
		r = new Random();
		timeForFirstToGame = 0;
		firstToThisScene = true;
		//time
		time3 = 0;
		time2 = 0;
		time1 = 0;
		moveLength = 2;
		x = 240;
		y = 400;
		//=================================
		daZhaoFH_brief_Time = 0;
		daZhaoColorful_Time = 0;
		daZhaoStars_Time = 0;
		//===============

		tt.ps = new pass();
		// Created before the layers. upDate drives it through tt.ps.upDate() only while
		// pass.couldUpDate is set.
		bgX = 0;
		tt.layer_bg = new backGround_3(bgX, 0, 480, 800, 0, 0);
		addChild(tt.layer_bg);

		effectBehindLayer = new effectBehind_3(0, 0, 480, 800, 0, 0);
		addChild(effectBehindLayer);

		tt.layer_sprite = new sprite_0(0, 0, 480, 800, 0, 0);
		addChild(tt.layer_sprite);
		newPlayerBtLayer = new newPlayerBtLayer_0(0, 0, 480, 800, 0, 0);
		addChild(newPlayerBtLayer);
		newPlayerBtLayer3 = new newPlayerBtLayer3_0(0, 0, 480, 800, 0, 0);
		addChild(newPlayerBtLayer3);
		effectLayer = new effectLayer_0(0, 0, 480, 800, 0, 0);
		addChild(effectLayer);

		LJLayer = new LJLayer_0(0, 0, 480, 800, 0, 0);
		addChild(LJLayer);
		playerlayer = new playerLayer2(0, 0, 480, 800, 0, 0);

		addChild(playerlayer);
		npcBtLayer = new npcBtLayer_0(0, 0, 480, 800, 0, 0);
		addChild(npcBtLayer);

		Cover = new cover_0(0, 0, 480, 800, 0, 0);
		addChild(Cover);

		tt.layer_gameUi = new gameUI_0(0, 0, 480, 800, 0, 0);
		addChild(tt.layer_gameUi);

		///========================================================//

		pause2 = new Pause2_0(0, 0, 480, 800, 0, 0);
		// The pause overlay is the last child, and it stays hidden until something calls show on
		// it.
		addChild(pause2);
		pause2.hide(false);
		//===========================================//
		showAct = t3.cactMgr.create(true);
		// Show fades the tint from opaque black to opaque white over 1000 ms; the hide action
		// below runs the reverse fade.
		showAct.addAction(Color.To(new Colour(0xff000000), new Colour(0xffffffff), 1000, 0));
		set_show_action(showAct.getID());
		//
		hideAct = t3.cactMgr.create(true);
		hideAct.addAction(Color.To(new Colour(0xffffffff), new Colour(0xff000000), 1000, 0));
		set_hide_action(hideAct.getID());

		onGameScene = false;

	}

	@Override
	public void enter() {
		// Persisted under this key so the next launch sees that the first game has been played.
		tt.firstToGame = false;
		Main.date.fastPutBoolean("tt.firstToGame", tt.firstToGame);
		onGameScene = true;
		stopMusicMenu = false;
		tt.bg_jiaSu = 1;
		tt.deFen = 0;
		tt.canNOTMovePlayer = false;
		tt.couldCreateBt = true;
		tt.timeOfBaoZouNow = 0;
		tt.zhuFire = true;
		tt.controlled = true;
		tt.hadShowBuChong_huDui = false;
		tt.hadShowBuChong_BiSha = false;

		Main.date.fastPutInt("daZhaoTime", tt.daZhaoTime);
		//=====================================//
		pause2.hide(false);

		numOfCoinNow = tt.coinNum;
		tt.hadWin = false;
		timeOfCreateLJ = 0;
		tt.inGameScene = true;
		gameUI_0.hadToRevive = false;

		tt.playGuangDanSfx = true;

		t3.gameAudio.stopSound("menuMusic_new");
		// HP is refilled to tt.hpZong both on entry and on exit.
		tt.playerHp = tt.hpZong;
		tt.zhuFire = true;
		t3.gameAudio.playSound("gameMusic5_new");

		// Zero is even, so hit checks and touch movement run from the first frame.
		tt.pause = 0;
		ShowPauseScene = false;
		//===============================

		if (tt.guankaNumNow > 3 && tt.showLiBao && !tt.vip) {
			t3
				.sceneMgr
				.getScene("game")
				.showScene("new_VIP", false);
			new_VIP_0.typeOfCome = 3;
		}
	}

	@Override
	public void exit() {
		onGameScene = false;
		Revive_0.hadInRevive = false;

		numOfCreateLJ = 0;
		numOfCreateLJ2 = 0;
		numOfCreateLJ3 = 0;
		numOfCreateLJ4 = 0;

		tt.inGameScene = false;
		tt.codeOfScene = 0;
		tt.playGuangDanSfx = false;

		tt.bossSoundIsPlaying = false;

		// Each of the five branches stops the same track; any other tt.guankaDa value skips this
		// stop, while boss_new is stopped unconditionally.
		if (tt.guankaDa == 1) {
			t3.gameAudio.stopSound("gameMusic5_new");
		} else if (tt.guankaDa == 2) {
			t3.gameAudio.stopSound("gameMusic5_new");
		} else if (tt.guankaDa == 3) {
			t3.gameAudio.stopSound("gameMusic5_new");
		} else if (tt.guankaDa == 4) {
			t3.gameAudio.stopSound("gameMusic5_new");
		} else if (tt.guankaDa == 5) {
			t3.gameAudio.stopSound("gameMusic5_new");
		}


		t3.gameAudio.stopSound("boss_new");

		//清空子弹
		for (int i = 0; i < tt.playerbtmng.length; i++) {
			if (tt.playerbtmng.playerbt[i] != null) {
				tt.playerbtmng.playerbt[i] = null;
			}
		}
		for (int i = 0; i < tt.npcbtmng.length; i++) {
			if (tt.npcbtmng.npcbt[i] != null) {
				tt.npcbtmng.npcbt[i] = null;
			}
		}
		//清空道具
		for (int i = 0; i < tt.propmng.length; i++) {
			if (tt.propmng.prop[i] != null) {
				tt.propmng.prop[i] = null;
			}
		}
		for (int i = 0; i < tt.crystalmng.length; i++) {
			if (tt.crystalmng.crystal[i] != null) {
				tt.crystalmng.crystal[i] = null;
			}
		}

		tt.onLineTime += (int) time3;
		time1 = 0;
		//=====================================================
		tt.Shake = false;
		tt.Shakee = false;
		tt.playerHp = tt.hpZong;
		tt.pause = 0;

	}

	@Override
	public void pause() {
		// 111111 is odd, so every tt.pause % 2 == 0 gate in upDate and the touch handlers stays
		// closed until resume.
		tt.pause = 111111;
		// Only one track is paused: the boss track if it is flagged as playing, otherwise the game
		// track if it is actually playing.
		if (!tt.bossSoundIsPlaying) {
			if (t3.gameAudio.get("gameMusic5_new").isPlaying()) {
				t3.gameAudio.pauseSound("gameMusic5_new");
			}


		} else {

			t3.gameAudio.pauseSound("boss_new");

		}
		if (tt.pause % 2 == 0) {
			if(!tt.layer_gameUi.leftDown&&!tt.layer_gameUi.rightDown){
				if (!tt.canNOTMovePlayer && move) {
					if (tt.playerX > 0 && tt.playerY > 0 && tt.playerX < 480) {
					}
					move = false;
				}
			}
			if (tt.playerX < 0) {
				tt.playerX = 0;
			}
			if (tt.playerY < 0) {
				tt.playerY = 0;
			}
			if (tt.playerX > 480) {
				tt.playerX = 480;
			}
			if (tt.playerY > 800) {
				tt.playerY = 800;
			}
		}

	}

	@Override
	public void resume() {
		// Restarts whichever track was active, unless Fail_0.onFail is set, in which case neither
		// plays.
		tt.pause = 0;
		if(!tt.bossSoundIsPlaying){
			if(!Fail_0.onFail){
			    t3.gameAudio.playSound("gameMusic5_new");
			}
		} else {
			if(tt.bossSoundIsPlaying&&!Fail_0.onFail){
				t3.gameAudio.playSound("boss_new");
			}
		}

	}

	@Override
	public void paint(Graphics g) {

	}

	@Override
	public void upDate() {
		// One-shot per entry, because enter clears stopMusicMenu; the menu music is stopped once
		// more on the first frame.
		if(!stopMusicMenu){
			stopMusicMenu=true;
			t3.gameAudio.stopSound("menuMusic_new");
		}


		if (tt.timeOfBaoZouNow > 0) {//控制暴走时间
			// Counts down in milliseconds; once it reaches 0 or less, tt.baoZou is cleared on the
			// following frame.
			tt.timeOfBaoZouNow -= MainGame.lastTime();
		} else {
			tt.baoZou = false;
		}
		// Without tt.hadBuyTongGuan, HP cannot drop below 0.12; for example, 0.05 is raised to
		// 0.12 each frame.
		if (!tt.hadBuyTongGuan&&tt.playerHp<=0.12f) {
			tt.playerHp=0.12f;

		}
		if (tt.sfxPlayTime>0) {
			tt.sfxPlayTime--;
		}
		//===============
		if (tt.zhuFire) {
			soundOfPlayerAttackTime++;
		} else if (!tt.zhuFire) {
			soundOfPlayerAttackTime = 0;

		}
		time1 += MainGame.lastTime();
		time2 = time1 / 1000;
		time3 = time2 / 60;
		if (pass.couldUpDate) {
			tt.ps.upDate();
		}

		//===========================================//
		if (tt.pause % 2 == 0) {
			tt.playerBtHitted();
		}

		//===================================================
		//*************************无敌凤焚==Player的大招*************
		//===================================================
		if (tt.daZhaoFH_brief || daZhaoFH_brief_Time > 0) {
			daZhaoFH_brief_Time++;
			//
			if (tt.daZhaoFH_brief) {
				if (daZhaoFH_brief_Time == 1) {
					t3.gameAudio.playSfx("fenghuangSFX");
				}
				//
				if (daZhaoFH_brief_Time < 100) {
					tt.zhuFire = false;
					if (daZhaoFH_brief_Time % 3 == 0) {
						tt.playerbtmng.create(15, tt.playerX, tt.playerY, 0);
					}
					//
					if (daZhaoFH_brief_Time >= 99) {
						tt.daZhaoFH_brief = false;
					}
				}
			} else {
				if (daZhaoFH_brief_Time > 130) {
					daZhaoFH_brief_Time = 0;
					tt.zhuFire = true;
				}
			}
		}

		//===================================================
		//*************************DaZhaoColor==Player的大招*************
		//===================================================
		if (tt.daZhaoColorful_brief || daZhaoColorful_Time > 0) {
			daZhaoColorful_Time++;
			//
			if (tt.daZhaoColorful_brief) {
				//
				if (daZhaoColorful_Time < 65) {
					tt.zhuFire = false;
					if (daZhaoColorful_Time % 10 == 0) {
						for (int i = 0; i < 13; i++) {
							tt.newPlayerManager3.createBt(9, heTu.hollyShit, tt.playerX, tt.playerY, (180 + (6 - i) * 6), 20);
						}
					}
					//
					if (daZhaoColorful_Time >= 64) {
						tt.daZhaoColorful_brief = false;
					}

				}

			} else {
				if (daZhaoColorful_Time > 75) {
					daZhaoColorful_Time = 0;
					tt.zhuFire = true;
				}
			}
		}

		//===================================================
		//*************************daZhaoStars==Player的大招*************
		//===================================================
		if (tt.daZhaoStars) {
			daZhaoStars_Time++;
			//
			if (daZhaoStars_Time <= 100) {
				if (daZhaoStars_Time % 10 == 1) {
					tt.daZhaoStarsType++;
					for (int i = 0; i < 18; i++) {
						tt.playerbtmng.create(8, tt.playerX, tt.playerY, i);
					}
				}
			} else {
				if (daZhaoStars_Time > 100) {
					daZhaoStars_Time = 0;
					tt.daZhaoStars = false;
					tt.daZhaoStarsType = 0;
				}
			}
		}

		//===================================================
		//=======统一处理敌人死亡=======================================
		//===================================================
		if (tt.npcDied) {
			for (int i = 0; i < tt.npcbtmng.length; i++) {
				if (tt.npcbtmng.npcbt[i] != null) {
					tt.crystalmng.create(1, tt.npcbtmng.npcbt[i].x, tt.npcbtmng.npcbt[i].y);
					tt.coinNum += 2;

					tt.npcbtmng.npcbt[i] = null;
				}
			}
			tt.npcDied = false;
		}

		//
		if (tt.daZhaoPeiJianXianShiTime > 0) {
			tt.clearNpcBt();
		}
		/////////////////////////////////

		setPosition(x, y);

		//画面抖动: 围绕(240, 400)逐步移动场景位置
		if (tt.Shakee) {
			if (status == 0) {
				x -= moveLength;
				if (x <= 240 - moveLength) {
					status = 1;
				}
			} else if (status == 1) {
				y += moveLength * 1.5f;
				if (y >= 400 + moveLength * 1.5f) {
					status = 2;
				}
			} else if (status == 2) {
				x += moveLength;
				if (x >= 240 + moveLength) {
					status = 3;
				}
			} else if (status == 3) {
				y -= moveLength * 1.5f;
				if (y <= 400 - moveLength * 1.5f) {
					status = 4;
				}
			} else if (status == 4) {
				x -= moveLength;
				if (x <= 240) {
					status = 5;
				}
			} else if (status == 5) {
				y += moveLength * 1.5f;
				if (y >= 400) {
					y = 400;
					if (x != 240) {
						x = 240;
					}
					status = 0;
					shaketime++;
					if (shaketime >= 2) {
						shaketime = 0;
						tt.Shakee = false;
					}
				}
			}
		} else if (!tt.Shakee) {
			x = 240;
			y = 400;
		}

		// Keeps the shake going while the timer is above 10; otherwise only tt.Shake is cleared,
		// and a running shake finishes its loops.
		if (tt.daZhaoPeiJianXianShiTime > 10) {

			if (!tt.Shakee) {
				tt.Shakee = true;
			}
		} else {
			tt.Shake = false;
		}
		// Keeps the player inside the screen while playerBase.moveStatus is below 3.
		if (playerBase.moveStatus < 3) {
			resetPlayer();
		}
	}

	@Override
	public void action_end(int id) {

	}

    /**
     * Clamps the player to 0..480 horizontally and 0..800 vertically.
     */
    public void resetPlayer() {
   		if (tt.playerX <= 0) {
    			tt.playerX = 0;
    		}
    		if (tt.playerY <= 0) {
    			tt.playerY = 0;
    		}
    		if (tt.playerX >= 480) {
    			tt.playerX = 480;
    		}
    		if (tt.playerY >= 800) {
    			tt.playerY = 800;
    		}

   	}
	@Override
	public boolean OnTouchPressed(int id, float x, float y) {

		// Records the start point only when unpaused; always returns false.
		move = false;


		if (tt.pause%2 == 0) {
			firstX[id] = x;
			firstY[id] = y;

		}
		return false;
	}

	/**
	 * Moves the player by the finger's change in position. For example, a press at (100, 500) then
	 * a move to (110, 490) shifts the player by (10, -10). Dragging is blocked while either
	 * game-UI side is held or tt.canNOTMovePlayer is set, but clamping still runs.
	 */
	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		move = true;
		if (tt.pause%2 == 0) {
			if(!tt.layer_gameUi.leftDown&&!tt.layer_gameUi.rightDown){
				if (!tt.canNOTMovePlayer && move) {
					tt.playerX += x - firstX[id];
					tt.playerY += y - firstY[id];
					firstX[id] = x;
					firstY[id] = y;
				}
			}
			if (tt.playerX <= 0) {
				tt.playerX = 0;
			}
			if (tt.playerY <= 0) {
				tt.playerY = 0;
			}
			if (tt.playerX >= 480) {
				tt.playerX = 480;
			}
			if (tt.playerY >= 800) {
				tt.playerY = 800;
			}
		}
		return false;
	}

	/**
	 * All three handlers return false.
	 */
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
}
