/*
 * Runs the gameplay scene. init stacks the layers and sets the fade actions, enter resets the
 * round state kept in the shared tt fields and starts game music, and upDate advances timers,
 * skill bullet patterns, coin drops and screen shake each frame. Touch drags move tt.playerX and
 * tt.playerY inside a 480 by 800 area. tt.pause also works as the pause flag: an even value means
 * running, and pause() sets an odd one, so touch moves and hit checks stop until resume() writes
 * 0. exit clears the bullet, prop and crystal slots and banks play time.
 */
package miga;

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

/**
 * 游戏主要场景
 */
public class CopyOfof_OfAYw_2 extends Scene {

	public  cover_0 Cover;
    LJLayer_0 LJLayer;

	effectBehind_3 effectBehindLayer;
	effectLayer_0 effectLayer;
	npcBtLayer_0 npcBtLayer;
	public playerLayer2 playerlayer;
	newPlayerBtLayer_0 newPlayerBtLayer;
	newPlayerBtLayer3_0 newPlayerBtLayer3;

	public  static Pause2_0 pause2;

	/**
	 * Last seen position of each touch pointer, indexed by pointer id, so each pointer's drag is
	 * measured from its own anchor; init allows two touches within these ten slots.
	 */
	float[] firstX = new float[10], firstY = new float[10];
	/**
	 * Scene offset used for screen shake; the rest position is 240,400.
	 */
	float x,y;
	
	public float bgX ;
	public static int timeOfCreateLJ = 0;
	public static int numOfCreateLJ = 0;
	public static int numOfCreateLJ2 = 0;
	public static int numOfCreateLJ3 = 0;
	public static int numOfCreateLJ4 = 0;
	public static int numOfCoinNow = 0;
	boolean move;
	public static boolean ShowPauseScene = false;
	float rotate = 0.0f;

	boolean firstToThisScene;
	public static boolean firstToGameScene = true;
	public static boolean secondToGameScene = true;
	public static boolean thirdToGameScene = true;
	public static boolean showZhiYin2 = false;
	public static boolean showZhiYin3 = false;
	public static boolean onGameScene = false;

	StateButton firstToGame;
	StateButton zhiYin_case;

	public static int daZhaoFH_brief_Time;
	public static int daZhaoColorful_Time;
	int daZhaoStars_Time;
	
	
	/**
	 * Length of one shake step: x moves by this each frame and y by 1.5 times this.
	 */
	float moveLength;
	/**
	 * time1 sums frame times since the last exit; time2 is time1 divided by 1000 and time3 is
	 * time2 divided by 60.
	 */
	float time1,time2,time3;
	
	/**
	 * Lets upDate stop the menu music only once per entry; enter clears it.
	 */
	boolean stopMusicMenu;
	public static int soundOfPlayerAttackTime;
	
	public static int timeOfDaoJiShi;
	
	int timeForFirstToGame;
	
	int lightningTime;
	int lightningType;

	ComboAction showAct;
	ComboAction hideAct;
	Random random;
	int shaketime;
	/**
	 * Shake phase 0 to 5, one leg of the loop around the rest position each; shaketime counts
	 * finished loops.
	 */
	int status;

	public CopyOfof_OfAYw_2(String name){
		super(name);
	}
	
