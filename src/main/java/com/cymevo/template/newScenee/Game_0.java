/*
 * Runs a play session as a Scene. init builds a stack of full-screen 480 by 800 layers and the
 * show/hide fade actions. enter resets shared static game state and starts the game music, and
 * exit stops audio and empties the object pools. In between, upDate is driven each frame to
 * advance timers, the pass logic, three timed attack sequences, defeated-npc rewards, a
 * screen-shake loop and clamping of the player position. Touch drags move the player by the
 * finger's travel since the last touch event. pause makes tt.pause odd, which the tt.pause%2 == 0
 * checks treat as paused, and resume sets it back to 0.
 */
package com.cymevo.template.newScenee;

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

import java.util.Random;

public class Game_0 extends Scene {


	effectBehind_3 effectBehindLayer;
	public playerLayer2 playerlayer;
	public cover_0 Cover;
	
	
	public float bgX;
	
	/**
	 * Frame counters for the special-attack sequences run in upDate; 0 means the sequence is idle,
	 * and init clears all three.
	 */
	public static int daZhaoFH_brief_Time;
	public static int daZhaoColorful_Time;
	int daZhaoStars_Time;
	
	/**
	 * exit clears the four numOfCreateLJ counters, and enter clears timeOfCreateLJ.
	 */
	public static int timeOfCreateLJ = 0;
	public static int numOfCreateLJ = 0;
	public static int numOfCreateLJ2 = 0;
	public static int numOfCreateLJ3 = 0;
	public static int numOfCreateLJ4 = 0;
	public static int numOfCoinNow = 0;
	
	public static int timeOfDaoJiShi;

    public static boolean ShowPauseScene = false;

 
    public static boolean firstToGameScene = true;
    public static boolean secondToGameScene = true;
    public static boolean thirdToGameScene = true;
    
    public static boolean showZhiYin2 = false;
    public static boolean showZhiYin3 = false;
    
    
    
     
    
    boolean move;
    /**
     * Last touch position per touch id, used as the drag anchor; ids must stay below 10 to index
     * these arrays.
     */
    float[] firstX = new float[10], firstY = new float[10];
    
    public static boolean onGameScene = false;
    
    /**
     * Current step, 0 to 5, of the screen-shake loop in upDate.
     */
    int status;
    
    Random r;
    
    float rotate = 0;
    
    /**
     * Completed shake loops; the shake ends after the second one.
     */
    int shaketime;
    
    int timeForFirstToGame;
    
    StateButton zhiYin_case;
    
    npcBtLayer_0 npcBtLayer;
    
    newPlayerBtLayer_0 newPlayerBtLayer;
    newPlayerBtLayer3_0 newPlayerBtLayer3;
    
    LJLayer_0 LJLayer;
    
	
    public Game_0(String name) {
		super(name);
	}
	
	
	StateButton firstToGame;

	/**
	 * Scene position passed to setPosition each frame; it rests at 240, 400 and the shake moves it
	 * around that point.
	 */
	float x, y;
	
	boolean firstToThisScene;
	
	/**
	 * time1 sums MainGame.lastTime() every frame, and time2 and time3 are it divided by 1000 and
	 * then by 60; for example 120000 gives 120 and 2, and exit adds the truncated time3 to
	 * tt.onLineTime.
	 */
	float time1,time2,time3;
	
	/**
	 * Per-frame step of the shake: x moves by 2 and y by 1.5 times that, so the loop reaches x
	 * 238..242 and y 397..403.
	 */
	float moveLength;
	
	int lightningTime;
	int lightningType;
	
	/**
	 * enter clears this, so upDate stops the menu music once on the first frame of each visit.
	 */
	boolean stopMusicMenu ;
	
	effectLayer_0 effectLayer;
	
	@Override
	public void init() {
		
		setMaxTouchCount(2);
		
		soundOfPlayerAttackTime = 0;
		
		lightningTime = 0;
		lightningType = 0;
		
		r = new Random();
		
		timeForFirstToGame = 0;
		
		firstToThisScene = true;
		
		time1 = 0;
		time2 = 0;
		time3 = 0;
		
		//振屏变量
		moveLength = 2;
		x = 240;//场景初始坐标
		y = 400;//场景初始坐标
		
		//大招中的变量
		daZhaoFH_brief_Time = 0;
		daZhaoColorful_Time = 0;
		daZhaoStars_Time = 0;
		//大招中的变量
		
		bgX = 0;
		
		// upDate advances this pass object each frame while pass.couldUpDate is true.
		tt.ps = new pass();
		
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
		
		// The pause layer is built hidden, and enter hides it again on every visit.
		pause2 = new Pause2_0(0, 0, 480, 800, 0, 0);
		addChild(pause2);
		pause2.hide(false);
		
	    //场景显示/隐藏切换动画
		{
			showAct = t3.cactMgr.create(true);
			// Fades in from opaque black to white over 1000 ms. The hide action runs the same fade in
			// reverse.
			showAct.addAction(Color.To(new Colour(0xFF000000), new Colour(0xFFFFFFFF), 1000, 0));
			set_show_action(showAct.getID());
			
			hideAct = t3.cactMgr.create(true);
			hideAct.addAction(Color.To(new Colour(0xFFFFFFFF), new Colour(0xFF000000), 1000, 0));
			set_hide_action(hideAct.getID());
		}
		//场景显示/隐藏切换动画
		
		onGameScene = false;
		


	}
	
