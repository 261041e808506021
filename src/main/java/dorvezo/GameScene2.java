/*
 * Runs the in-game play scene. init builds a fixed stack of full-screen 480x800 layers and sets
 * one-second colour fades for showing and hiding; enter resets shared game state in tt, starts the
 * game music and may open the VIP scene; exit stops the music, empties the bullet, prop and
 * crystal slots and adds play time to tt.onLineTime. upDate runs once per frame and drives the
 * special-attack timers, a screen-shake path, an HP floor and player clamping. Touch drags move
 * the player, and tt.pause parity acts as the paused flag: 111111 is odd, 0 is even. Many fields
 * are static and shared with other scenes.
 */
package dorvezo;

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

public class GameScene2 extends Scene {
	public static boolean ShowPauseScene=false;
	public static boolean firstToGameScene=true;
	public static boolean secondToGameScene=true;
	public static boolean thirdToGameScene=true;
	public static boolean showZhiYin2=false;
	public static boolean showZhiYin3=false;
	public static Pause2_0 pause2;
	public static boolean onGameScene=false;
	int lightningTime;
	int lightningType;
	
	Random r;
	int timeForFirstToGame;
	public static int soundOfPlayerAttackTime;
	boolean firstToThisScene;
	
	public float bgX;// 移动中的背景
	
	/**
	 * Elapsed play time: time1 adds the milliseconds from MainGame.lastTime() each frame, time2 is
	 * that in seconds and time3 in minutes.
	 */
	float time1;
	float time2;
	float time3;
	
	public playerLayer2 playerlayer;
	StateButton firstToGame;
	effectBehind_3 effectBehindLayer;
	
	/**
	 * Scene position, resting at 240,400, the centre of the 480x800 area; status picks the leg of
	 * the shake path and shaketime counts finished loops.
	 */
	float x;
	float y;
	float rotate=0;
	int status;
	float moveLength;
	int shaketime;
	/**
	 * Cleared by enter so that the first upDate stops the menu music once.
	 */
	boolean stopMusicMenu;
	
	// new layerr
	npcBtLayer_0 npcBtLayer;
	effectLayer_0 effectLayer;
	LJLayer_0 LJLayer;
	newPlayerBtLayer_0 newPlayerBtLayer;
	newPlayerBtLayer3_0 newPlayerBtLayer3;
	
	StateButton zhiYin_case;
	
	
	// 其他事件
	public static int daZhaoFH_brief_Time = 0;
	public static int daZhaoColorful_Time = 0;
	int daZhaoStars_Time=0;
	public static int numOfCoinNow = 0;
	public static int timeOfDaoJiShi;
	public static int timeOfCreateLJ=0;
	
	public static int numOfCreateLJ=0;
	
	ComboAction showAct;
	public cover_0 Cover;
	public static int numOfCreateLJ2=0;
	public static int numOfCreateLJ3=0;
	public static int numOfCreateLJ4=0;

	
	ComboAction hideAct;
	
	
	
	public GameScene2(String name) {
		super(name);
	}
	
	@Override
	public void init() {
		setMaxTouchCount(2);
		soundOfPlayerAttackTime=0;
		lightningTime=0;
		lightningType=0;
		r=new Random();
		timeForFirstToGame=0;
		firstToThisScene=true;
		
		time3=0;
		time2=0;
		time1=0;
		moveLength=2;
		
		x=240;
		y=400;
		
		daZhaoFH_brief_Time=0;
		daZhaoColorful_Time=0;
		daZhaoStars_Time=0;
		
		
		
		bgX = 0;
		tt.ps = new pass();
		
		
		// Children are added from background to pause overlay; keep this sequence when inserting a
		// layer.
		addChild(tt.layer_bg = new backGround_3(bgX, 0, 480, 800, 0, 0));
		
		
		effectBehindLayer=new effectBehind_3(0, 0, 480, 800, 0, 0);
		addChild(effectBehindLayer);
		
		

		addChild(tt.layer_sprite = new sprite_0(0, 0, 480, 800, 0, 0));

		addChild(newPlayerBtLayer = new newPlayerBtLayer_0(0, 0, 480, 800, 0, 0));

		addChild(newPlayerBtLayer3 = new newPlayerBtLayer3_0(0, 0, 480, 800,
				0, 0));

		addChild(effectLayer = new effectLayer_0(0, 0, 480, 800, 0, 0));

		addChild(LJLayer = new LJLayer_0(0, 0, 480, 800, 0, 0));

		addChild(playerlayer = new playerLayer2(0, 0, 480, 800, 0, 0));
		
		
		
		addChild(npcBtLayer = new npcBtLayer_0(0, 0, 480, 800, 0, 0));

		
		addChild(Cover = new cover_0(0, 0, 480, 800, 0, 0));// 滤镜

		addChild(tt.layer_gameUi = new gameUI_0(0, 0, 480, 800, 0, 0));
		
		addChild(pause2 = new Pause2_0(0, 0, 480, 800, 0, 0));
		pause2.hide(false);
		
		
		// Fade from black to white over 1000 for showing, and the reverse for hiding; each is
		// registered with the scene by its action id.
		showAct = t3.cactMgr.create(true);
    	showAct.addAction(Color.To(new Colour(0xff000000), new Colour(0xffffffff), 1000,0));
    	set_show_action(showAct.getID());
    	
    	hideAct = t3.cactMgr.create(true);
    	hideAct.addAction(Color.To(new Colour(0xffffffff), new Colour(0xff000000), 1000,0));
    	set_hide_action(hideAct.getID());
    	
    	onGameScene=false;
	}
	
	
	
	
	@Override
	public void paint(Graphics g) {
		
	}
	
