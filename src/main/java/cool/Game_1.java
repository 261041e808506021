/*
 * Runs one play session of a 480×800 shooter. init stacks full-screen layers and fade actions, and
 * enter resets the shared tt state and starts the game music. upDate runs once per frame: it ticks
 * timers, drives the stage, plays out three special attacks, clears enemy bullets and shakes the
 * scene. Nearly all state lives in static fields of tt and other classes, so enter and exit must
 * bracket each visit or values leak into the next one. tt.pause works as a run flag: resume sets
 * it to 0 and pause to 111111, and only even values let bullet hits and touch dragging run.
 */
package cool;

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

public class Game_1 extends Scene {
	public playerLayer2 playerlayer;
	LJLayer_0 LJLayer;
	public static Pause2_0 pause2;

	public static int timeOfCreateLJ = 0;
	/**
	 * Counters shared with other classes; exit zeroes all four so each visit starts from none.
	 */
	public static int numOfCreateLJ = 0, numOfCreateLJ2 = 0, numOfCreateLJ3 = 0, numOfCreateLJ4 = 0;
	/**
	 * Counts frames while tt.zhuFire is on and drops back to 0 when it is off.
	 */
	public static int soundOfPlayerAttackTime;

	effectLayer_0 effectLayer;

	public cover_0 Cover;
	npcBtLayer_0 npcBtLayer;
	newPlayerBtLayer_0 newPlayerBtLayer;
	newPlayerBtLayer3_0 newPlayerBtLayer3;

	/**
	 * numOfCoinNow holds tt.coinNum as it stood when the scene was entered.
	 */
	public static int timeOfDaoJiShi, numOfCoinNow = 0;
	public static boolean ShowPauseScene = false;

	public float bgX;
	effectBehind_3 effectBehindLayer;
	/**
	 * Frame counters for the phoenix and colorful attacks. Each keeps running after its tt flag
	 * clears, giving the attack a tail before tt.zhuFire is switched back on.
	 */
	public static int daZhaoColorful_Time, daZhaoFH_brief_Time;
	int daZhaoStars_Time;
	int lightningTime, lightningType;
	ComboAction showAct, hideAct;
	public static boolean firstToGameScene = true, secondToGameScene = true, thirdToGameScene = true, showZhiYin2 = false, showZhiYin3 = false;
	boolean firstToThisScene;
	Random r;
	public static boolean onGameScene = false;
	float time1, time2, time3;
	/**
	 * Scene position passed to setPosition. 240,400 is the centre of the 480×800 screen and the
	 * rest point of the shake.
	 */
	float x, y;
	/**
	 * shaketime counts finished shake loops; status is the step, 0 to 5, within the current loop.
	 */
	int shaketime, status;
	float moveLength;
	StateButton zhiYin_case;
	int timeForFirstToGame;
	StateButton firstToGame;
	float rotate = 0;

	public Game_1(String name) {
		super(name);
	}