	public static Pause2_0 pause2;
	ComboAction hideAct,showAct;


	@Override
	public void enter() {
		
		tt.firstToGame = false;
		// Stores the cleared flag under the key "tt.firstToGame" through Main.date.
		Main.date.fastPutBoolean("tt.firstToGame", tt.firstToGame);
		
		onGameScene = true;
		
		stopMusicMenu = false;
		
		// Per-run values are reset here so a new run does not inherit the previous run's speed,
		// score, movement lock or flags.
		tt.bg_jiaSu = 1;
		
		tt.deFen = 0;
		
		tt.canNOTMovePlayer = false;//玩家能否移动
		
		tt.couldCreateBt = true;
		
		tt.timeOfBaoZouNow = 0;
		tt.zhuFire = true;
		
		tt.controlled = true;
		
		tt.hadShowBuChong_huDui = false;
		tt.hadShowBuChong_BiSha = false;
		
		Main.date.fastPutInt("daZhaoTime", tt.daZhaoTime);
		pause2.hide(false);
		
		// Records the coin count as this run starts.
		numOfCoinNow = tt.coinNum;
		
		tt.hadWin = false;
		
		timeOfCreateLJ = 0;
		
		tt.inGameScene = true;
		
		gameUI_0.hadToRevive = false;
		
		tt.playGuangDanSfx = true;
		
		t3.gameAudio.stopSound("menuMusic_new");
		
		tt.playerHp = tt.hpZong;
		tt.zhuFire = true;
		
		t3.gameAudio.playSound("gameMusic5_new");
		
		tt.pause = 0;
		ShowPauseScene = false;
		
		// Past level 3, with showLiBao set and no vip, the "new_VIP" scene is shown from the
		// "game" scene with typeOfCome set to 3.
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
		
		if (tt.guankaDa == 1) {
			t3.gameAudio.stopSound("gameMusic5_new");
		} else if (tt.guankaDa == 2) {
			t3.gameAudio.stopSound("gameMusic5_new");
		} else if (tt.guankaDa == 3) {
			t3.gameAudio.stopSound("gameMusic5_new");
		} else if (tt.guankaDa == 4) {
			t3.gameAudio.stopSound("gameMusic5_new");
		}else if(tt.guankaDa == 5){
			t3.gameAudio.stopSound("gameMusic5_new");
		}
		
		t3.gameAudio.stopSound("boss_new");
		 
		// Every slot in the four pools is set to null so the next run starts with empty pools.
		for(int i = 0;i < tt.playerbtmng.length;i++){
			if(tt.playerbtmng.playerbt[i] != null){
				tt.playerbtmng.playerbt[i] = null;
			}
		}
		
		for(int i = 0;i < tt.npcbtmng.length;i++){
			if(tt.npcbtmng.npcbt[i] != null){
				tt.npcbtmng.npcbt[i] = null;
			}
		}
		
		for(int i = 0;i < tt.propmng.length;i++){
			if(tt.propmng.prop[i] != null){
				tt.propmng.prop[i] = null;
			}
		}
		
		for(int i = 0;i < tt.crystalmng.length;i++){
			if(tt.crystalmng.crystal[i] != null){
				tt.crystalmng.crystal[i] = null;
			}
		}
		
		// Adds the whole minutes of this visit; time1 is then zeroed and time2 and time3 follow it
		// on the next frame.
		tt.onLineTime = tt.onLineTime + (int)time3;
		
		time1 = 0;
			
		tt.Shake = false;
		tt.Shakee = false;
		
		tt.playerHp = tt.hpZong;
		
		tt.pause = 0;
	}
	
	public static int soundOfPlayerAttackTime;