	@Override
	public void enter() {
		/**游戏主场景 */
		tt.firstToGame = false;
		// Stores the cleared flag in Main.date so it persists.
		Main.date.fastPutBoolean("tt.firstToGame", tt.firstToGame);
		onGameScene=true;
		stopMusicMenu=false;
		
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
		// Snapshot of the coin count when the scene is entered.
		numOfCoinNow=tt.coinNum;
		
		/**死亡状态 各种参数归零*/
		tt.hadWin = false;
		timeOfCreateLJ=0;
		tt.inGameScene=true;
		
		gameUI_0.hadToRevive=false;
		tt.playGuangDanSfx = true;
		t3.gameAudio.stopSound("menuMusic_new");
		
		
		tt.playerHp = tt.hpZong;
		tt.zhuFire = true;
		t3.gameAudio.playSound("gameMusic5_new");
		tt.pause = 0;
		ShowPauseScene = false;
		// The VIP offer opens only past level 3, with tt.showLiBao set and no tt.vip;
		// new_VIP_0.typeOfCome is set to 3 after showScene.
		if (tt.guankaNumNow > 3 &&tt.showLiBao && !tt.vip) {
			t3.sceneMgr.getScene("game").showScene("new_VIP",false);
			new_VIP_0.typeOfCome=3;
		}	
		
	}
	
