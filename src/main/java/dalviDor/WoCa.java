/*
 * Runs the in-game scene. init stacks full-screen 480x800 layers and fade actions; enter resets
 * per-run state in the shared tt globals and starts the game music; exit stops audio, empties
 * every bullet, prop and crystal slot and adds play time to tt.onLineTime. Each frame, upDate
 * ticks timers, runs three special-attack sequences by frame counters, turns enemy bullets into
 * crystals and drives a screen shake through setPosition. Touch drags move the player by relative
 * deltas, clamped to the 480x800 field. tt.pause is read as a run flag: an even value means
 * running, pause stores an odd value and resume sets 0.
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

public class WoCa extends Scene {
	effectBehind_3 effectBehindLayer;
	public playerLayer2 playerlayer;
	npcBtLayer_0 npcBtLayer;
	LJLayer_0 LJLayer;
	/**
	 * Static, so shared by every WoCa; exit zeroes the four numOfCreateLJ counters and enter
	 * zeroes timeOfCreateLJ.
	 */
	public static int timeOfCreateLJ = 0;
	public static int numOfCreateLJ = 0;
	public static int numOfCreateLJ2 = 0;
	public static int numOfCreateLJ3= 0;
	public static int numOfCreateLJ4 = 0;
	boolean move;
	/**
	 * Snapshot of tt.coinNum taken in enter; upDate adds coins to tt.coinNum, not to this.
	 */
	public static int numOfCoinNow = 0;
	public static boolean ShowPauseScene = false;
	public static boolean firstToGameScene= true;
	public static boolean secondToGameScene= true;
	public static boolean thirdToGameScene= true;
	public static boolean showZhiYin2 = false;
	public static boolean showZhiYin3 = false;
	public static boolean onGameScene = false;
	StateButton zhiYin_case;
	StateButton firstToGame;
	public cover_0 Cover;          //覆盖前端的全屏