	@Override
	public void pause() {

		// Any odd value makes the tt.pause%2 == 0 checks in upDate and the touch handlers skip
		// their work until resume sets 0.
		tt.pause = 111111;
		
		// Pauses the boss track if it is flagged as playing, otherwise the game track, but only if
		// that track is playing.
		if(!tt.bossSoundIsPlaying){
			if(t3.gameAudio.get("gameMusic5_new").isPlaying()){
				t3.gameAudio.pauseSound("gameMusic5_new");
			}
		}else{
			t3.gameAudio.pauseSound("boss_new");
		}
		
		if(tt.pause%2 == 0){
			
			if(!tt.layer_gameUi.leftDown && !tt.layer_gameUi.rightDown
					&& !tt.canNOTMovePlayer && move){
				if(tt.playerX > 0 && tt.playerY > 0 && tt.playerX<480){
				}
				move = false;
			}
			if(tt.playerX < 0){
				tt.playerX = 0;
			}
			if(tt.playerY < 0){
				tt.playerY = 0;
			}
			if(tt.playerX > 480){
				tt.playerX = 480;
			}
			if(tt.playerY > 800){
				tt.playerY = 800;
			}
		}
		
		
	}

	@Override
	public void resume() {

		tt.pause = 0;
		
		// Restarts the boss or the game track to match what pause stopped, unless Fail_0.onFail is
		// set.
		if(!tt.bossSoundIsPlaying){
			if(!Fail_0.onFail){
				t3.gameAudio.playSound("gameMusic5_new");
			}
		}else{
			if(!Fail_0.onFail){
				t3.gameAudio.playSound("boss_new");
			}
		}
		
	}

	@Override
	public void paint(Graphics g) {

	}

	@Override
	public void upDate() {
		
		if(!stopMusicMenu){
			stopMusicMenu = true;
			t3.gameAudio.stopSound("menuMusic_new");
		}
		
		// Counts timeOfBaoZouNow down by the frame time; once it is 0 or below, tt.baoZou is
		// cleared.
		if(tt.timeOfBaoZouNow > 0){
			tt.timeOfBaoZouNow -= MainGame.lastTime();
		}else{
			tt.baoZou = false;
		}
		
		// Unless hadBuyTongGuan is set, player hp is floored at 0.12, so 0.05 becomes 0.12.
		if(!tt.hadBuyTongGuan){
			if(tt.playerHp <= 0.12f){
				tt.playerHp = 0.12f;
			}
		}
		
		if(tt.sfxPlayTime > 0){
			tt.sfxPlayTime -= 1;
		}
		
		// Counts frames of continuous main fire and restarts from 0 when it stops.
		if(tt.zhuFire){
			soundOfPlayerAttackTime ++;
		}else{
			if(!tt.zhuFire){
				soundOfPlayerAttackTime = 0;
			}
		}
		
		time1 += MainGame.lastTime();
		time2 = time1/1000;
		time3 = time2/60;
		
		if(pass.couldUpDate){
			tt.ps.upDate();
		}
		
		if(tt.pause%2 == 0){
			tt.playerBtHitted();
		}
				
		// Once started the counter runs each frame: on frame 1 it plays the sound, through frame
		// 99 main fire is off and a type 15 object is created every third frame (33 in all), at 99
		// the flag clears, and at frame 131 the counter resets and main fire resumes.
		if(tt.daZhaoFH_brief || daZhaoFH_brief_Time > 0){
			daZhaoFH_brief_Time++;
			
			if(tt.daZhaoFH_brief){
				if(daZhaoFH_brief_Time == 1){
					t3.gameAudio.playSfx("fenghuangSFX");
				}
				if(daZhaoFH_brief_Time < 100){
					tt.zhuFire = false;
					if(daZhaoFH_brief_Time%3 == 0){
						tt.playerbtmng.create(15, tt.playerX, tt.playerY, 0);
					}
					
					if(daZhaoFH_brief_Time >= 99){
						tt.daZhaoFH_brief = false;
					}
				}
			}else{
				if(daZhaoFH_brief_Time > 130){
					daZhaoFH_brief_Time = 0;
					tt.zhuFire = true;
				}
			}
		}
		
		// Same pattern: on frames 10 to 60 it fires six volleys of 13 objects at angles 216 down
		// to 144 in steps of 6 (i = 0 gives 216, i = 12 gives 144), the flag clears at 64, and at
		// 76 the counter resets and main fire resumes.
		if(tt.daZhaoColorful_brief || daZhaoColorful_Time > 0){
			daZhaoColorful_Time++;
			
			if(tt.daZhaoColorful_brief){
				if(daZhaoColorful_Time < 65){
					tt.zhuFire = false;
					if(daZhaoColorful_Time%10 == 0){
						for(int i = 0;i < 13;i++){
							tt.newPlayerManager3.createBt(9, heTu.hollyShit, tt.playerX, tt.playerY, ((180 + (6-i) * 6)), 20);
						}
					}
						
					if(daZhaoColorful_Time >= 64){
						tt.daZhaoColorful_brief = false;
					}
				}
			}else{
				if(daZhaoColorful_Time > 75){
					daZhaoColorful_Time = 0;
					tt.zhuFire = true;
				}
			}
			
		}
		
		
		// Frames 1, 11, ... 91 each bump daZhaoStarsType and create 18 type 8 objects indexed 0 to
		// 17; on frame 101 everything resets.
		if(tt.daZhaoStars){
			daZhaoStars_Time++;
			
			if(daZhaoStars_Time <= 100){
				if(daZhaoStars_Time%10 == 1){
					tt.daZhaoStarsType++;
					for(int i = 0;i < 18;i++){
						tt.playerbtmng.create(8, tt.playerX, tt.playerY, i);						
					}
				}
			}else{
				if(daZhaoStars_Time > 100){
					daZhaoStars_Time = 0;
					tt.daZhaoStars = false;
					tt.daZhaoStarsType = 0;
				}
			}
		}
		
		// Each live npc entry becomes a crystal at its position and adds 2 coins before its slot
		// is cleared, so 5 live entries give 10 coins.
		if(tt.npcDied){
			for(int i = 0;i < tt.npcbtmng.length;i++){
				if(tt.npcbtmng.npcbt[i] != null){
					
					tt.crystalmng.create(1, tt.npcbtmng.npcbt[i].x, tt.npcbtmng.npcbt[i].y);
					
					
					tt.coinNum += 2;
					tt.npcbtmng.npcbt[i] = null;
				}
			}
			
			tt.npcDied = false;
		}
		
		// While this timer is positive, the npc entries are cleared every frame.
		if(tt.daZhaoPeiJianXianShiTime > 0){
			tt.clearNpcBt();
		}
		
		//屏幕抖动
		setPosition(x, y);
		if (tt.Shakee) {
			if (status == 0) {
				x -= moveLength;
				if (x <= 240 - moveLength) {
					status = 1;
				}
			} else if (status == 1) {
				y += moveLength*1.5f;
				if (y >= moveLength*1.5f + 400) {
					status = 2;
				}
			} else if (status == 2) {
				x += moveLength;
				if (x >= moveLength + 240) {
					status = 3;
				}
			} else if (status == 3) {
				y -= moveLength*1.5f;
				if (y <= 400 - moveLength*1.5f) {
					status = 4;
				}
			} else if (status == 4) {
				x -= moveLength;
				if (x <= 240) {
					status = 5;
				}
			} else if (status == 5) {
				y += moveLength*1.5f;
				if (y >= 400) {
					y = 400;
					if (x != 240) {
						x = 240;
					}
					status = 0;
					shaketime ++;
					if(shaketime >= 2) {
						shaketime = 0;
						tt.Shakee = false;
					}
				}
			}
		} else {
			if (!tt.Shakee) {
				x = 240;
				y = 400;
			}
		}
		
		// While daZhaoPeiJianXianShiTime stays above 10, the shake restarts as soon as it ends.
		if (tt.daZhaoPeiJianXianShiTime > 10) {
			if (!tt.Shakee){
				tt.Shakee = true;
			}
		}else{
				tt.Shake = false;
		}

		
		if(playerBase.moveStatus < 3){
			resetPlayer();
		}
		
	}
	