	@Override
	public void exit() {
		onGameScene=false;
		Revive_0.hadInRevive=false;
		numOfCreateLJ=0;
		numOfCreateLJ2=0;
		numOfCreateLJ3=0;
		numOfCreateLJ4=0;
		tt.inGameScene=false;
		tt.codeOfScene=0;
		tt.playGuangDanSfx = false;
		tt.bossSoundIsPlaying=false;
		

		// Every branch stops the same track, so it is stopped for guankaDa 1 to 5 and left playing
		// for any other value.
		if(tt.guankaDa==1){
			t3.gameAudio.stopSound("gameMusic5_new");
		}
		else if(tt.guankaDa==2){
			t3.gameAudio.stopSound("gameMusic5_new");
		}
		else if(tt.guankaDa==3){
			t3.gameAudio.stopSound("gameMusic5_new");
		}
		else if(tt.guankaDa==4){
			t3.gameAudio.stopSound("gameMusic5_new");
		}
		else if(tt.guankaDa==5){
			t3.gameAudio.stopSound("gameMusic5_new");
		}
		

		
		t3.gameAudio.stopSound("boss_new");
		
		// Nulls every slot; the null check does not change the outcome.
		for(int i=0;i<tt.playerbtmng.length;i++){
			if(tt.playerbtmng.playerbt[i] != null){
				tt.playerbtmng.playerbt[i] = null ;
			}
		}
		for(int i=0; i<tt.npcbtmng.length;i++){
			if(tt.npcbtmng.npcbt[i] != null){
				tt.npcbtmng.npcbt[i] = null ;
			}
		}
		for(int i=0;i<tt.propmng.length;i++){
			if(tt.propmng.prop[i] != null){
				tt.propmng.prop[i] = null ;
			}
		}
		
		for(int i=0;i<tt.crystalmng.length;i++){
			if(tt.crystalmng.crystal[i] != null){
				tt.crystalmng.crystal[i] = null ;
			}
		}
		// The minutes are truncated: 150000 ms gives time3 2.5, which adds 2.
		tt.onLineTime+=(int)time3;
		time1=0;
		
		tt.Shake=false;
		tt.Shakee=false;
		
		tt.playerHp = tt.hpZong;
		tt.pause = 0;
	}
	
	
	
	
	@Override
	public void upDate() {
		// Runs only on the first frame after each enter.
		if(!stopMusicMenu){
			stopMusicMenu=true;
			t3.gameAudio.stopSound("menuMusic_new");
		}
		
		// Rampage time counts down in milliseconds; tt.baoZou is cleared on every frame once the
		// time is at or below zero.
		if(tt.timeOfBaoZouNow>0){
			tt.timeOfBaoZouNow-=MainGame.lastTime();
		}
		else{
			tt.baoZou=false;
		}
		
		
		// 通关不适用死亡状态
		if (!tt.hadBuyTongGuan && tt.playerHp <= 0.12f) {
			tt.playerHp = 0.12f;
		}

		
		if(tt.sfxPlayTime>0){
			tt.sfxPlayTime--;
		}
		
		
		if(tt.zhuFire){
		soundOfPlayerAttackTime++;
		}
		else if(!tt.zhuFire){
			soundOfPlayerAttackTime=0;
		}
		
		time1+=MainGame.lastTime();
		time2=time1/1000;
		time3=time2/60;
		
		if(pass.couldUpDate){
			tt.ps.upDate();
		}
		
		// Hits are processed only while tt.pause is even, so they are skipped while pause() has
		// set it to 111111.
		if (tt.pause % 2 == 0) {
			
			tt.playerBtHitted();
		}
		
		// Phoenix attack: frame 1 plays its sound; frames 1 to 99 turn main fire off and spawn
		// bullet type 15 on every third frame (33 bullets). The flag clears at 99, and the counter
		// runs on until frame 131, which restores fire and resets it.
		if (tt.daZhaoFH_brief
				|| daZhaoFH_brief_Time > 0) {
			daZhaoFH_brief_Time++;
			if (tt.daZhaoFH_brief) {
				if(daZhaoFH_brief_Time==1){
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
			} else if (daZhaoFH_brief_Time > 130) {
				daZhaoFH_brief_Time = 0;
				tt.zhuFire = true;
			}

		}
		
		
		
		// Colourful attack: on frames 10, 20 to 60 it fires six volleys of 13 bullets at angles
		// (6-i)*6+180, from 216 down to 144 in steps of 6. The flag clears at 64, and fire returns
		// when the counter passes 75.
		if (tt.daZhaoColorful_brief
				|| daZhaoColorful_Time > 0) {
			daZhaoColorful_Time++;
			if (tt.daZhaoColorful_brief) {
				if (daZhaoColorful_Time < 65) {
					tt.zhuFire = false;
					if (daZhaoColorful_Time % 10 == 0) {
						int doubleCount = 13;
						for (int i = 0; i < doubleCount; i++) {
							tt.newPlayerManager3.createBt(9, heTu.hollyShit, tt.playerX, tt.playerY,
									(6 - i) * 6 + 180, 20);
						}
					}
					if (daZhaoColorful_Time >= 64) {
						tt.daZhaoColorful_brief = false;
					}
				}
			} else if (daZhaoColorful_Time > 75) {
				daZhaoColorful_Time = 0;
				tt.zhuFire = true;
			}
		}
		
		
		
		
		// Star attack: on frames 1, 11 to 91 (ten volleys) it raises tt.daZhaoStarsType and fires
		// 18 type-8 bullets indexed 0 to 17; frame 101 resets everything.
		if(tt.daZhaoStars){
			daZhaoStars_Time++;
			if(daZhaoStars_Time<=100){
				if(daZhaoStars_Time%10==1){
					tt.daZhaoStarsType++;
					for(int i=0; i<18; i++){
						tt.playerbtmng.create(8, tt.playerX, tt.playerY, i);
					}
				}
			}
			else if(daZhaoStars_Time>100){
				daZhaoStars_Time=0;
				tt.daZhaoStars=false;
				tt.daZhaoStarsType=0;
			}
		}
		

		
		// Each live enemy bullet becomes a crystal and gives 2 coins, so 5 live bullets give 10
		// coins.
		if(tt.npcDied){
			for(int i=0; i<tt.npcbtmng.length; i++){
				if(tt.npcbtmng.npcbt[i] != null){
					
					tt.crystalmng.create(1, tt.npcbtmng.npcbt[i].x, tt.npcbtmng.npcbt[i].y);
					tt.coinNum += 2;
					tt.npcbtmng.npcbt[i] = null;
				}
			}
			tt.npcDied=false;
		}

		
		//消除对怪
		if(tt.daZhaoPeiJianXianShiTime>0){
			tt.clearNpcBt();
		}
		
		
		
		

		// The position set here is the one from the previous frame, before this frame's shake
		// step.
		setPosition(x, y);
		if(tt.Shakee){
			// One loop moves left by moveLength (2), down 3, right past centre to 242, up to 397,
			// left back to 240 and down to 400; each leg runs until its threshold is reached.
			// After two loops tt.Shakee clears.
			if(status==0){
				x-=moveLength;
				if(x<=240-moveLength){
					status=1;
				}
			}
			else if(status==1){
				y+=moveLength*1.5f;
				if(y>=400+moveLength*1.5f){
					status=2;
				}
			}
			else if(status==2){
				x+=moveLength;
				if(x>=240+moveLength){
					status=3;
				}
			}
			else if(status==3){
				y-=moveLength*1.5f;
				if(y<=400-moveLength*1.5f){
					status=4;
				}
			}
			else if(status==4){
				x-=moveLength;
				if(x<=240f){
					status=5;
				}
			}
			
			else if(status==5){
				y+=moveLength*1.5f;
				if(y>=400f){
					y=400f;
					if(x!=240f){
						x=240f;
					}
					status=0;
					shaketime++;
					if(shaketime>=2){
						shaketime=0;
						tt.Shakee=false;
					}
				}
			}
		}
		else if(!tt.Shakee){
			x=240f;
			y=400f;
		}
	    
		// Shaking starts while tt.daZhaoPeiJianXianShiTime is above 10; otherwise only tt.Shake is
		// cleared, and a shake already running finishes its loops.
		if(tt.daZhaoPeiJianXianShiTime>10){
			if(!tt.Shakee){
				tt.Shakee=true;
			}
		}
		else{
			tt.Shake=false;
		}
		
		

		/** 防止玩家出场外 */
		if (playerBase.moveStatus<3) {
			resetPlayer();
		}
	}
	
	
	
	
	
	
	@Override
	public void pause() {
		tt.pause=111111;
		// Pauses the boss track when it is flagged as playing, otherwise the game music if it is
		// playing.
		if(!tt.bossSoundIsPlaying){
			if(t3.gameAudio.get("gameMusic5_new").isPlaying()){
				t3.gameAudio.pauseSound("gameMusic5_new");
			}
		}
		else {
			t3.gameAudio.pauseSound("boss_new");
		}
		
		if (tt.pause % 2 == 0) {
			
			if (!tt.layer_gameUi.leftDown&& !tt.layer_gameUi.rightDown && !tt.canNOTMovePlayer && move) {
				if(tt.playerX>0&&tt.playerY>0&&tt.playerX<480&&tt.playerY<800){
					
				}
				move=false;
			}
			if (tt.playerX <0) {
				tt.playerX=0;
			}
			if (tt.playerY <0) {
				tt.playerY = 0;
			}
			if (tt.playerX >480) {
				tt.playerX=480;
			}
			if (tt.playerY >800) {
				tt.playerY = 800;
			}
		}
	}
	
	@Override
	public void resume() {
		tt.pause=0;
		// Resumes only the track that matches tt.bossSoundIsPlaying, and neither while
		// Fail_0.onFail is set.
		if(!tt.bossSoundIsPlaying&&!Fail_0.onFail){
			t3.gameAudio.playSound("gameMusic5_new");
		}
		else if(tt.bossSoundIsPlaying&&!Fail_0.onFail){
			t3.gameAudio.playSound("boss_new");
		}
		
	
	}
	
	
	
	
	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		move=false;
		/**游戏中 滑动过程 */
	
		
			if (tt.pause % 2 == 0) {
				// Records the start point of this pointer, so the first move gives a delta from
				// here.
				firstX[id]=x;
		    	firstY[id]=y;
			}	
		
		
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}
	/**
	 * Last seen point per pointer id, sized 10.
	 */
	float[] firstX = new float[10], firstY = new float[10];
	boolean move;
	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		move=true;
		/**游戏界面中移动的状态 */
			if (tt.pause % 2 == 0) {
				if (!tt.layer_gameUi.leftDown&& !tt.layer_gameUi.rightDown && !tt.canNOTMovePlayer && move) {
					// Adds the delta since the last recorded point, then stores the new point, so
					// each move is incremental: pressed at 100 and moved to 110 gives playerX +10.
					// No move is made while a side button is held or tt.canNOTMovePlayer is set.
					tt.playerX+=x-firstX[id];
					tt.playerY+=y-firstY[id];
					
					firstX[id]=x;
					firstY[id]=y;
				}
				// Keeps the player within 0..480 by 0..800.
				if (tt.playerX <=0) {
					tt.playerX=0;
				}
				if (tt.playerY <=0) {
					tt.playerY = 0;
				}
				if (tt.playerX >=480) {
					tt.playerX=480;
				}
				if (tt.playerY >=800) {
					tt.playerY = 800;
				}
			}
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
	
	
	@Override
	public void action_end(int id) {
		
	}


	
	
	/**
	 * Clamps the player to 0..480 by 0..800; upDate calls it while playerBase.moveStatus is below
	 * 3.
	 */
	public void resetPlayer() {
		if (tt.playerX <= 0) {
			tt.playerX=0;
		}
		if (tt.playerY <= 0) {
			tt.playerY = 0;
		}
		if (tt.playerX >= 480) {
			tt.playerX=480;
		}
		if (tt.playerY >= 800) {
			tt.playerY = 800;
		}
	}
}