public static Pause2_0 pause2;	

	public static int timeOfDaoJiShi;
	public	static int soundOfPlayerAttackTime;
	/**
	 * These sequence counters are in frames, not milliseconds: upDate adds one per call.
	 */
	public  static int daZhaoFH_brief_Time;  //简陋版凤凰大招持续时间
	public static int daZhaoColorful_Time;  //简陋版华丽大招持续时间
	int daZhaoStars_Time;  //星型大招持续时间
	int lightningTime;
	int lightningType;
	
	
	Random r;                                          //抖动参数配置开始
	/**
	 * x,y is the offset passed to setPosition, resting at 240,400; status (0-5) is the current leg
	 * of the shake path and shaketime counts finished loops.
	 */
	float x,y;
	int status;
	int shaketime;
	/**
	 * time1 accumulates milliseconds since init; time2 and time3 are the same span in seconds and
	 * minutes.
	 */
	float time1, time2, time3;
	float moveLength;                                //抖动参数配置完毕
	newPlayerBtLayer_0 newPlayerBtLayer;
	newPlayerBtLayer3_0 newPlayerBtLayer3;
	effectLayer_0 effectLayer;
	boolean firstToThisScene;
	/**
	 * Indexed by touch pointer id.
	 */
	float[] firstX = new float[10];               //上一次触摸的坐标
	float[] firstY = new float[10];
	
	ComboAction showAct;
	ComboAction hideAct;
	public float bgX;

	
	public WoCa(String name) {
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
			time1 = time2 = time3 = 0;
			moveLength = 2;                 //抖动参数配置完毕
			x = 240;
			y = 400;
		
		daZhaoFH_brief_Time = 0;
		daZhaoColorful_Time = 0;
		daZhaoStars_Time = 0;
		bgX = 0;
		// A new pass object on each init; upDate advances it only while pass.couldUpDate is set.
		tt.ps = new pass();

		// Layers are added in this order, from tt.layer_bg first to pause2 last, each covering the
		// full 480x800 field.
		tt.layer_bg = new backGround_3(bgX, 0, 480, 800, 0, 0);
		addChild(tt.layer_bg);
		     //开始新建图层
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
		pause2 = new Pause2_0(0, 0, 480, 800, 0, 0);
		addChild(pause2);
		// The pause overlay starts hidden; enter hides it again on each entry.
		pause2.hide(false);
		
		// Show fades the colour from black to white over 1000; hide reverses it.
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000), new Colour(0xffffffff), 1000, 0));
		this.set_show_action(showAct.getID());
		hideAct = t3.cactMgr.create(true);
		hideAct.addAction(Color.To(new Colour(0xffffffff), new Colour(0xff000000), 1000, 0));
		this.set_hide_action(hideAct.getID());	
		onGameScene = false;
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
		// Each level value from 1 to 5 stops the same game track; the boss track is stopped in
		// every case.
		if(tt.guankaDa ==1)
			   t3.gameAudio.stopSound("gameMusic5_new");
		else if(tt.guankaDa ==2)
			     t3.gameAudio.stopSound("gameMusic5_new");
		else if(tt.guankaDa ==3)
			     t3.gameAudio.stopSound("gameMusic5_new");
		else if(tt.guankaDa ==4)
			     t3.gameAudio.stopSound("gameMusic5_new");
		else if(tt.guankaDa ==5)
			     t3.gameAudio.stopSound("gameMusic5_new");
		t3.gameAudio.stopSound("boss_new");
		
		// Clear every occupied slot in the bullet, prop and crystal managers so nothing from this
		// run carries into the next entry.
		for(int i=0;i<tt.playerbtmng.length;i++){
			if(tt.playerbtmng.playerbt[i]!=null)
			  tt.playerbtmng.playerbt[i]=null;
		}
		for(int i=0;i<tt.npcbtmng.length;i++){
			if(tt.npcbtmng.npcbt[i]!=null)
			  tt.npcbtmng.npcbt[i]=null;
		}
		for(int i=0;i<tt.propmng.length;i++){
			if(tt.propmng.prop[i]!=null)
			  tt.propmng.prop[i]=null;
		}
		for(int i=0;i<tt.crystalmng.length;i++){
			if(tt.crystalmng.crystal[i]!=null)
			  tt.crystalmng.crystal[i]=null;
		}
		// Adds whole minutes only: 150000 ms in time1 gives time3 = 2.5 and adds 2; the fraction
		// is lost when time1 is reset.
		tt.onLineTime += (int)time3;
		time1 = 0;
		tt.Shake = false;
		tt.Shakee = false;
		tt.playerHp = tt.hpZong;
		tt.pause = 0;
	}
	
	@Override
	public void enter() {
		tt.firstToGame = false;
		// Persist that the first-game flag is now cleared.
		Main.date.fastPutBoolean("tt.firstToGame", tt.firstToGame);
		onGameScene = true;
		// Lets upDate stop the menu track once more on its first frame.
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
		tt.playerHp = tt.hpZong;
		tt.zhuFire = true;
		t3.gameAudio.playSound("gameMusic5_new");

		tt.pause = 0;
		ShowPauseScene = false;	

              // From level 4 on, players without vip and with showLiBao set get the new_VIP scene
              // over the game scene, with typeOfCome set to 3 just after.
              if(tt.guankaNumNow>3 && tt.showLiBao && !tt.vip){
              	t3.sceneMgr.getScene("game").showScene("new_VIP", false);
              	new_VIP_0.typeOfCome = 3;
              }
	}

	@Override
	public void pause() {
		// An odd value reads as paused wherever tt.pause % 2 is tested.
		tt.pause = 111111;
		// Pause the current track: the game track only if it is playing, otherwise the boss track.
		if(!tt.bossSoundIsPlaying){
			if(t3.gameAudio.get("gameMusic5_new").isPlaying())
				t3.gameAudio.pauseSound("gameMusic5_new");
		}else{
			t3.gameAudio.pauseSound("boss_new");
		}
		if(tt.pause %2 ==0 ){
			if(!tt.layer_gameUi.leftDown && !tt.layer_gameUi.rightDown && !tt.canNOTMovePlayer && move ){
				if(tt.playerX > 0 && tt.playerY > 0 && tt.playerX < 480){
				}
				move = false;
			}
			if(tt.playerX < 0 )
				tt.playerX = 0;
			if(tt.playerY < 0 )
				tt.playerY = 0;
			if(tt.playerX > 480)
				tt.playerX = 480;
			if(tt.playerY > 800 )
				tt.playerY = 800;
		}
	}

	@Override
	public void resume() {
		tt.pause = 0;
		// Restart whichever track is current, unless the fail screen is up.
		if(!tt.bossSoundIsPlaying && !Fail_0.onFail)
			t3.gameAudio.playSound("gameMusic5_new");
		else if(tt.bossSoundIsPlaying && !Fail_0.onFail)
			t3.gameAudio.playSound("boss_new");
	}

	@Override
	public void paint(Graphics g) {

	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		
		return false;
	}
	
        boolean stopMusicMenu;
   
	@Override
	public void upDate() {		
		// Runs once per entry, since enter clears stopMusicMenu.
		if(!stopMusicMenu){
			stopMusicMenu = true;
			t3.gameAudio.stopSound("menuMusic_new");
		}
		// The timeOfBaoZouNow timer counts down by the last frame time; baoZou drops once it
		// reaches zero or below.
		if(tt.timeOfBaoZouNow>0)
			   tt.timeOfBaoZouNow -= MainGame.lastTime();
		else
			   tt.baoZou = false;
			// Without hadBuyTongGuan, health is held at 0.12 or above here.
			if(!tt.hadBuyTongGuan && tt.playerHp<=0.12f){
				    tt.playerHp = 0.12f;
			}
		
			if(tt.sfxPlayTime>0)
				   tt.sfxPlayTime --;
			// Counts consecutive frames of main fire; back to zero whenever fire is off.
			if(tt.zhuFire)
		            	soundOfPlayerAttackTime ++;
		        else if(!tt.zhuFire)
		        	  soundOfPlayerAttackTime = 0;
		
			time1 +=MainGame.lastTime();
			time2 = time1 / 1000;           //秒
			time3 = time2 / 60;              //分
			
			if (pass.couldUpDate)
				tt.ps.upDate();
			
			// Hit checks run only while not paused.
			if(tt.pause %2 ==0 ){
				tt.playerBtHitted();
			}
		
			// daZhaoFH_brief sequence: frame 1 plays its sound; frames 1-99 stop main fire and
			// fire a type-15 bullet every third frame, 33 in all; the flag clears at 99, then the
			// counter keeps running until it passes 130, and only then does main fire return.
			if(tt.daZhaoFH_brief || daZhaoFH_brief_Time >0){
				 daZhaoFH_brief_Time ++;
				
				   if( tt.daZhaoFH_brief){
					    if(daZhaoFH_brief_Time==1)
				    	    t3.gameAudio.playSfx("fenghuangSFX");
					    if(daZhaoFH_brief_Time<100){
					    	    tt.zhuFire =false;
					    	    if(daZhaoFH_brief_Time%3==0){
					    	    	tt.playerbtmng.create(15, tt.playerX, tt.playerY, 0);
					    	    }
					    	    if(daZhaoFH_brief_Time>=99)
					    	    	 tt.daZhaoFH_brief = false;
					     }
				   }else{
					   if(daZhaoFH_brief_Time>130){
						     daZhaoFH_brief_Time = 0;
						     tt.zhuFire = true;
					   }
				   }
			}
			
			// daZhaoColorful_brief sequence: frames 10, 20 ... 60 each fire 13 bullets at (6 - i)
			// * 6 + 180, from 216 down to 144 in steps of 6; the flag clears at 64 and main fire
			// returns once the counter passes 75.
			if(tt.daZhaoColorful_brief || daZhaoColorful_Time >0){
				 daZhaoColorful_Time ++;
				
				   if( tt.daZhaoColorful_brief){
					    if(daZhaoColorful_Time<65){
					    	     tt.zhuFire = false;
					    	     if(daZhaoColorful_Time%10==0){
					    	    	 for(int i = 0;i < 13;i++) {
					    	    		    tt.newPlayerManager3.createBt(9, heTu.hollyShit, tt.playerX, tt.playerY, (6 - i) * 6+180, 20);
									    	 }
					    	     }
					    	     if(daZhaoColorful_Time>=64)
					    	    	 tt.daZhaoColorful_brief = false;
					     }
				   }else{
					   if(daZhaoColorful_Time>75){
						     daZhaoColorful_Time = 0;
						     tt.zhuFire = true;
					   }
				   }
			}
			
			// daZhaoStars sequence: on frames 1, 11 ... 91 it raises daZhaoStarsType and fires 18
			// type-8 bullets indexed 0-17, ten volleys in all; at frame 101 everything resets.
			if(tt.daZhaoStars){
			    	daZhaoStars_Time ++;

				    if(daZhaoStars_Time<=100){
				    	if(daZhaoStars_Time%10==1){
				    		   tt.daZhaoStarsType ++;
				    		 for(int i=0;i<18;i++){
				    			  tt.playerbtmng.create(8, tt.playerX, tt.playerY, i);
				    		 }
				    	}
				     }else if(daZhaoStars_Time>100){
				    	      daZhaoStars_Time = 0;
				    	      tt.daZhaoStars = false;
				    	      tt.daZhaoStarsType = 0;
				     }
			}
			
			// Each live enemy bullet becomes a crystal at its position and earns 2 coins before
			// its slot is cleared; 5 live bullets give 5 crystals and 10 coins.
			if(tt.npcDied){
				for(int i=0;i<tt.npcbtmng.length;i++){
					if( tt.npcbtmng.npcbt[i] != null){
						tt.crystalmng.create(1,  tt.npcbtmng.npcbt[i].x,  tt.npcbtmng.npcbt[i].y);
						tt.coinNum += 2;
						tt.npcbtmng.npcbt[i] = null;
					}
				}
				tt.npcDied = false;
			}
			
			// While this timer is positive, enemy bullets are cleared every frame.
			if(tt.daZhaoPeiJianXianShiTime>0)
				  tt.clearNpcBt();
		
		    // Applies the previous frame's offset, so each shake step shows one frame later.
		    setPosition(x, y);			
			// Shake loop from 240,400 with moveLength 2: left to 238, down to 403, right to 242,
			// up to 397, left to 240, down to 400, then snap back to rest; that is 8 frames per
			// loop, and after two loops Shakee clears.
			if(tt.Shakee){
				if(status==0 ){                //Shake 结束后 先向左下方运动
					x -= moveLength;
					if(x<=240-moveLength)
						status = 1;
					}
				else if(status==1 ){                 //抖动两次
					y += moveLength*1.5f;
						if(y>=400+moveLength*1.5f)
							status = 2;
					}
				else if(status==2){
					x += moveLength;
				     if(x>=240+moveLength)
					    status = 3;
				   }
				else if(status==3){
					y -=moveLength*1.5f;
					if(y<=400-moveLength*1.5f)
						status =4;
				}
				else if(status==4){
					x -= moveLength;
					if(x<=240)
						status = 5;
				}
				else if(status==5){
					y += moveLength*1.5f;
					if(y>=400){
						y =400;
						if(x!=240)
							x =240;
						status = 0;
						shaketime += 1;
						if(shaketime >=2){
							shaketime = 0;
							tt.Shakee = false;
						  }
						}
					}
		        
			}else if(!tt.Shakee){
				x = 240;                  //恢复原点
        			y = 400;
			}
			
			// Above 10, this timer restarts the shake each time it ends, so shaking repeats while
			// the timer stays above 10.
			if(tt.daZhaoPeiJianXianShiTime>10){
				if(!tt.Shakee)
					tt.Shakee = true;
			}else{
				 tt.Shake = false;
			}
			
			// Clamp the player into the field while moveStatus is below 3.
			if(playerBase.moveStatus<3)
				this.resetPlayer();
	}
	
	@Override
	public void action_end(int id) {
		
	}

	int timeForFirstToGame;
	
	
	/**
	 * Clamps tt.playerX to 0-480 and tt.playerY to 0-800, leaving values already inside unchanged.
	 */
	public void resetPlayer(){
        
        if(tt.playerX <= 0 )
        	  tt.playerX = 0;
        if(tt.playerY <= 0 )
      	  tt.playerY = 0;
        if(tt.playerX >= 480)
      	  tt.playerX = 480;
        if(tt.playerY >= 800 )
    	      tt.playerY = 800;

	}
	float rotate = 0;

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// A press sets the drag anchor for this pointer, but only while not paused.
		move = false;
		if(  tt.pause %2 ==0 ){
			   firstX[id] = x;
		       firstY[id] = y;
		}
		
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		move = true;
		if(  tt.pause %2 ==0 ){
			 // Relative drag: pressing at 100,500 and moving to 110,490 shifts the player by
			 // +10,-10, then the anchor moves to the new point; holding either side button or
			 // canNOTMovePlayer blocks the shift.
			 if(!tt.layer_gameUi.leftDown && !tt.layer_gameUi.rightDown && !tt.canNOTMovePlayer && move ){
				     tt.playerX+=x - firstX[id];
				     tt.playerY+=y - firstY[id];
				     firstX[id] = x;
				     firstY[id] = y;
			}
			  // The clamp runs even when no shift was applied.
			  if(tt.playerX <= 0 )
				  tt.playerX = 0;
			  if(tt.playerY <= 0 )
		      	   tt.playerY = 0;
			  if(tt.playerX >= 480)
		           	tt.playerX = 480;
			  if(tt.playerY >= 800 )
		      	  tt.playerY = 800;
		}
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}
}