	@Override
	public void action_end(int id) {
		
	}
	
	/**
	 * Clamps the player position to 0..480 by 0..800, so (-5, 820) becomes (0, 800).
	 */
	public void resetPlayer(){
		if(tt.playerX <= 0){
			tt.playerX = 0;
		}
		if(tt.playerY <= 0){
			tt.playerY = 0;
		}
		if(tt.playerX >=480){
			tt.playerX = 480;
		}
		if(tt.playerY >=800){
			tt.playerY = 800;
		}
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// A new press marks no drag yet, and the anchor is only taken while not paused.
		move = false;
		// Each finger's drag anchor is only recorded while the game is not paused.
		if(tt.pause%2 == 0){
			firstX[id] = x;
			firstY[id] = y;
		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		move = true;
		
		if(tt.pause%2 == 0){
			if(!tt.layer_gameUi.leftDown && !tt.layer_gameUi.rightDown
					&& !tt.canNOTMovePlayer && move){
					// Moves the player by the finger's travel since the anchor and then
					// re-anchors, so an anchor at x 100 and a finger at 130 add 30; this is
					// skipped while a side button is held or movement is locked.
					tt.playerX +=  x - firstX[id];
					tt.playerY +=  y - firstY[id];
					firstX[id] =  x;
					firstY[id] =  y;
			}
			
			if(tt.playerX <= 0){
				tt.playerX = 0;
			}
			if(tt.playerY <= 0){
				tt.playerY = 0;
			}
			if(tt.playerX >=480){
				tt.playerX = 480;
			}
			if(tt.playerY >=800){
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