	@Override
	public void init() {
		this.setMaxTouchCount(2);
		soundOfPlayerAttackTime = 0;

		lightningTime = 0;
		lightningType = 0;

		r = new Random();
		timeForFirstToGame = 0;
		firstToThisScene = true;

		time3 = 0;
		time2 = 0;
		time1 = 0;
		moveLength = 2;
		x = 240;
		y = 400;
		daZhaoFH_brief_Time = 0;
		daZhaoColorful_Time = 0;
		daZhaoStars_Time = 0;
		bgX = 0;

		/**************************************Class Instance******************************************************************************************/

		tt.ps = new pass();

		// Every layer covers the full 480×800 screen, and they are added in this order: background
		// first, pause layer last.
		tt.layer_bg = new backGround_3(bgX, 0, 480, 800, 0, 0);
		this.addChild(tt.layer_bg);

		effectBehindLayer = new effectBehind_3(0, 0, 480, 800, 0, 0);
		this.addChild(effectBehindLayer);

		tt.layer_sprite = new sprite_0(0, 0, 480, 800, 0, 0);
		this.addChild(tt.layer_sprite);

		// 各种玩家子弹
		newPlayerBtLayer = new newPlayerBtLayer_0(0, 0, 480, 800, 0, 0);
		this.addChild(newPlayerBtLayer);
		newPlayerBtLayer3 = new newPlayerBtLayer3_0(0, 0, 480, 800, 0, 0);
		this.addChild(newPlayerBtLayer3);

		effectLayer = new effectLayer_0(0, 0, 480, 800, 0, 0);
		this.addChild(effectLayer);

		LJLayer = new LJLayer_0(0, 0, 480, 800, 0, 0);
		this.addChild(LJLayer);

		playerlayer = new playerLayer2(0, 0, 480, 800, 0, 0);
		this.addChild(playerlayer);

		npcBtLayer = new npcBtLayer_0(0, 0, 480, 800, 0, 0);
		this.addChild(npcBtLayer);

		Cover = new cover_0(0, 0, 480, 800, 0, 0);
		this.addChild(Cover);

		tt.layer_gameUi = new gameUI_0(0, 0, 480, 800, 0, 0);
		this.addChild(tt.layer_gameUi);

		pause2 = new Pause2_0(0, 0, 480, 800, 0, 0);
		this.addChild(pause2);
		// The pause layer stays hidden until something else shows it.
		pause2.hide(false);

		// When shown, the scene fades from black to white over 1000; when hidden, it fades back to
		// black. Each action's ID is registered with the scene.
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000), new Colour(0xffffffff), 1000, 0));
		this.set_show_action(showAct.getID());
		hideAct = t3.cactMgr.create(true);
		hideAct.addAction(Color.To(new Colour(0xffffffff), new Colour(0xff000000), 1000, 0));
		this.set_hide_action(hideAct.getID());

		onGameScene = false;
	}

	boolean stopMusicMenu;

	@Override
	public void enter() {
		// Stored straight away, so later loads see the game as already played.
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
		pause2.hide(false);
		numOfCoinNow = tt.coinNum;
		tt.hadWin = false;
		timeOfCreateLJ = 0;
		tt.inGameScene = true;
		gameUI_0.hadToRevive = false;
		tt.playGuangDanSfx = true;
		t3.gameAudio.stopSound("menuMusic_new");
		// The player starts each visit at full health, tt.hpZong.
		tt.playerHp = tt.hpZong;
		tt.zhuFire = true;
		t3.gameAudio.playSound("gameMusic5_new");
		tt.pause = 0;
		Game_1.ShowPauseScene = false;

		// From the fourth stage on, players who are not VIP and have tt.showLiBao set get the VIP
		// scene on top of this one, tagged with typeOfCome 3.
		if (tt.guankaNumNow > 3) {
			if (tt.showLiBao && !tt.vip) {
				t3.sceneMgr.getScene("game").showScene("new_VIP", false);
				new_VIP_0.typeOfCome = 3;
			}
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
		// Every handled guankaDa value stops the same game track; boss music is stopped below
		// whatever the value.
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

		// Each bullet, prop and crystal slot is nulled so nothing carries over to the next visit;
		// the arrays keep their length.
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

		// time3 is time1 divided by 1000 and then by 60, and the cast drops the fraction. For
		// example, time1 150000 gives 2.5, which adds 2.
		tt.onLineTime += (int) time3;
		time1 = 0;
		tt.Shake = false;
		tt.Shakee = false;
		tt.playerHp = tt.hpZong;
		tt.pause = 0;
	}

	@Override
	public void pause() {
		// 111111 is odd, so every check of tt.pause % 2 == 0 fails until resume sets it back to 0.
		tt.pause = 111111;
		// Pauses whichever track is on: boss music when tt.bossSoundIsPlaying is set, otherwise
		// the game music if it is playing.
		if (tt.bossSoundIsPlaying == false) {
			if (t3.gameAudio.get("gameMusic5_new").isPlaying()) {
				t3.gameAudio.pauseSound("gameMusic5_new");
			}
		} else {
			t3.gameAudio.pauseSound("boss_new");
		}
		if (tt.pause % 2 == 0) {
			if (tt.layer_gameUi.leftDown == false && tt.layer_gameUi.rightDown == false && tt.canNOTMovePlayer == false && move == true) {
				if (tt.playerX > 0 && tt.playerY > 0 && tt.playerX < 480) {
				}
				move = false;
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
		tt.pause = 0;
		// No music resumes while Fail_0.onFail is set.
		if (tt.bossSoundIsPlaying == false && Fail_0.onFail == false) {
			t3.gameAudio.playSound("gameMusic5_new");
		} else if (tt.bossSoundIsPlaying == true && Fail_0.onFail == false) {
			t3.gameAudio.playSound("boss_new");
		}
	}

	@Override
	public void paint(Graphics g) {

	}

	/**
	 * Last touch point for each pointer, indexed directly by id, so ids must stay below 10.
	 */
	float[] firstX = new float[10], firstY = new float[10];
	boolean move;

	@Override
	public void upDate() {
		// Runs once per visit, because enter clears stopMusicMenu; it catches menu music that is
		// still playing.
		if (stopMusicMenu == false) {
			stopMusicMenu = true;
			t3.gameAudio.stopSound("menuMusic_new");
		}
		// Rampage time counts down by each frame's elapsed time, and tt.baoZou is cleared only
		// once it reaches 0 or below.
		if (tt.timeOfBaoZouNow > 0) {
			tt.timeOfBaoZouNow -= MainGame.lastTime();
		} else {
			tt.baoZou = false;
		}

		// Unless tt.hadBuyTongGuan is set, health is floored at 0.12, so this method never lets it
		// reach 0.
		if (tt.hadBuyTongGuan == false) {
			if (tt.playerHp <= 0.12f) {
				tt.playerHp = 0.12f;

			}
		}

		if (tt.sfxPlayTime > 0) {
			tt.sfxPlayTime--;
		}
		if (tt.zhuFire) {
			soundOfPlayerAttackTime++;
		} else if (tt.zhuFire == false) {
			soundOfPlayerAttackTime = 0;
		}

		// time1 sums frame times. time2 divides it by 1000, and time3 divides that by 60: time1
		// 90000 gives time2 90 and time3 1.5.
		time1 += MainGame.lastTime();
		time2 = time1 / 1000;

		time3 = time2 / 60;

		/*************************************************************************************************************************************/
		/*********************************************************************
		 * 关卡层/设置状态为运行******************************************************************************/
		/*************************************************************************************************************************************/

		if (pass.couldUpDate) {
			// Stage logic runs only while pass.couldUpDate allows it.
			tt.ps.upDate();
		}
		/*************************************************************************************************************************************/
		/*********************************************************************
		 * 玩家区域/设置状态为运行******************************************************************************/
		/*************************************************************************************************************************************/

		if (tt.pause % 2 == 0) {
			// Bullet hits are checked only while tt.pause is even.
			tt.playerBtHitted();
		}
		// Phoenix attack. At counter 1 its sound plays; below 100 the main gun stays off and a
		// type-15 bullet fires every third frame (3, 6, …, 99, so 33 bullets). Frame 99 clears the
		// flag, and the counter then runs on until 131, when it resets and the main gun resumes.
		if (tt.daZhaoFH_brief || daZhaoFH_brief_Time > 0) {
			daZhaoFH_brief_Time++;
			if (tt.daZhaoFH_brief) {
				if (daZhaoFH_brief_Time == 1) {
					t3.gameAudio.playSfx("fenghuangSFX");
				}
				if (daZhaoFH_brief_Time < 100) {
					tt.zhuFire = false;
					if (daZhaoFH_brief_Time % 3 == 0) {
						tt.playerbtmng.create(15, tt.playerX, tt.playerY, 0);
					}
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
		/*************************************************************************************************************************************/
		/********************************************************************
		 * 技能状态管理********************************************************************************/
		/*************************************************************************************************************************************/
		if (tt.daZhaoColorful_brief || daZhaoColorful_Time > 0) {
			// Colorful attack. Every 10th frame below 65 (frames 10 to 60, six volleys) fires 13
			// bullets at (6 - cD) * 6 + 180, from 216 for cD 0 down to 144 for cD 12 in steps of
			// 6. The flag clears at 64, and the main gun resumes once the counter passes 75.
			daZhaoColorful_Time++;
			if (tt.daZhaoColorful_brief) {
				if (daZhaoColorful_Time < 65) {
					tt.zhuFire = false;
					if (daZhaoColorful_Time % 10 == 0) {
						for (int cD = 0; cD < 13; cD++) {
							tt.newPlayerManager3.createBt(9, heTu.hollyShit, tt.playerX, tt.playerY, (6 - cD) * 6 + 180, 20);
						}
					}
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
		/*************************************************************************************************************************************/
		/********************************************************************
		 * 技能状态管理********************************************************************************/
		/*************************************************************************************************************************************/

		if (tt.daZhaoStars) {
			// Stars attack. Frames 1, 11, …, 91 each fire 18 type-8 bullets with indices 0 to 17
			// and bump tt.daZhaoStarsType, making ten volleys. Frame 101 resets the counter, the
			// flag and the type.
			daZhaoStars_Time++;
			if (daZhaoStars_Time <= 100) {
				if (daZhaoStars_Time % 10 == 1) {
					tt.daZhaoStarsType++;
					for (int i = 0; i < 18; i++) {
						tt.playerbtmng.create(8, tt.playerX, tt.playerY, i);
					}
				}

			} else if (daZhaoStars_Time > 100) {
				daZhaoStars_Time = 0;

				tt.daZhaoStars = false;
				tt.daZhaoStarsType = 0;
			}
		}

		/*************************************************************************************************************************************/
		/********************************************************************
		 * 清除屏幕敌机********************************************************************************/
		/*************************************************************************************************************************************/
		if (tt.npcDied) {
			// Each remaining enemy bullet becomes a crystal at its position and pays 2 coins
			// before its slot is freed; five bullets give 10 coins.
			for (int i = 0; i < tt.npcbtmng.length; i++) {
				if (tt.npcbtmng.npcbt[i] != null) {
					tt.crystalmng.create(1, tt.npcbtmng.npcbt[i].x, tt.npcbtmng.npcbt[i].y);
					tt.coinNum += 2;
					tt.npcbtmng.npcbt[i] = null;
				}
			}
			tt.npcDied = false;
		}

		if (tt.daZhaoPeiJianXianShiTime > 0) {
			// While the accessory display timer is above 0, enemy bullets are cleared every frame.
			tt.clearNpcBt();
		}
		// Applies last frame's offset; the shake below sets the position used on the next frame.
		setPosition(x, y);

		// 屏幕震动: 场景位置绕中心点移动
		if (tt.Shakee) {
			// One loop with moveLength 2: x goes 240 to 238, y 400 to 403, x to 242, y to 397, x
			// back to 240, then y back to 400. Each step moves until it crosses its bound, and the
			// last step snaps to the centre. Two loops end the shake.
			if (status == 0) {
				x -= moveLength;
				if (x <= (240 - moveLength)) {
					status = 1;
				}
			} else if (status == 1) {
				y += moveLength * 1.5f;
				if (y >= (400 + (moveLength * 1.5f))) {
					status = 2;
				}
			} else if (status == 2) {
				x += moveLength;
				if (x >= (240 + moveLength)) {
					status = 3;
				}
			} else if (status == 3) {
				y -= moveLength * 1.5f;
				if (y <= (400 - moveLength * 1.5f)) {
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
		} else if (tt.Shakee == false) {
			// With no shake running, the scene stays centred.
			x = 240;
			y = 400;
		}

		// A timer above 10 starts a shake. At 10 or below only tt.Shake is cleared, so a shake
		// already under way still finishes its two loops.
		if (tt.daZhaoPeiJianXianShiTime > 10) {
			if (tt.Shakee == false) {
				tt.Shakee = true;
			}

		} else if (tt.daZhaoPeiJianXianShiTime <= 10) {
			tt.Shake = false;
		}

		// The player is clamped to the screen only while playerBase.moveStatus is below 3.
		if (playerBase.moveStatus < 3) {
			resetPlayer();
		}
	}

	@Override
	public void action_end(int id) {
	}

	/**
	 * Keeps the player inside the screen, 0 to 480 across and 0 to 800 down; values on a bound are
	 * set to it.
	 */
	public void resetPlayer() {
		if (tt.playerX <= 0)
			tt.playerX = 0;
		if (tt.playerY <= 0)
			tt.playerY = 0;
		if (tt.playerX >= 480)
			tt.playerX = 480;
		if (tt.playerY >= 800)
			tt.playerY = 800;
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// A new touch clears the drag flag, and its point becomes the drag anchor only while
		// tt.pause is even.
		move = false;
		if (tt.pause % 2 == 0) {
			firstX[id] = x;
			firstY[id] = y;
		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		// Dragging moves the player by the pointer's change since its anchor and then moves the
		// anchor, so the player follows the finger without jumping to it. An anchor at x 100 and a
		// touch at x 110 move the player 10 right. No move happens while either UI button is held
		// or tt.canNOTMovePlayer is set.
		move = true;
		if (tt.pause % 2 == 0) {
			if (tt.layer_gameUi.leftDown == false && tt.layer_gameUi.rightDown == false && tt.canNOTMovePlayer == false && move == true) {
				tt.playerX = tt.playerX + (x - firstX[id]);
				tt.playerY = tt.playerY + (y - firstY[id]);
				firstX[id] = x;
				firstY[id] = y;
			}
			// The clamp applies even when no drag was applied this time.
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
