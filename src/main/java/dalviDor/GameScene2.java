/*
 * Runs one gameplay scene: it builds the stacked layers once, resets shared game state in the
 * static tt holder on each entry, and releases bullets, props and crystals on exit. Each frame,
 * upDate advances the level script, applies hits, runs the three special-attack timers and shakes
 * the screen. Touch drags move the player, and pause/resume switch the music. An even tt.pause
 * means the game is running; pause() sets it to an odd value and resume() sets it to 0, and touch
 * handling, hit checks and player movement are skipped while it is odd.
 */
package dalviDor;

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

public class GameScene2 extends Scene{

	public static Pause2_0 pause2;
	
	
	/**
	 * Counts completed shake loops; the shake stops after two loops.
	 */
	int shaketime;
	float time2;
	float time1;
	float time3;
	newPlayerBtLayer_0 newPlayerBtLayer;
	newPlayerBtLayer3_0 newPlayerBtLayer3;
	effectBehind_3 effectBehindLayer;
	npcBtLayer_0 npcBtLayer;
	public playerLayer2 playerlayer;
	effectLayer_0 effectLayer;
	LJLayer_0 LJLayer;
	public cover_0 Cover;
	Random r;

	ComboAction showAct;
	ComboAction hideAct;
	
	public float bgX;
	public static int daZhaoFH_brief_Time = 0;
	int daZhaoStars_Time;
	public static int daZhaoColorful_Time = 0;
	int lightningTime;
	int lightningType;

	StateButton firstToGame;
	StateButton zhiYin_case;
	public static int soundOfPlayerAttackTime;
	
	
	
	static public int timeOfCreateLJ = 0;
	
	static public int timeOfDaoJiShi;
	
	static public int numOfCreateLJ = 0;
	static public int numOfCreateLJ2 = 0;
	static public int numOfCreateLJ3 = 0;
	static public int numOfCreateLJ4 = 0;
	
	public  static int numOfCoinNow = 0;

	
	
	
	/**
	 * Step of the shake cycle, 0 to 5: left, down, right, up, back left, back down to centre.
	 */
	int status;
	
	/**
	 * Scene offset, centred at 240,400. The shake moves it and upDate passes it to setPosition.
	 */
	float x;
	float y;
	boolean move;
	public static boolean ShowPauseScene = false;
	float rotate = 0.0F;
	
	/**
	 * Last touch point for each pointer id, used to turn each move event into a drag delta. With
	 * setMaxTouchCount(2), only ids 0 and 1 are expected here.
	 */
	float[] firstX = new float[10];
	float[] firstY = new float[10];
	float moveLength;
	int timeForFirstToGame;
	
	public static boolean firstToGameScene = true;
	static public boolean secondToGameScene = true;
	static public boolean thirdToGameScene = true;

	boolean firstToThisScene;
	public static boolean showZhiYin2 = false;
	public static boolean showZhiYin3 = false;

	
	boolean stopMusicMenu;
	
	public static boolean onGameScene = false;
	
	public GameScene2(String name) {
		super(name);
	}
	
	
	@Override
	public void init(){
		// Allows two touches at once, matching the drag tracking in OnTouchPressed and
		// OnTouchMoved.
		setMaxTouchCount(2);	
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
		// A fresh level script object; upDate calls its upDate only while pass.couldUpDate is set.
		tt.ps = new pass();	
		// Layers are added in this order, from the background up to the game UI and pause layers.
		// Every layer covers the same 480x800 area.
		tt.layer_bg = new backGround_3(bgX, 0, 480, 800, 0, 0);
		addChild( tt.layer_bg );
		effectBehindLayer = new effectBehind_3(0, 0, 480, 800, 0, 0);
		addChild(effectBehindLayer);
		tt.layer_sprite = new sprite_0(0, 0, 480, 800, 0, 0);
		addChild(tt.layer_sprite);
		newPlayerBtLayer = new newPlayerBtLayer_0(0,0,480,800,0,0);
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
		
		
		
		// The pause layer is built once here and hidden; enter() hides it again each time the
		// scene is entered.
		pause2 = new Pause2_0(0, 0, 480, 800, 0, 0);
		addChild(pause2);
		pause2.hide(false);
	
		
		//场景切换时的渐变效果
		showAct = t3.cactMgr.create(true);
		// The show action fades the scene tint from black to white, and the hide action fades it
		// back to black, each as a Color.To of 1000.
		showAct.addAction(Color.To( new Colour(0xFF000000) , new Colour(0xffffffff) , 1000 , 0 ));
		set_show_action(showAct.getID());
		hideAct = t3.cactMgr.create(true);
		hideAct.addAction(Color.To(new Colour(0xFFFFFFFF), new Colour(0xff000000) , 1000 , 0 ));
		set_hide_action(hideAct.getID());					
		
		onGameScene = false;
	}
	