	@Override
	public void action_end(int id) {

	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		move = false;
	// The anchor is recorded only while tt.pause is even; a press while paused leaves the old
	// anchor.
	if(tt.pause % 2 == 0) {
				firstX[id] = x;
				firstY[id] = y;
	}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		 move = true;
		if(tt.pause % 2 == 0) {
			if (!tt.layer_gameUi.leftDown && !tt.layer_gameUi.rightDown && !tt.canNOTMovePlayer && move) {
				// Moves the player by the pointer's delta and re-anchors. For example, anchor
				// 100,200 and a move to 110,195 give playerX +10 and playerY −5. Skipped while
				// either UI direction flag is down or movement is locked.
				tt.playerX += (x - firstX[id]);
				tt.playerY += (y - firstY[id]);
				firstX[id] = x;
				firstY[id] = y;
			}
			// Clamps to the same 0–480 by 0–800 bounds that resetPlayer uses.
			if (tt.playerX <= 0)
				tt.playerX = 0;
			if (tt.playerY <= 0)
				tt.playerY = 0;
			if (tt.playerX >= 480f)
				tt.playerX = 480f;
			if (tt.playerY >= 800f)
				tt.playerY = 800f;
		}
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	@Override
	public void init() {
	  	setMaxTouchCount(2);
		soundOfPlayerAttackTime = 0;
			
		lightningTime = 0;
		lightningType = 0;
		
				
		random = new Random();
		
		timeForFirstToGame = 0;
		
		firstToThisScene = true;
		
		time3 = 0;
		
		time2 = 0;
		
		time1 = 0;
		
		moveLength = 2;
		
		x=240;
		y=400;
		
		daZhaoFH_brief_Time = 0;
		daZhaoColorful_Time = 0;
		daZhaoStars_Time = 0;
		
		bgX = 0;


		// A new pass is made on each init; upDate drives it only while pass.couldUpDate is set.
		tt.ps = new pass();
		/**
		 * 背景
		 */
		tt.layer_bg = new backGround_3(bgX , 0f , 480f , 800f , 0, 0);
		// Every layer spans the same 480 by 800 area and is added in this fixed order; the
		// background, sprite and UI layers are also published in tt for other code.
		addChild(tt.layer_bg);

		effectBehindLayer = new effectBehind_3(0 , 0f , 480f , 800f , 0 , 0);
		addChild(effectBehindLayer);

		tt.layer_sprite = new sprite_0(0 , 0f , 480f , 800f , 0 , 0);
		addChild(tt.layer_sprite);

		newPlayerBtLayer = new newPlayerBtLayer_0(0 , 0f , 480f , 800f , 0 , 0);
		addChild(newPlayerBtLayer);

		newPlayerBtLayer3 = new newPlayerBtLayer3_0(0 , 0f , 480f , 800f , 0 , 0);
		addChild(newPlayerBtLayer3);

		effectLayer = new effectLayer_0(0 , 0f , 480f , 800f , 0 , 0);
		addChild(effectLayer);

		LJLayer = new LJLayer_0(0 , 0f , 480f , 800f , 0 , 0);
		addChild(LJLayer);

		playerlayer = new playerLayer2(0 , 0f , 480f , 800f , 0 , 0);
		addChild(playerlayer);

		npcBtLayer = new npcBtLayer_0(0 , 0f , 480f , 800f , 0 , 0);
		addChild(npcBtLayer);

		Cover = new cover_0(0 , 0f , 480f , 800f , 0 , 0);
		addChild(Cover);

		tt.layer_gameUi = new gameUI_0(0, 0f, 480f, 800f, 0, 0);
		addChild(tt.layer_gameUi);

		pause2 = new Pause2_0(0 , 0f , 480f , 800f , 0 , 0);
		addChild(pause2);
		// The pause panel starts hidden and is hidden again on every enter.
		pause2.hide(false);

		// The show and hide actions fade the scene colour from black to white and back, each with
		// a duration argument of 1000.
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000), new Colour(0xffffffff), 1000, 0));
		set_show_action(showAct.getID());


		hideAct = t3.cactMgr.create(true);
		hideAct.addAction(Color.To(new Colour(0xffffffff), new Colour(0xff000000), 1000, 0));
		set_hide_action(hideAct.getID());
		onGameScene = false;
	}

	@Override
	public void enter() {
		tt.firstToGame = false;
		// Writes the cleared first-game flag through Main.date under the key tt.firstToGame.
		Main.date.fastPutBoolean("tt.firstToGame" , tt.firstToGame);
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
        Main.date.fastPutInt("daZhaoTime",tt.daZhaoTime);
		pause2.hide(false);

		// Coin total at the start of the round.
		numOfCoinNow = tt.coinNum;

		tt.hadWin = false;

		timeOfCreateLJ = 0 ;

		tt.inGameScene = true;

		gameUI_0.hadToRevive = false;

		tt.playGuangDanSfx = true;
		t3.gameAudio.stopSound("menuMusic_new");
		tt.playerHp = tt.hpZong;
		tt.zhuFire = true;
		t3.gameAudio.playSound("gameMusic5_new");
		tt.pause = 0;
		ShowPauseScene = false;
		
		// Past level 3, when showLiBao is set and the player is not VIP, the new_VIP scene is
		// shown over the game scene and given typeOfCome 3.
		if (tt.guankaNumNow > 3 && tt.showLiBao && !tt.vip) {
			t3.sceneMgr.getScene("game").showScene("new_VIP",false);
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

		// Game music is stopped here only when guankaDa is 1 to 5; boss music is stopped in every
		// case.
		if (tt.guankaDa == 1) {
			t3.gameAudio.stopSound("gameMusic5_new");
		}else if (tt.guankaDa == 2) {
			t3.gameAudio.stopSound("gameMusic5_new");
		}else if (tt.guankaDa == 3) {
			t3.gameAudio.stopSound("gameMusic5_new");
		}else if (tt.guankaDa == 4) {
			t3.gameAudio.stopSound("gameMusic5_new");
		}else if (tt.guankaDa == 5) {
			t3.gameAudio.stopSound("gameMusic5_new");
		}
		t3.gameAudio.stopSound("boss_new");


		// Empties every player bullet, NPC bullet, prop and crystal slot so the next round starts
		// clear.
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

		 // Adds only the whole part of time3. For example, time1 of 90000 gives time2 90 and time3
		 // 1.5, so 1 is added; time1 is then zeroed.
		 tt.onLineTime += (int)time3;
			  		
		time1 = 0;
		
		tt.Shake = false;
		tt.Shakee = false;
		tt.playerHp = tt.hpZong;
		tt.pause = 0;
	}

	@Override
	public void paint(Graphics g) {

	}

	@Override
	public void upDate() {
        // Stops the menu music on the first frame after enter.
        if (!stopMusicMenu) {
			stopMusicMenu = true;
			t3.gameAudio.stopSound("menuMusic_new");
		}
		// Counts the timeOfBaoZouNow timer down by the frame time; baoZou turns off once it
		// reaches zero or below.
		if (tt.timeOfBaoZouNow > 0) {
			tt.timeOfBaoZouNow -= MainGame.lastTime();
		}else{
			tt.baoZou = false;
		}
		// Unless hadBuyTongGuan is set, HP is held at 0.12 or more here.
		if (!tt.hadBuyTongGuan && tt.playerHp <= 0.12F) {
			tt.playerHp = 0.12F;
		}

		if (tt.sfxPlayTime > 0) {
			tt.sfxPlayTime -- ;
		}
		// Counts frames of continuous main fire and resets when firing stops.
		if (tt.zhuFire) {
			soundOfPlayerAttackTime ++ ;
		}else if (!tt.zhuFire) {
			soundOfPlayerAttackTime = 0;
		}

		time1 += MainGame.lastTime();
		time2 = time1/1000;
		time3 = time2/60;
	
		 if(pass.couldUpDate)
		  tt.ps.upDate();
		// Hit checks on player bullets run only while not paused.
		if (tt.pause % 2 == 0) {
				tt.playerBtHitted();
		}

		  // The daZhaoFH_brief counter runs while the flag is set and keeps running after it
		  // clears. Frame 1 plays the sound, and frames 3, 6 … 99 each fire a type 15 bullet, 33
		  // in all, with main fire off. Frame 99 clears the flag, and at frame 131 the counter
		  // resets and main fire resumes.
		  if (tt.daZhaoFH_brief || daZhaoFH_brief_Time > 0) {
			  daZhaoFH_brief_Time ++ ;

			  if (tt.daZhaoFH_brief) {
				  if (daZhaoFH_brief_Time == 1) {
					  t3.gameAudio.playSfx("fenghuangSFX");
				  }
				  if (daZhaoFH_brief_Time <100) {
					  tt.zhuFire = false;
					  if (daZhaoFH_brief_Time%3 == 0) {
						  tt.playerbtmng.create(15, tt.playerX, tt.playerY, 0);
					  }
					  if (daZhaoFH_brief_Time>=100-1) {
						  tt.daZhaoFH_brief = false;
					  }
				  }
			} else if (daZhaoFH_brief_Time > 130) {
				daZhaoFH_brief_Time = 0;
				tt.zhuFire = true;
			}
		  }
		  
		  // Same scheme for daZhaoColorful_brief. Frames 10, 20 … 60 each fire 13 type 9 bullets
		  // at angles (6 − i)·6 + 180, which is 216 down to 144 in steps of 6. The flag clears at
		  // frame 64, and main fire returns when the counter passes 75.
		  if (tt.daZhaoColorful_brief || daZhaoColorful_Time > 0) {
			  daZhaoColorful_Time ++ ;

			  if (tt.daZhaoColorful_brief) {

				  if (daZhaoColorful_Time <65) {
					  tt.zhuFire = false;
					  if (daZhaoColorful_Time%10 == 0) {
						  for (int i = 0; i < 13; i++) {
							  tt.newPlayerManager3.createBt(9,heTu.hollyShit,tt.playerX,tt.playerY,(6 - i)*6 + 180,20);
						  }
					  }
					  if (daZhaoColorful_Time>=65-1) {
						  tt.daZhaoColorful_brief = false;
					  }
				  }

			  } else if (daZhaoColorful_Time > 75) {
			  	daZhaoColorful_Time = 0;
				tt.zhuFire = true;
			  }

		  }
		  /*玩家大招效果*/
		  /*星星*/
		  if (tt.daZhaoStars) {
			  // Runs only while daZhaoStars is set. Frames 1, 11 … 91 each bump daZhaoStarsType
			  // and fire 18 type 8 bullets, ten volleys in all, and frame 101 ends the skill and
			  // resets the type.
			  daZhaoStars_Time ++;
			  if (daZhaoStars_Time <= 100) {
				  if (daZhaoStars_Time%10 == 1) {
					  tt.daZhaoStarsType ++ ;
					  for (int i = 0; i <18; i++) {
						  tt.playerbtmng.create(8, tt.playerX, tt.playerY, i);
					  }
				  }
			  } else if (daZhaoStars_Time>100) {
				  daZhaoStars_Time = 0;
				  tt.daZhaoStars = false;
				  tt.daZhaoStarsType = 0;
			  }
		  }

		  // Turns every live NPC bullet into a crystal at its position and adds 2 coins for each;
		  // for example, 5 bullets give 10 coins. The flag is then cleared, so this runs once each
		  // time it is raised.
		  if (tt.npcDied) {
			  
			  for (int i = 0; i < tt.npcbtmng.length; i++) {
				  if (tt.npcbtmng.npcbt[i] != null) {
					  tt.crystalmng.create(1 ,  tt.npcbtmng.npcbt[i].x ,  tt.npcbtmng.npcbt[i].y);
					  tt.coinNum += 2;
					  tt.npcbtmng.npcbt[i] = null;
				  }
			  }
			  tt.npcDied = false;
			  
		  }

		  // While daZhaoPeiJianXianShiTime is positive, NPC bullets are cleared every frame.
		  if (tt.daZhaoPeiJianXianShiTime > 0) {
			  tt.clearNpcBt();
		  }

		  /*屏幕震动*/
		setPosition(x , y);
		// The position set above is last frame's, so this frame's step shows next frame. With
		// moveLength 2 the loop runs x 240→238, y 400→403, x →242, y →397, x →240, y →400, then
		// snaps to 240,400. After two loops Shakee clears.
		if(tt.Shakee){
			if(status == 0){
				x -= moveLength;
				if(x <= 240-moveLength) status = 1;
			}else if(status == 1){
				y += moveLength*1.5f;
				if(y>=400+moveLength*1.5f) status = 2;
			}else if(status == 2){
				x += moveLength;
				if(x>=240+moveLength) status = 3;
			}else if(status == 3){
				y -= moveLength*1.5f;
				if(y<=400-moveLength*1.5f) status = 4;
			}else if(status == 4){
				x -= moveLength;
				if(x<=240) status = 5;
			}else if(status == 5){
				y += moveLength*1.5f;
				if(y>=400){ y = 400;
					if (x != 240) x = 240;
					status = 0;
					shaketime ++ ;
					if (shaketime >= 2) {
						shaketime = 0;
						tt.Shakee = false;
					}
				}
			}
		}else if(!tt.Shakee){
			x=240;
			y=400;
		}
		
		// A daZhaoPeiJianXianShiTime above 10 keeps restarting the shake; otherwise only tt.Shake
		// is cleared and a running Shakee loop finishes on its own.
		if (tt.daZhaoPeiJianXianShiTime > 10) {
			if (!tt.Shakee) tt.Shakee = true;
		}else {
			tt.Shake = false;
		}

		  // Keeps the player inside the play area only while moveStatus is below 3.
		  if (playerBase.moveStatus < 3) {
			  resetPlayer();
		  }
	}
	
	/**
	 * Pulls values outside the area to the nearest edge; for example, playerX 500 becomes 480 and
	 * playerY −3 becomes 0.
	 */
	public void resetPlayer(){
		if (tt.playerX <= 0)
			tt.playerX = 0;
		if (tt.playerY <= 0)
			tt.playerY = 0;
		if (tt.playerX >= 480f)
			tt.playerX = 480f;
		if (tt.playerY >= 800f)
			tt.playerY = 800f;
	}

	@Override
	public void pause() {
		// 111111 is odd, so every tt.pause % 2 == 0 check reads as paused until resume writes 0.
		tt.pause = 111111;
		// Pauses the boss track when bossSoundIsPlaying is set, otherwise the game music if it is
		// playing.
		if (!tt.bossSoundIsPlaying) {
		if(t3.gameAudio.get("gameMusic5_new").isPlaying())
			t3.gameAudio.pauseSound("gameMusic5_new");
		}else if (tt.bossSoundIsPlaying) {
			t3.gameAudio.pauseSound("boss_new");
		}
		if(tt.pause % 2 == 0) {
			if (!tt.layer_gameUi.leftDown && !tt.layer_gameUi.rightDown && !tt.canNOTMovePlayer && move) {
				if (tt.playerX > 0 && tt.playerY > 0 && tt.playerX < 480f) {

				}
				move = false;
			}
			if (tt.playerX < 0)
				tt.playerX = 0;
			if (tt.playerY < 0)
				tt.playerY = 0;
			if (tt.playerX > 480f)
				tt.playerX = 480f;
			if (tt.playerY > 800f)
				tt.playerY = 800f;
		}
	}

	@Override
	public void resume() {
		tt.pause = 0;
		// Restarts the current track, boss or game, unless Fail_0.onFail is set.
		if (!tt.bossSoundIsPlaying) {
			if (Fail_0.onFail) {

			}else{
			t3.gameAudio.playSound("gameMusic5_new");
			}
		}else if (tt.bossSoundIsPlaying) {
			if (Fail_0.onFail) {

			}else{
			t3.gameAudio.playSound("boss_new");
			}
		}
	}

}
