/*
 * Runs the in-game play screen and keeps most of its state in static fields of tt and of this
 * class, which other scenes and layers also read and set. init builds a fixed stack of full-screen
 * 480x800 layers and the fade actions. enter resets the per-run state and starts the game music.
 * upDate runs each frame: it ticks timers, drives the level object tt.ps, plays the three special
 * attacks by frame counters and shakes the scene. Touch drags move the player. exit stops music
 * and empties the bullet, prop and crystal slots. Play logic runs only while tt.pause is even.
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

public class GameScene extends Scene {
	public cover_0 Cover;
	public static int timeOfCreateLJ = 0;// 产生陨石的计数
	public static int numOfCreateLJ = 0;// 陨石1数量
	public static int numOfCreateLJ2 = 0;// 陨石2数量
	public static int numOfCreateLJ3 = 0;// 陨石3数量
	public static int numOfCreateLJ4 = 0;// 陨石4数量
	/**
	 * Snapshot of tt.coinNum taken in enter.
	 */
	public static int numOfCoinNow = 0;
	public static boolean ShowPauseScene = false;
	int lightningType;
	int lightningTime;
	newPlayerBtLayer_0 newPlayerBtLayer;
	newPlayerBtLayer3_0 newPlayerBtLayer3;
	effectLayer_0 effectLayer;
	public playerLayer2 playerlayer;
	npcBtLayer_0 npcBtLayer;
	public static boolean firstToGameScene = true;
	public static boolean secondToGameScene = true;
	public static boolean thirdToGameScene = true;
	LJLayer_0 LJLayer;
	public float bgX;
	public static boolean showZhiYin2 = false;
	public static boolean showZhiYin3 = false;
	public static boolean onGameScene = false;
	Random r;
	/**
	 * Reset to false by enter so upDate stops the menu music once per entry.
	 */
	boolean stopMusicMenu;
	int timeForFirstToGame;
	StateButton firstToGame;
	StateButton zhiYin_case;
	boolean firstToThisScene;
	boolean move;
	ComboAction showAct;
	ComboAction hideAct;
	
	/**
	 * Counts frames while tt.zhuFire is true and drops to 0 as soon as it is false.
	 */
	public static int soundOfPlayerAttackTime;
	
	public static Pause2_0 pause2;

	/**
	 * time1 sums MainGame.lastTime() since init; time2 and time3 are derived from it each frame as
	 * time1/1000 and time2/60.
	 */
	float time1;
	float time2;
	float time3;

	/**
	 * Frame counter of the rainbow attack; it keeps running after the attack flag clears, to time
	 * the pause before main fire returns.
	 */
	public static int daZhaoColorful_Time;
	


	/**
	 * Frame counter of the phoenix attack, run the same way as daZhaoColorful_Time.
	 */
	public static int daZhaoFH_brief_Time;
	int daZhaoStars_Time;

	effectBehind_3 effectBehindLayer;
	/**
	 * Last touch position per pointer index, the baseline for drag deltas; the index must stay
	 * below 10.
	 */
	float[] firstX = new float[10], firstY = new float[10];

	public GameScene(String name) {
		super(name);
		
	}

	@Override
	public void init() {

		// Two pointers at most, well inside the 10 slots of firstX and firstY.
		this.setMaxTouchCount(2);
		soundOfPlayerAttackTime=0;
		lightningTime = 0;
		lightningType = 0;
		r = new Random();
		timeForFirstToGame = 0;
		firstToThisScene = true;

		this.time3 = 0;
		this.time2 = 0;
		this.time1 = 0;

		// Shake step: x moves 2 and y moves 2*1.5 = 3 per frame.
		this.moveLength = 2;
		// Scene rest position, the centre of the 480x800 screen.
		final float orgX = 240;
		final float orgY = 400;
		x = orgX;
		y = orgY;
		daZhaoFH_brief_Time = 0;
		daZhaoColorful_Time = 0;

		this.daZhaoStars_Time = 0;

		bgX = 0;

		// A new level object on each init; upDate drives it through tt.ps.upDate().
		tt.ps = new pass();// 关卡

		{// 以下一堆是设置显示图层顺序
			tt.layer_bg = new backGround_3(bgX, 0, 480, 800, 0, 0);
			this.addChild(tt.layer_bg);

			effectBehindLayer = new effectBehind_3(0, 0, 480, 800, 0, 0);
			this.addChild(effectBehindLayer);

			tt.layer_sprite = new sprite_0(0, 0, 480, 800, 0, 0);
			this.addChild(tt.layer_sprite);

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


			// The pause layer is added last, so it lies above the game UI, and it starts hidden.
			pause2 = new Pause2_0(0, 0, 480, 800, 0, 0);
			this.addChild(pause2);
			pause2.hide(false);

		}
		{
			// Show action fades the scene colour from black to white over 1000; the hide action
			// below does the reverse.
			showAct = t3.cactMgr.create(true);
			showAct.addAction(Color.To(
					new Colour(0xff000000),
					new Colour(0xffffffff), 1000, 0));
			this.set_show_action(showAct.getID());

			hideAct = t3.cactMgr.create(true);
			hideAct.addAction(Color.To(
					new Colour(0xffffffff),
					new Colour(0xff000000), 1000, 0));
			this.set_hide_action(hideAct.getID());
		}

		onGameScene = false;
	}

	@Override
	public void enter() {
		// Stored through Main.date so the flag holds for later runs.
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

		Main.date.fastPutInt("daZhaoTime",
				tt.daZhaoTime);

		pause2.hide(false);
		numOfCoinNow = tt.coinNum;
		tt.hadWin = false;
		timeOfCreateLJ = 0;
		tt.inGameScene = true;

		gameUI_0.hadToRevive = false;

		tt.playGuangDanSfx = true;
		t3.gameAudio.stopSound("menuMusic_new");
		// Each run starts at full health.
		tt.playerHp = tt.hpZong;
		tt.zhuFire = true;
		// 播放背景音乐
		t3.gameAudio.playSound("gameMusic5_new");
		tt.pause = 0;
		ShowPauseScene = false;

		
		// From level 4 on, while showLiBao is set and the player is not VIP, the new_VIP scene
		// opens over "game", with typeOfCome set to 3.
		if (tt.guankaNumNow > 3 && tt.showLiBao && !tt.vip) {
			t3.sceneMgr.getScene("game").showScene("new_VIP", false);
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
		// Each branch stops the same track; the boss track is stopped whatever guankaDa is.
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
		
		
		// 及时清空
		for (int i = 0; i < tt.playerbtmng.length; i++) {
			if (!(tt.playerbtmng.playerbt[i] == null)) {
				tt.playerbtmng.playerbt[i] = null;
			}
		}

		for (int i = 0; i < tt.npcbtmng.length; i++) {
			if (!(tt.npcbtmng.npcbt[i] == null)) {
				tt.npcbtmng.npcbt[i] = null;
			}
		}

		for (int i = 0; i < tt.propmng.length; i++) {
			if (!(tt.propmng.prop[i] == null)) {
				tt.propmng.prop[i] = null;
			}
		}

		for (int i = 0; i < tt.crystalmng.length; i++) {
			if (!(tt.crystalmng.crystal[i] == null)) {
				tt.crystalmng.crystal[i] = null;
			}
		}
		
		
		// time3 is minutes as a float and the cast truncates: 2.9 minutes adds 2. time1 is zeroed
		// so the next run counts from zero.
		tt.onLineTime+=((int)time3);
		this.time1 = 0;

		// 及时把画面恢复
		tt.Shake = false;
		tt.Shakee=false;
		tt.playerHp = tt.hpZong;
		tt.pause = 0;

	}

	@Override
	public void pause() {
		// 111111 is odd, so every "pause % 2 == 0" check skips touch, hits and the player clamp
		// until resume sets 0.
		tt.pause = 111111;
		// Pauses whichever track is active; the game track only when it is playing.
		if (!tt.bossSoundIsPlaying) {
			if (t3.gameAudio.get("gameMusic5_new").isPlaying()) {
				t3.gameAudio.pauseSound("gameMusic5_new");
			}
		} else if (tt.bossSoundIsPlaying) {
			t3.gameAudio.pauseSound("boss_new");
		}

		if (tt.pause % 2 == 0) {
			if (!tt.layer_gameUi.leftDown
					&& !tt.layer_gameUi.rightDown
					&& !tt.canNOTMovePlayer
					&& move) {
				// 按住不放，一直滑动
				if (tt.playerX > 0 && tt.playerY > 0
						&& tt.playerX < 480 && tt.playerY < 800) {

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

		// Restarts the boss or game track, but not while Fail_0.onFail is set.
		if (!tt.bossSoundIsPlaying && !Fail_0.onFail) {
			t3.gameAudio.playSound("gameMusic5_new");
		} else if (tt.bossSoundIsPlaying
					&& !Fail_0.onFail) {
			t3.gameAudio.playSound("boss_new");
		}
	}

	@Override
	public void paint(Graphics g) {
	}


	@Override
	public void upDate() {

		if (!stopMusicMenu) {
			stopMusicMenu = true;
			t3.gameAudio.stopSound("menuMusic_new");

		}

		// Rage time counts down by the frame's elapsed time; once it is at or below 0, baoZou is
		// cleared each frame.
		if (tt.timeOfBaoZouNow > 0) {
			tt.timeOfBaoZouNow -= MainGame.lastTime();
		} else {
			tt.baoZou = false;
		}

		// Unless hadBuyTongGuan is set, health never drops below 0.12 here.
		if (!tt.hadBuyTongGuan) {
			if (tt.playerHp <= 0.12f) {
				tt.playerHp = 0.12f;
			}
		}

		// 爆炸声音播放时间计时
		if (tt.sfxPlayTime > 0) {
			tt.sfxPlayTime--;
		}


		if (tt.zhuFire) {
			soundOfPlayerAttackTime++;
		} else if (!tt.zhuFire) {
			soundOfPlayerAttackTime = 0;
		}


		
		// game的时间
		time1 += MainGame.lastTime();
		// Example: time1 = 90000 gives time2 = 90 and time3 = 1.5.
		time2 = time1 / 1000;
		time3 = time2 / 60;

		if (pass.couldUpDate) {

			tt.ps.upDate();
		}

		// Player bullet hits are checked only while play runs.
		if (tt.pause % 2 == 0) {
			tt.playerBtHitted();
		}

		// 大招
		if (tt.daZhaoFH_brief || daZhaoFH_brief_Time > 0) {
			daZhaoFH_brief_Time++;
			if (tt.daZhaoFH_brief) {

				if (daZhaoFH_brief_Time == 1) {
					// 火凤播放声音
					t3.gameAudio.playSfx("fenghuangSFX");
				}

				if (daZhaoFH_brief_Time < 100) {
					tt.zhuFire = false;

					if (daZhaoFH_brief_Time % 3 == 0) {
						tt.playerbtmng.create(15,
								tt.playerX, tt.playerY, 0);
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

		// 彩虹大招
		if (tt.daZhaoColorful_brief || daZhaoColorful_Time > 0) {

			// Rainbow: on frames 10, 20 ... 60, six volleys of 13 bullets fire at angles (6 - i)*6
			// + 180, from 216 down to 144 in steps of 6. The flag clears at frame 64 and main fire
			// returns at frame 76.
			daZhaoColorful_Time++;

			if (tt.daZhaoColorful_brief) {
				if (daZhaoColorful_Time < 65) {
					tt.zhuFire = false;
					if (daZhaoColorful_Time % 10 == 0) {
						for (int i = 0; i < 13; i++) {
							tt.newPlayerManager3.createBt(9,heTu.hollyShit,tt.playerX,tt.playerY, (6 - i)*6+180,20);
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

		// 所有星星大招
		if (tt.daZhaoStars) {
			// Stars: on frames 1, 11 ... 91, ten volleys, daZhaoStarsType rises and 18 bullets of
			// type 8 get indexes 0 to 17. At frame 101 the counter and type reset and the attack
			// ends.
			daZhaoStars_Time++;
			
			if (daZhaoStars_Time <= 100) {
				if (daZhaoStars_Time % 10 == 1) {
					tt.daZhaoStarsType++;
					// 创建子弹
					for (int i = 0; i < 18; i++) {
						tt.playerbtmng.create(8, tt.playerX,
								tt.playerY, i);
					}
				}
			} else if (daZhaoStars_Time > 100) {
				daZhaoStars_Time = 0;
				// 大招不使用了
				tt.daZhaoStars = false;
				tt.daZhaoStarsType = 0;
			}
		}

		// When tt.npcDied is set, each live enemy bullet becomes a crystal at its position and
		// pays 2 coins, then its slot is emptied.
		if (tt.npcDied) {
			for (int i = 0; i < tt.npcbtmng.length; i++) {
				if (!(tt.npcbtmng.npcbt[i] == null)) {

					tt.crystalmng.create(1,
							tt.npcbtmng.npcbt[i].x,
							tt.npcbtmng.npcbt[i].y);

					tt.coinNum += 2;

					tt.npcbtmng.npcbt[i] = null;

				}
			}



			tt.npcDied = false;
		}
		//大招配件效果
		if(tt.daZhaoPeiJianXianShiTime>0){
				tt.clearNpcBt();
		}

		// Applies the offset worked out on the previous frame.
		this.setPosition(x, y);

		// 震动时画面绕此原点移动
		final float orgX = 240;
		final float orgY = 400;

		// One shake loop moves x to 238, y to 403, x to 242, y to 397, then back to 240 and 400, 8
		// frames in all. The steps of 2 and 3 land exactly on each bound, and after two loops (16
		// frames) the shake stops.
		if (tt.Shakee) {
			if (status == 0) {
				x -= moveLength;
				if (x <= orgX - moveLength) {
					status = 1;
				}
			} else if (status == 1) {
				y += moveLength*1.5f;
				if (y >= orgY + moveLength*1.5f) {
					status = 2;
				}
			} else if (status == 2) {
				x += moveLength;
				if (x >= orgX + moveLength) {
					status = 3;
				}
			} else if (status == 3) {
				y -= moveLength*1.5f;
				if (y <= orgY - moveLength*1.5f) {
					status = 4;
				}

			} else if (status == 4) {
				x -= moveLength;
				if (x <= orgX ) {
					status = 5;
				}
			} else if (status == 5) {
				y += moveLength*1.5f;
				if (y >= orgY) {
					y = orgY;
					if (x != orgX) {
						x =orgX;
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
			// Without a shake the scene snaps back to its rest position.
			x = orgX;
			y = orgY;
			
		}

		// Above 10, a shake that has ended restarts at once; otherwise only tt.Shake, a separate
		// flag from Shakee, is cleared.
		if(tt.daZhaoPeiJianXianShiTime>10)
		{
			if (!tt.Shakee) {
				tt.Shakee = true;
			}
		}
		else
		{
			tt.Shake = false;
		}
		// Player clamp runs only while playerBase.moveStatus is below 3.
		if(playerBase.moveStatus<3){
			resetPlayer();
		}
	}

	@Override
	public void action_end(int id) {

	}

	/**
	 * Clamps the player to 0..480 by 0..800, both bounds included, the same bounds OnTouchMoved
	 * uses.
	 */
	public void resetPlayer(){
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
	public boolean OnTouchPressed(int point, float x, float y) {
		// A new press ends any drag; the start point is stored only while play runs.
		move = false;

		if (tt.pause % 2 == 0) {
			firstX[point] = x;
			firstY[point] = y;

		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int point, float x, float y) {

		// 滑动状态
		move = true;

		// move was set to true just above, so only the UI buttons and canNOTMovePlayer can block
		// the drag.
		if (tt.pause % 2 == 0) {


			if (!tt.layer_gameUi.leftDown
					&& !tt.layer_gameUi.rightDown
					&& !tt.canNOTMovePlayer
			&& move) {

				// The player moves by the finger's delta since the last event: from (100,500) to
				// (110,490) adds +10 and -10, and the baseline then moves to the new point.
				tt.playerX += x - firstX[point];
				tt.playerY += y - firstY[point];

				firstX[point] = x;
				firstY[point] = y;

			}

			// Clamped after every move event, even when the drag was blocked.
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
	public boolean OnTouchReleased(int point, float x, float y) {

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
	 * Completed shake loops; shaking stops at 2.
	 */
	int shaketime;
	float moveLength;
	/**
	 * Scene offset passed to setPosition in upDate.
	 */
	float x, y;
	/**
	 * Shake phase 0 to 5, one per side of the loop.
	 */
	int status;
	float rotate=0;

}