	@Override
	public void enter() {
		// The first-entry flag is cleared and saved at once, so it stays cleared after a restart.
		tt.firstToGame = false;
		Main.date.fastPutBoolean("tt.firstToGame",tt.firstToGame);
		
		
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
		Main.date.fastPutInt("daZhaoTime",  tt.daZhaoTime);
		
		pause2.hide(false);
		
		
		// Records the coin count at entry, before this run adds any coins.
		numOfCoinNow = tt.coinNum;
		
		
		
		tt.hadWin = false;
		
		timeOfCreateLJ = 0;
		tt.inGameScene = true;
		gameUI_0.hadToRevive = false;
		tt.playGuangDanSfx = true;
		// The menu music is stopped here and again on the first upDate, through stopMusicMenu.
		t3.gameAudio.stopSound("menuMusic_new");
		tt.playerHp = tt.hpZong;	
		
		tt.zhuFire = true;
		t3.gameAudio.playSound("gameMusic5_new");
		tt.pause = 0;
		ShowPauseScene = false;
		
		// From level 4 on, while showLiBao is set and the player is not VIP, the new_VIP scene is
		// shown over the "game" scene with entry type 3.
		if(tt.guankaNumNow>3&&tt.showLiBao&&!tt.vip){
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
		// The game music is stopped only when guankaDa is 1 to 5; the boss music is always
		// stopped.
		if(tt.guankaDa == 1){
			t3.gameAudio.stopSound("gameMusic5_new");
		}else if(tt.guankaDa == 2){
			t3.gameAudio.stopSound("gameMusic5_new");		
		}else if(tt.guankaDa == 3){
			t3.gameAudio.stopSound("gameMusic5_new");		
		}else if(tt.guankaDa == 4){
			t3.gameAudio.stopSound("gameMusic5_new");		
		}else if(tt.guankaDa == 5){
			t3.gameAudio.stopSound("gameMusic5_new");		
		}
		t3.gameAudio.stopSound("boss_new");
	
	
		
		// Empties every slot of the player-bullet, NPC-bullet, prop and crystal managers so that
		// nothing from this run is left when the scene is next entered.
		for(int i = 0; i < tt.playerbtmng.length; i++){
			if(tt.playerbtmng.playerbt[i] != null){
				(tt.playerbtmng.playerbt[i]) = null;
			}
		}
	
	
		for(int i = 0; i < tt.npcbtmng.length; i++){
			if(tt.npcbtmng.npcbt[i] != null){
				(tt.npcbtmng.npcbt[i]) = null;
			}
		}
	
	
		for(int i = 0; i < tt.propmng.length; i++){
			if(tt.propmng.prop[i] != null){
				(tt.propmng.prop[i]) = null;
			}
		}
	
	
		for(int i = 0; i < tt.crystalmng.length; i++){
			if(tt.crystalmng.crystal[i] != null){
				(tt.crystalmng.crystal[i]) = null;
			}
		}	
		
		// time3 is in minutes, so only whole minutes are added to the online time. For example,
		// 150000 ms of play gives time3 = 2.5, and 2 is added.
		tt.onLineTime += (int)time3;
		time1 = 0;
		tt.Shake = false;
		tt.Shakee = false;
		tt.playerHp = tt.hpZong;	
		tt.pause = 0;
	}

	@Override
	public void pause() {
		// An odd value marks the game as paused, which resume() clears by setting it back to 0.
		tt.pause = 111111;
		// Pauses the music that bossSoundIsPlaying marks as current. The game track is paused only
		// if it is actually playing.
		if(!tt.bossSoundIsPlaying){
			if(t3.gameAudio.get("gameMusic5_new").isPlaying()){
				t3.gameAudio.pauseSound("gameMusic5_new");
			}
		}else{
			t3.gameAudio.pauseSound("boss_new");
		}
		if (tt.pause % 2 == 0) {
			if(!tt.layer_gameUi.leftDown && !tt.layer_gameUi.rightDown 
					&& !tt.canNOTMovePlayer && move){			
				if(tt.playerX>0 && 
						tt.playerY>0 && 
						tt.playerX<480){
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
		// Music restarts only when the fail screen is not showing, and the boss track restarts
		// instead of the game track when bossSoundIsPlaying is set.
		tt.pause = 0;
		if(!tt.bossSoundIsPlaying&&!Fail_0.onFail){
			t3.gameAudio.playSound("gameMusic5_new");			
		}else if(tt.bossSoundIsPlaying&&!Fail_0.onFail){
			t3.gameAudio.playSound("boss_new");		
		}

	}
	
	
	@Override
	public void paint(Graphics g) {
	
	}
	
	
	

	@Override
	public void upDate() {

		// Runs once per entry, because enter() clears stopMusicMenu.
		if(!stopMusicMenu){
			stopMusicMenu = true;
			t3.gameAudio.stopSound("menuMusic_new");
		}
		
		// The rampage timer counts down by the frame time; once it reaches zero or below, baoZou
		// is switched off.
		if(tt.timeOfBaoZouNow > 0){
			tt.timeOfBaoZouNow -= MainGame.lastTime();
		}else{
			tt.baoZou = false;
		}
		
		// Without hadBuyTongGuan, HP is kept at 0.12 or above, so it never reaches zero here.
		if(!tt.hadBuyTongGuan){
			if(tt.playerHp<=0.12f){
				tt.playerHp = 0.12f;
			}
		}
		
		if(tt.sfxPlayTime > 0){
			tt.sfxPlayTime--;
		}
		
		// Counts frames of continuous main fire, and resets to 0 as soon as fire stops.
		if(tt.zhuFire){
			soundOfPlayerAttackTime++;
		}else if(!tt.zhuFire){
			soundOfPlayerAttackTime = 0;
		}
		
		// time1 gathers the frame times; time2 and time3 are the same total in seconds and
		// minutes.
		time1 += MainGame.lastTime();
		time2 = time1 / 1000.0F;
		time3 = time2 / 60.0F;
		if(pass.couldUpDate){
			tt.ps.upDate();
		}
			
		// Hit checks run only while the game is not paused.
		if(tt.pause % 2 == 0){
			tt.playerBtHitted();
		}
			
		//凤凰大招
		if(tt.daZhaoFH_brief||daZhaoFH_brief_Time>0){
			// Phoenix special, counted in frames. Frame 1 plays its sound. On frames 3, 6, …, 99
			// (33 shots) a bullet of type 15 is fired while main fire stays off. At frame 99 the
			// flag is cleared, but the counter keeps running until it passes 130; then it resets
			// and main fire returns.
			daZhaoFH_brief_Time++;
			if(tt.daZhaoFH_brief){
				if(daZhaoFH_brief_Time==1){
					t3.gameAudio.playSfx("fenghuangSFX");
				}
				if(daZhaoFH_brief_Time<100){
					tt.zhuFire = false;
					if(daZhaoFH_brief_Time % 3 == 0){					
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
		
		
		// Colorful special: on frames 10, 20, …, 60 it fires 13 bullets at angles 180+(6-i)*6,
		// which is 216 down to 144 in steps of 6. The flag is cleared at frame 64, and main fire
		// returns once the counter passes 75.
		if(tt.daZhaoColorful_brief||daZhaoColorful_Time>0){
			daZhaoColorful_Time++;
			if(tt.daZhaoColorful_brief){
				if(daZhaoColorful_Time<65){
					tt.zhuFire = false;
					if(daZhaoColorful_Time%10 == 0){
						for(int i = 0; i < 13; i++){
							tt.newPlayerManager3.createBt(9, heTu.hollyShit, tt.playerX, tt.playerY, 180+(6-i)*6, 20);
						}
					}
					if(daZhaoColorful_Time >= 64){
						tt.daZhaoColorful_brief = false;
					}
				}
			}else if(daZhaoColorful_Time > 75){
				daZhaoColorful_Time = 0;
				tt.zhuFire = true;
			}
		}
		
		// Stars special: on frames 1, 11, …, 91 (10 volleys) it fires 18 bullets, using indexes 0
		// to 17, and raises daZhaoStarsType by one. At frame 101 all three values are reset.
		if(tt.daZhaoStars){
			daZhaoStars_Time++;
			if(daZhaoStars_Time <= 100){
				if(daZhaoStars_Time%10 == 1){
					tt.daZhaoStarsType++;
					for(int i = 0; i < 18; i++){
						tt.playerbtmng.create(8, tt.playerX, tt.playerY, i);
					}
				}
			}else if(daZhaoStars_Time > 100){
				daZhaoStars_Time = 0;
				tt.daZhaoStars = false;
				tt.daZhaoStarsType = 0;
			}
		}
		
		
		// When the NPC-died flag is set, each live NPC bullet becomes a crystal at its spot and
		// gives 2 coins before its slot is emptied.
		if(tt.npcDied){
			for(int i = 0; i < tt.npcbtmng.length; i++){
				if(tt.npcbtmng.npcbt[i] != null){
					tt.crystalmng.create(1, tt.npcbtmng.npcbt[i].x, tt.npcbtmng.npcbt[i].y);						
					tt.coinNum +=2;
					tt.npcbtmng.npcbt[i] = null;	
				}
			}
			tt.npcDied = false;
		}
		
		if(tt.daZhaoPeiJianXianShiTime>0){
			tt.clearNpcBt();		
		}
		
		
		//屏幕震动：场景位置按左、下、右、上的顺序偏移后回到中心
		setPosition(x, y);
		// setPosition above uses the offset from the previous frame. With moveLength 2, x goes
		// 240→238, y goes 400→403, x goes 238→242, y goes 403→397, x goes back to 240 and y back
		// to 400, one step per frame. Each loop ends with an exact snap to 240,400.
		if(tt.Shakee){
			if(status == 0 ){
				x -= moveLength;
				if(x<=240-moveLength){
					status = 1;
				}			
			}else if(status == 1){
				y += moveLength*1.5f;
				if(y>=400+moveLength*1.5f){
					status = 2;
				}
			}else if(status == 2){
				x += moveLength;
				if(x>=240+moveLength){
					status = 3;
				}
			}else if(status == 3){
				y -= moveLength*1.5f;
				if(y<=400-moveLength*1.5f){
					status = 4;
				}
			}else if(status == 4){
				x -= moveLength;
				if(x<=240){
					status = 5;
				}
			}else if(status == 5){
				y += moveLength*1.5f;
				if(y>=400){
					y = 400;
					if(x != 240){
						x = 240;
					}
					status = 0;
					shaketime ++;
					if(shaketime>=2){
						shaketime = 0;
						tt.Shakee = false;
					}
				}
			}
		}else if(!tt.Shakee){
			x = 240;
			y = 400;
		}
		// While daZhaoPeiJianXianShiTime stays above 10, the shake is switched on again as soon as
		// it finishes its two loops.
		if(tt.daZhaoPeiJianXianShiTime>10){
			if(!tt.Shakee){
				tt.Shakee = true;
			}
		}else{
			tt.Shake = false;
		}
		// The bounds clamp runs only while playerBase.moveStatus is below 3.
		if(playerBase.moveStatus<3){
			resetPlayer();
		}
	
	}

	@Override
	public void action_end(int id) {
		
	}
	
	
	/**
	 * 把玩家位置限制在屏幕范围内
	 */
	public void resetPlayer(){
		// Clamps the player into the 0–480 by 0–800 area. A value on the edge is set to that same
		// edge value.
		if(tt.playerX <= 0){
			tt.playerX = 0;
		}
		if(tt.playerY <= 0){
			tt.playerY = 0;
		}
		if(tt.playerX >= 480){
			tt.playerX = 480;
		}
		if(tt.playerY >= 800){
			tt.playerY = 800;
		}
		
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// Clears the drag flag; the press only sets the starting point for later OnTouchMoved
		// deltas.
		move = false;		
			
		if(tt.pause % 2 == 0){
			
			
			firstX[id] = x;
			firstY[id] = y;
				
		
		}
		
		
		return false;
		
		
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		move = true;		
		if(tt.pause % 2 == 0){
			
			// The player moves by the distance since the last recorded point. For example, a point
			// recorded at 100 and a move to 112 add 12 to playerX. The anchor moves only when the
			// player actually moves.
			if(!tt.layer_gameUi.leftDown && !tt.layer_gameUi.rightDown && 
					!tt.canNOTMovePlayer&&move){
				tt.playerX += x - firstX[id];
				tt.playerY += y - firstY[id];
				
				firstX[id] = x;
				firstY[id] = y;
			}
			// The position is clamped after every move event, even when the drag was blocked.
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
