/*
 * Runs the in-game scene. init stacks the full-screen 480x800 layers and builds black-to-white
 * show and hide colour tweens. enter resets per-run values and starts the game music; exit empties
 * the bullet, prop and crystal slots and stops the music. Each frame upDate advances timers, runs
 * three special-attack bursts, turns enemy bullets into crystals when an NPC dies, and plays a
 * screen shake by moving the scene. Much of this state sits in static fields that other scenes and
 * layers also read and change, and the parity of the pause value gates movement and hit checks.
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

public class GameScene extends Scene {
  
  float rotate=0;
  
	newPlayerBtLayer_0 newPlayerBtLayer;
	newPlayerBtLayer3_0 newPlayerBtLayer3;
	effectBehind_3 effectBehindLayer;
	effectLayer_0 effectLayer;
	npcBtLayer_0 npcBtLayer;
	LJLayer_0 LJLayer;
	public static Pause2_0 pause2;
	public cover_0 Cover;
	/**
	 * Counts finished shake loops; upDate ends the shake after the second one.
	 */
	int shaketime;
	int lightningTime,lightningType;
	int daZhaoStars_Time;
	public float bgX;
	
	StateButton firstToGame;
	
  
	Random r;
	
	public static int timeOfDaoJiShi;
	
	/**
	 * Current step, 0 to 5, of the shake loop in upDate; each completed loop returns it to 0.
	 */
	int status;
	public playerLayer2 playerlayer;
	public static int daZhaoFH_brief_Time;
	public static int daZhaoColorful_Time;
	public static int soundOfPlayerAttackTime;
	public static int timeOfCreateLJ = 0;
	public static int numOfCreateLJ = 0;
	public static int numOfCreateLJ2 = 0;
	public static int numOfCreateLJ3 = 0;
	public static int numOfCreateLJ4 = 0;
	public static int numOfCoinNow = 0;
	public static boolean ShowPauseScene = false;
	public static boolean firstToGameScene = true;
	public static boolean secondToGameScene = true;
	public static boolean thirdToGameScene = true;
	public static boolean showZhiYin2=false;
	public static boolean showZhiYin3=false;
	public static boolean onGameScene = false;
	boolean stopMusicMenu;
	
	
	int timeForFirstToGame;
	boolean firstToThisScene;
  public GameScene(String name){
      super(name);
  }
  /**
   * time1 accumulates MainGame.lastTime(); time2 is time1/1000 and time3 is time2/60, so 150000
   * gives time3 = 2.5.
   */
  float time1,time2,time3;
  /**
   * Scene position passed to setPosition; it rests at 240,400 and moves moveLength around it
   * during a shake.
   */
  float x;
  float y;
  float moveLength;
	StateButton	zhiYin_case;
	public void init(){
	  // Limits touches to two, which keeps pointer ids within the ten-slot firstX and firstY
	  // arrays.
	  setMaxTouchCount(2);
	  soundOfPlayerAttackTime = 0;
      lightningTime = 0;
      lightningType = 0;
	  r = new Random();
	  timeForFirstToGame = 0;
	  firstToThisScene = true;
      time3=time2=time1=0;
	  moveLength=2;
	   x=240;
	   y=400;
	   
	  daZhaoFH_brief_Time=0;
	  daZhaoColorful_Time=0;
	  daZhaoStars_Time=0;
	  bgX = 0;

            tt.ps = new pass();
	  tt.layer_bg = new backGround_3(bgX,0,480,800,0,0);
	  addChild(tt.layer_bg);

      effectBehindLayer = new effectBehind_3(0,0,480,800,0,0);
      addChild(effectBehindLayer);

	  
	  tt.layer_sprite = new sprite_0(0,0,480,800,0,0);
	  addChild(tt.layer_sprite);
	  
	  newPlayerBtLayer = new newPlayerBtLayer_0(0,0,480,800,0,0);
	  addChild(newPlayerBtLayer);
	  
	  newPlayerBtLayer3 = new newPlayerBtLayer3_0(0,0,480,800,0,0);
	  addChild(newPlayerBtLayer3);
	  
	  effectLayer = new effectLayer_0(0,0,480,800,0,0);
	  addChild(effectLayer);
	  LJLayer = new LJLayer_0(0,0,480,800,0,0);
	  addChild(LJLayer);
	  playerlayer = new playerLayer2(0,0,480,800,0,0);
	  addChild(playerlayer);
	  npcBtLayer = new npcBtLayer_0(0,0,480,800,0,0);
	  addChild(npcBtLayer);

	  Cover = new cover_0(0,0,480,800,0,0);
	  addChild(Cover);
	  
	  tt.layer_gameUi = new gameUI_0(0,0,480,800,0,0);
	  addChild(tt.layer_gameUi);

	  pause2 = new Pause2_0(0,0,480,800,0,0);
	  addChild(pause2);
	  // The pause overlay exists from the start but stays hidden until needed.
	  pause2.hide(false);
	  
	  // Show tween: opaque black to opaque white with a duration argument of 1000; the hide tween
	  // below runs the reverse.
	  showAct = t3.cactMgr.create(true);
	  showAct.addAction(Color.To(new Colour(0xFF000000),new Colour(0xFFFFFFFF),1000,0));
	  set_show_action(showAct.getID());
	  
	  hideAct = t3.cactMgr.create(true);
	  hideAct.addAction(Color.To(new Colour(0xFFFFFFFF),new Colour(0xFF000000),1000,0));
	  set_hide_action(hideAct.getID());
	  
	  
	  
	  onGameScene = false;
	}
	boolean move;
	public void enter(){
	  tt.firstToGame=false;
	  // Persists the cleared flag right away so the value survives a restart.
	  Main.date.fastPutBoolean("tt.firstToGame",tt.firstToGame);
	  onGameScene = true;
	  stopMusicMenu = false;
	  tt.bg_jiaSu = 1.0f;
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
	  // Snapshot of the coin count when the run starts, taken before this run's kills add coins.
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
	  tt.pause=0;
	  ShowPauseScene=false;
	 
	  // After level 3, a non-VIP player with showLiBao set gets the VIP offer overlay on top of
	  // the game, marked with entry type 3.
	  if(tt.guankaNumNow>3&&tt.showLiBao&&!tt.vip ){
		  t3.sceneMgr.getScene("game").showScene("new_VIP", false);
		  new_VIP_0.typeOfCome=3;
	  }
	  
	  
	  
	}

	public void exit(){
    onGameScene = false;
	Revive_0.hadInRevive = false;
	numOfCreateLJ = 0;
	numOfCreateLJ2 = 0;
	numOfCreateLJ3 = 0;
	numOfCreateLJ4 = 0;
	tt.inGameScene = false;
	tt.codeOfScene=0;
	tt.playGuangDanSfx = false;
	tt.bossSoundIsPlaying=false;
	if(tt.guankaDa==1) {
		t3.gameAudio.stopSound("gameMusic5_new");
	}else if(tt.guankaDa==2) {
		t3.gameAudio.stopSound("gameMusic5_new");
	}else if(tt.guankaDa==3) {
		t3.gameAudio.stopSound("gameMusic5_new");
	}else if(tt.guankaDa==4) {
		t3.gameAudio.stopSound("gameMusic5_new");
	}else if(tt.guankaDa==5) {
		t3.gameAudio.stopSound("gameMusic5_new");
	}
	t3.gameAudio.stopSound("boss_new");
	// Empties every slot of the four object pools so the next run starts with no leftover bullets,
	// props or crystals.
	for(int i = 0;i < tt.playerbtmng.length;i ++){
	  if(tt.playerbtmng.playerbt[i] != null){
	    tt.playerbtmng.playerbt[i] = null;
	  }
	}
	for(int i = 0;i < tt.npcbtmng.length;i ++){
	  if(tt.npcbtmng.npcbt[i] != null){
	    tt.npcbtmng.npcbt[i] = null;
	  }

	}
	for(int i = 0;i < tt.propmng.length;i ++){
		  if(tt.propmng.prop[i] != null){
		    tt.propmng.prop[i] = null;
		  }

		}
	for(int i = 0;i < tt.crystalmng.length;i ++){
		  if(tt.crystalmng.crystal[i] != null){
		    tt.crystalmng.crystal[i] = null;
		  }

		}
	// Adds the run's time3 truncated to an int, so 2.5 adds 2; time1 is then cleared for the next
	// run.
	tt.onLineTime+=(int)time3;
	time1=0;
	tt.Shake=false;
	tt.Shakee=false;
	tt.playerHp = tt.hpZong;
	tt.pause=0;
	}
	
	

	public void pause(){
	  // Stores an odd value, so every pause%2==0 check (touch movement, hit tests) is false until
	  // resume writes 0.
	  tt.pause = 111111;
	  // Pauses whichever track is active: boss music if bossSoundIsPlaying, otherwise the game
	  // music if it is playing.
	  if(!tt.bossSoundIsPlaying){
			if(t3.gameAudio.get("gameMusic5_new").isPlaying()){
				 t3.gameAudio.pauseSound("gameMusic5_new");
			  }
		 }else{
			 t3.gameAudio.pauseSound("boss_new");
		 }
	  if(tt.pause%2==0){
		  if(!tt.layer_gameUi.leftDown&&!tt.layer_gameUi.rightDown&&!tt.canNOTMovePlayer){
			  if(move ){
			 
			  if(tt.playerX>0&&tt.playerY>0&&tt.playerX<480&&tt.playerY>0);
			  move=false;
		  }
		}
		  if(tt.playerX<0)tt.playerX=0;
          if(tt.playerY<0)tt.playerY=0;
          if(tt.playerX>480)tt.playerX=480;
          if(tt.playerY>800)tt.playerY=800;
	  }
	}
	public void resume(){
	  tt.pause = 0;
	  // Restarts the matching track unless the fail screen is up, in which case neither plays.
	  if(!tt.bossSoundIsPlaying && !Fail_0.onFail){
		  t3.gameAudio.playSound("gameMusic5_new");
	  }else if(tt.bossSoundIsPlaying && !Fail_0.onFail){
		  t3.gameAudio.playSound("boss_new");
	  }
	}

	

	public void paint(Graphics g){

	}

	public void upDate(){
	  
	  // enter clears stopMusicMenu, so the menu music is stopped once on the first frame of each
	  // run.
	  if(!stopMusicMenu){
		  stopMusicMenu = true;
		  t3.gameAudio.stopSound("menuMusic_new");
	  }
	  
	  // timeOfBaoZouNow counts down by frame time; baoZou turns off only once it reaches 0 or
	  // below.
	  if(tt.timeOfBaoZouNow>0){
		  tt.timeOfBaoZouNow-=MainGame.lastTime();
	  }else{
		  tt.baoZou = false;
	  }
	  
	  // Unless hadBuyTongGuan is set, HP never drops below 0.12.
	  if(!tt.hadBuyTongGuan){
			if(tt.playerHp<=0.12f)tt.playerHp = 0.12f;
		}
	  
	  if(tt.sfxPlayTime > 0){
		  tt.sfxPlayTime--;
	  }
	  // Counts frames of continuous main fire and resets to 0 while it is off.
	  if(tt.zhuFire){
		  soundOfPlayerAttackTime++;
	  }else if(!tt.zhuFire){
		  soundOfPlayerAttackTime = 0;
	  }
	  


	  
	  time1+=MainGame.lastTime();
	  time2=time1/1000f;
	  time3=time2/60f;

	  
        if(pass.couldUpDate){

            tt.ps.upDate();

        }
        // Hit checks run only while not paused.
        if(tt.pause%2==0){
        tt.playerBtHitted();
        }
    
        
    
        
    // Phoenix burst: the counter starts at 1 (plays the sfx); through frame 99 main fire is off
    // and every third frame fires a type 15 shot, 33 in all. The flag clears at 99, and at frame
    // 131 the counter resets and main fire resumes.
    if(tt.daZhaoFH_brief||daZhaoFH_brief_Time>0){
       daZhaoFH_brief_Time++; 
       if(tt.daZhaoFH_brief){
        if(daZhaoFH_brief_Time==1){
            t3.gameAudio.playSfx("fenghuangSFX");
          }
        if(daZhaoFH_brief_Time<100){
          tt.zhuFire = false;
          if(daZhaoFH_brief_Time%3==0){
            tt.playerbtmng.create(15, tt.playerX, tt.playerY, 0);
          }
          if(daZhaoFH_brief_Time>=99){
            tt.daZhaoFH_brief=false;
          }
        }
       }else{
         if(daZhaoFH_brief_Time>130){
           daZhaoFH_brief_Time = 0;
           tt.zhuFire = true;
         }
       }
    }
    
    // Colourful burst: on frames 10, 20 up to 60 it fires 13 shots, six volleys. The flag clears
    // at 64, and at frame 76 the counter resets and main fire returns.
    if(tt.daZhaoColorful_brief||daZhaoColorful_Time>0){
      daZhaoColorful_Time++;
      if(tt.daZhaoColorful_brief){
        if(daZhaoColorful_Time<65){
          tt.zhuFire = false;
          if(daZhaoColorful_Time%10==0){
            for(int i=0;i<13;i++){
              // Angles run (6-i)*6+180, from 216 at i=0 down to 144 at i=12 in steps of 6.
              tt.newPlayerManager3.createBt(9, heTu.hollyShit, tt.playerX, tt.playerY, (6-i)*6+180, 20);
            }
          }
          if(daZhaoColorful_Time>=64){
            tt.daZhaoColorful_brief=false;
          }
        }
      }else{
        if(daZhaoColorful_Time>75){
          daZhaoColorful_Time = 0;
          tt.zhuFire = true;
        }
      }
    }

    
  // Star burst: on frames 1, 11 up to 91 it steps daZhaoStarsType and fires 18 type 8 shots
  // indexed 0..17; at frame 101 everything resets.
  if(tt.daZhaoStars){
    daZhaoStars_Time++;
    if(daZhaoStars_Time<=100){
      if(daZhaoStars_Time%10==1){
        tt.daZhaoStarsType++;
        for(int i = 0;i < 18;i ++){
		   tt.playerbtmng.create(8, tt.playerX, tt.playerY, i);
		  }
      }

    }else if(daZhaoStars_Time>100){
      daZhaoStars_Time=0;
      tt.daZhaoStars = false;
      tt.daZhaoStarsType=0;
    }
  }
	  
	  // Each live enemy bullet becomes a type 1 crystal at its position and adds 2 coins, so 5
	  // bullets give 10 coins.
	  if(tt.npcDied){
	    for(int i = 0;i < tt.npcbtmng.length;i ++){
		  if(tt.npcbtmng.npcbt[i] != null){
		    tt.crystalmng.create(1, tt.npcbtmng.npcbt[i].x, tt.npcbtmng.npcbt[i].y);
		    tt.coinNum+=2;
		    tt.npcbtmng.npcbt[i] = null;
		  }
		}
		tt.npcDied = false;
	  }
	  // Enemy bullets are cleared every frame while daZhaoPeiJianXianShiTime is positive.
	  if(tt.daZhaoPeiJianXianShiTime>0){
	    tt.clearNpcBt();
	  }
	  
	  
	  
		  // Applies the position from the previous frame, before this frame's shake step changes x
		  // and y.
		  setPosition(x, y);
   
    // With moveLength 2 one loop goes left to 238, down to 403, right to 242, up to 397, left to
    // 240, then down to 400: eight frames, so two loops take sixteen.
    if(tt.Shakee){
					if(status==0){
						x -= moveLength;
						if(x <= 240-moveLength){
							status = 1;
						}
					}else if(status==1){
						y +=moveLength*1.5f;
						
						if(y >= moveLength*1.5f+400){
							status = 2;
						}
					}else if(status==2){
						x += moveLength;
						if(x >= 240+moveLength){
							status = 3;
						}
					}else if(status==3){
						y -= moveLength*1.5f;
						if(y <= 400-moveLength*1.5f){
							status = 4;
						}
					}else if(status==4){
						x -= moveLength;
						if(x <= 240){
							status = 5;
						}
					}else if(status==5){
						y += moveLength*1.5f;
						if(y >= 400){
							y = 400;
							if(x != 240){x = 240;}
							status = 0;
							shaketime++;
							if(shaketime>=2){
								shaketime=0;
								tt.Shakee=false;
							}
						}
					}
		}else if(!tt.Shakee){
			x = 240;
			y = 400;
		}
	  
	  // Above 10 this re-arms the shake every frame, so shaking repeats while the value stays
	  // high.
	  if(tt.daZhaoPeiJianXianShiTime>10){
	      if(!tt.Shakee){
	          tt.Shakee = true;
	      }
	  }else{
	      tt.Shake = false;
	  }
	  
	  
	  // Clamps the player into the screen while moveStatus is below 3.
	  if(playerBase.moveStatus < 3){
	    resetPlayer();
	  }
	  
	}
	
	
	
	ComboAction showAct;
	
	ComboAction hideAct;
	
	public void action_end(int id){
	}
  public void resetPlayer(){
          
      
      if(tt.playerX<=0)tt.playerX=0;
      if(tt.playerY<=0)tt.playerY=0;
      if(tt.playerX>=480)tt.playerX=480;
      if(tt.playerY>=800)tt.playerY=800;
    
    
    
  }
  /**
   * Last touch point for each pointer id, used as the anchor for relative dragging.
   */
  float[] firstX = new float[10], firstY = new float[10];
  public boolean OnTouchPressed(int id,float x,float y){
	  move=false;
	  if(tt.pause%2==0){
		  firstX[id]=x;firstY[id]=y;
	  }
	  return false;
	}
  /**
   * Moves the player by the change since the last event, then moves the anchor: pressed at 100,200
   * and moved to 110,195 shifts the player by +10,-5.
   */
  public boolean OnTouchMoved(int id,float x,float y){
	  move=true;
	  if(tt.pause%2==0){
			  // No dragging while either on-screen direction button is held or movement is locked.
			  if(!tt.layer_gameUi.leftDown&&!tt.layer_gameUi.rightDown&&!tt.canNOTMovePlayer){
				  if(move){
				tt.playerX+=(x-firstX[id]);
				tt.playerY+=(y-firstY[id]);
				firstX[id]=x;
				firstY[id]=y;
				  }
			  }
			  // Keeps the player within 0..480 by 0..800 after each drag, even when no movement
			  // was applied.
			  if(tt.playerX<=0)tt.playerX=0;
		      if(tt.playerY<=0)tt.playerY=0;
		      if(tt.playerX>=480)tt.playerX=480;
		      if(tt.playerY>=800)tt.playerY=800;
	  }
	  return false;
	}
	public boolean  OnTouchReleased(int id,float x,float y){
	return false;
	}

	
	public boolean KeyPressed(int keyCode,KeyEvent event){
	
		
		return false;
	}

	
	public boolean KeyReleased(int keyCode,KeyEvent event){
	 
	  
		
	  return false;
	}

}
