/*
 * Runs one game session as a scene on a 480 by 800 field, with nearly all of its state in the
 * shared static fields of tt and in this class's own statics. init builds the layer stack and the
 * fade actions once. Each enter resets the run's values and starts the music, and each exit clears
 * the bullet, prop and crystal managers and adds up play time. upDate runs every frame: it ticks
 * timers, drives three timed special attacks that fire bursts of bullets and switch normal fire
 * off and on, turns enemy bullets into crystals, and shakes the scene by moving its position.
 * Touch drags move the player relative to the finger.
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

public class jiadeCopyOfGame_1 extends Scene{	
	/**
	 * Frame counter for the star burst: it counts 1 to 100 while tt.daZhaoStars is set and drops
	 * back to 0 on frame 101.
	 */
	int daZhaoStars_Time;
	public cover_0 Cover;
    int lightningTime;
    int lightningType;
    LJLayer_0 LJLayer;
    /**
     * Passed as the background layer's x when init builds it.
     */
    public float bgX;
    
    public playerLayer2 playerlayer;
    public static Pause2_0 pause2;
    // 获取用户的触屏事件
    boolean move;
    /**
     * Drag anchors indexed by touch id. OnTouchPressed sets them, and OnTouchMoved moves them on
     * after each step.
     */
    float[] firstX = new float[10];
    float[] firstY = new float[10];
    ComboAction showAct;
    ComboAction hideAct;
    // 障碍物创建的时间间隔
    public static int timeOfCreateLJ = 0;
    /**
     * These four counters are zeroed in exit, so each run starts counting again.
     */
    public static int numOfCreateLJ = 0;
    public static int numOfCreateLJ2 = 0;
    public static int numOfCreateLJ3 = 0;
    public static int numOfCreateLJ4 = 0;
    /**
     * Coin count taken from tt.coinNum in each enter.
     */
    public static int numOfCoinNow = 0;
    // 是否显示暂停界面
    public static boolean ShowPauseScene = false;
    /**
     * 当用户还是第一次玩游戏时，执行一些特殊指引的显示代码
     **/
    public static boolean firstToGameScene = true;
    public static boolean secondToGameScene = true;
    public static boolean thirdToGameScene = true;
    public static boolean showZhiYin2 = false;
    public static boolean showZhiYin3 = false;
    public static boolean onGameScene = false;
    public static int timeOfDaoJiShi;
    /**
     * Frame counters for the phoenix and colourful attacks. Each counter keeps running after its
     * flag clears, until a cool-down ends.
     */
    public static int daZhaoFH_brief_Time;
    public static int daZhaoColorful_Time;
    effectBehind_3 effectBehindLayer;
    effectLayer_0 effectLayer;
    int shaketime;
    // 玩家子弹创建时，产生声音的时间间隔
    public static int soundOfPlayerAttackTime;
    newPlayerBtLayer_0 newPlayerBtLayer;
    newPlayerBtLayer3_0 newPlayerBtLayer3;
    npcBtLayer_0 npcBtLayer;
    float rotate =0;

    public jiadeCopyOfGame_1(String name) {
        super(name);

    }

	/**
	 * Scene position. 240 and 400 are the centre of the 480 by 800 field and the rest point that
	 * the shake returns to.
	 */
	float x;
    float y;
    /**
     * Step size per shake frame. x moves by this amount and y by 1.5 times it.
     */
    float moveLength;
    // 震动时的移动阶段：0向左，1向下，2向右，3向上，4向左复位，5向下复位
    int status;
    boolean stopMusicMenu;
    
    /**
     * time1 holds elapsed milliseconds, time2 the same in seconds and time3 in minutes. exit adds
     * time3 to tt.onLineTime and then resets time1.
     */
    float time1;
    float time2;
    float time3;
    StateButton firstToGame;
    StateButton zhiYin_case;
    Random r;
    boolean firstToThisScene;
    int timeForFirstToGame;


    /**
     * Builds the scene once. Layers are added in this order, from the background first to the
     * pause panel last.
     */
    @Override
    public void init() {
    	// Two touches are accepted, and each touch keeps its own drag anchor.
    	this.setMaxTouchCount(2);
    	soundOfPlayerAttackTime = 0;
        lightningTime = 0;
        lightningType = 0;
        r = new Random();
        
			timeForFirstToGame =0;
			firstToThisScene = true;
			
			time3 = 0;
    		time2 = 0;
    		time1 = 0;
    		
    		moveLength = 2;
    		x = 240;
    		y = 400;
    		
        daZhaoFH_brief_Time =0;
        daZhaoColorful_Time = 0;
        daZhaoStars_Time = 0;
        bgX =0;
        // upDate ticks this pass object while pass.couldUpDate holds.
        tt.ps = new pass();
        
        /**
         * bg layer
         * *
         */
        tt.layer_bg = new backGround_3(bgX, 0, 480, 800, 0, 0);
        addChild(tt.layer_bg);
        
        effectBehindLayer = new effectBehind_3(0, 0, 480, 800, 0, 0);
        addChild(effectBehindLayer);

        /**
         * sprite layer
         * *
         */
        tt.layer_sprite = new sprite_0(0, 0, 480, 800, 0, 0);
        addChild(tt.layer_sprite);
        
        /**
         * player layer
         * *
         */
        newPlayerBtLayer = new newPlayerBtLayer_0(0, 0, 480, 800, 0, 0);
        addChild(newPlayerBtLayer);
        
        newPlayerBtLayer3 = new newPlayerBtLayer3_0(0, 0, 480, 800, 0, 0);
        addChild(newPlayerBtLayer3);

        /**
         * effect layer
         * *
         */
        effectLayer = new effectLayer_0(0, 0, 480, 800, 0, 0);
        addChild(effectLayer);
        
        /**
         * LJ layer
         * *
         */
        LJLayer = new LJLayer_0(0, 0, 480, 800, 0, 0);
        addChild(LJLayer);
        
        /**
         * player layer
         * *
         */
        playerlayer = new playerLayer2(0, 0, 480, 800, 0, 0);
        addChild(playerlayer);
        
        /**
         * npc层
         */
        npcBtLayer = new npcBtLayer_0(0, 0, 480, 800, 0, 0);
        addChild(npcBtLayer);
        
        /**
         * cover layer
         * *
         */
        Cover = new cover_0(0, 0, 480, 800, 0, 0);
        addChild(Cover);
        
        /**
         * game ui layer
         * *
         */
        tt.layer_gameUi = new gameUI_0(0, 0, 480, 800, 0, 0);
        addChild(tt.layer_gameUi);
        
        // Kept static so other code can reach it. It is hidden here and hidden again in every
        // enter.
        pause2 = new Pause2_0(0,0,480,800,0,0);
        this.addChild(pause2);
        pause2.hide(false);
        
        // Fade-in tints the scene from black to white and fade-out does the reverse, each with a
        // duration argument of 1000.
        showAct = t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000), new Colour(0xffffffff), 1000, 0));
		this.set_show_action(showAct.getID());
		
        hideAct = t3.cactMgr.create(true);
		hideAct.addAction(Color.To(new Colour(0xffffffff), new Colour(0xff000000), 1000, 0));
		this.set_hide_action(hideAct.getID());

		// Stays false until enter sets it. exit sets it back to false.
		onGameScene=false;

    }
    
    /**
     * Starts a run: it resets the shared flags, score, health and timers, and swaps menu music for
     * game music.
     */
    @Override
    public void enter() {
        tt.firstToGame = false;
        // Saves the cleared flag under "tt.firstToGame" through Main.date.
        Main.date.fastPutBoolean("tt.firstToGame", tt.firstToGame);
        onGameScene = true;
    	stopMusicMenu =false;
        tt.bg_jiaSu = 1;
        tt.deFen = 0;
        tt.canNOTMovePlayer =false;
        tt.couldCreateBt = true;
        tt.timeOfBaoZouNow = 0;
        tt.zhuFire =true;
        tt.controlled =true;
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
        // The run starts at full health, taken from tt.hpZong.
        tt.playerHp = tt.hpZong;
        tt.zhuFire = true;
        t3.gameAudio.playSound("gameMusic5_new");
        tt.pause = 0;
        ShowPauseScene=false;
        // From level 4 on, when the gift flag is set and the player is not VIP, the VIP scene is
        // shown over "game". Its typeOfCome is set to 3 after the call.
        if ((tt.guankaNumNow > 3) && tt.showLiBao && !tt.vip) {
            t3.sceneMgr.getScene("game").showScene("new_VIP", false);
            new_VIP_0.typeOfCome = 3;
        }
        
    }

    /**
     * Ends a run: it clears the flags, stops the music and empties the object managers.
     */
    @Override
    public void exit() {
    	onGameScene=false;
    	Revive_0.hadInRevive =false;
    	numOfCreateLJ =0;
    	numOfCreateLJ2 =0;
    	numOfCreateLJ3=0;
    	numOfCreateLJ4=0;
    	
    	tt.inGameScene =false;
    	tt.codeOfScene =0;
    	tt.playGuangDanSfx =false;
    	tt.bossSoundIsPlaying =false;
        // 背景音乐停止
        if (tt.guankaDa == 1) {
            t3.gameAudio.stopSound("gameMusic5_new");
        }else if (tt.guankaDa == 2){
            t3.gameAudio.stopSound("gameMusic5_new");
        }else if (tt.guankaDa == 3){
            t3.gameAudio.stopSound("gameMusic5_new");
        }else if (tt.guankaDa == 4){
            t3.gameAudio.stopSound("gameMusic5_new");
        }else if (tt.guankaDa == 5){
            t3.gameAudio.stopSound("gameMusic5_new");
        }
        t3.gameAudio.stopSound("boss_new");
        // 1.将子弹管理器置空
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
        
        // For example, if time1 reached 90000, time3 is 1.5 and that is what gets added.
        tt.onLineTime += time3;
		time1 = 0;
        // 玩家状态置零
        tt.Shake = false;
        tt.Shakee = false;
        
        // 玩家血量重置
        tt.playerHp = tt.hpZong;
        tt.pause = 0;
        
    }

    @Override
    public void paint(Graphics g) {
    }

    /**
     * Sets tt.pause to 111111, an odd value, so every pause % 2 == 0 test in this scene fails
     * until resume. It pauses the boss track if it is playing, otherwise the game track if that
     * one is playing.
     */
    @Override
    public void pause() {
    	tt.pause = 111111;
        if (!tt.bossSoundIsPlaying){
        	 if(t3.gameAudio.get("gameMusic5_new").isPlaying())
 	        	t3.gameAudio.pauseSound("gameMusic5_new");
        }else
        	t3.gameAudio.pauseSound("boss_new");
        if (tt.pause % 2 == 0) {
            // 判断用户是否在按移动键，如果是的话，不处理
            if (!tt.layer_gameUi.leftDown && !tt.layer_gameUi.rightDown && !tt.canNOTMovePlayer) {
                if (move) {
                    move = false;
                }
            }
            if (tt.playerX < 0)
                tt.playerX = 0;
            if (tt.playerY < 0)
                tt.playerY = 0;
            if (tt.playerX > 480)
                tt.playerX = 480;
            if (tt.playerY > 800)
                tt.playerY = 800;

        }
    }

    /**
     * Clears the pause value and restarts the boss or game track. Neither restarts while
     * Fail_0.onFail is set.
     */
    @Override
    public void resume() {

    	tt.pause = 0;
        if (!tt.bossSoundIsPlaying && !Fail_0.onFail){
        	t3.gameAudio.playSound("gameMusic5_new");
        }else if (tt.bossSoundIsPlaying &&!Fail_0.onFail){
        	t3.gameAudio.playSound("boss_new");
        }
    }

    /**
     * Per-frame step. It handles timers, the special attacks, enemy-bullet clearing, the shake and
     * the player bounds, in that order.
     */
    @Override
    public void upDate() {
    	// Stops the menu music only once per run, because enter resets stopMusicMenu.
    	if (!stopMusicMenu){
    		stopMusicMenu =true;
    		t3.gameAudio.stopSound("menuMusic_new");
    	}
        // Counts down by the frame's elapsed time. For example, 50 with a 16 ms frame leaves 34.
        // baoZou is cleared only once the timer is at or below zero.
        if (tt.timeOfBaoZouNow >0)
        	tt.timeOfBaoZouNow -= MainGame.lastTime();
    	else
    		tt.baoZou = false;
    	
        // Without hadBuyTongGuan, health never falls below 0.12. A value of -1 is raised back to
        // 0.12.
        if (!tt.hadBuyTongGuan) {
            if (tt.playerHp <= 0.12f) {
                tt.playerHp = 0.12f;
            }
        }
        
        if (tt.sfxPlayTime >0){
        	tt.sfxPlayTime--;
        }
         
        
        // Counts frames while normal fire is on and stays at zero while it is off.
        if (tt.zhuFire){
            soundOfPlayerAttackTime++;
        }else if (!tt.zhuFire){
            soundOfPlayerAttackTime = 0;
        }
        
        // For example, time1 of 90000 ms gives 90 seconds and 1.5 minutes.
        time1 += MainGame.lastTime();
        time2 = time1 / 1000;
        time3 = time2 / 60;
        
       
        if (pass.couldUpDate)
            tt.ps.upDate();

       
        // Hits are checked only while tt.pause is even. In this scene that means 0, the running
        // state.
        if (tt.pause % 2 == 0) {
        // 游戏当中的核心判断检测暂在这里实现
        // 这里是每帧后都得进行检测的部分
        tt.playerBtHitted();

        }
        
        // Phoenix attack: frame 1 plays its sound. On frames 1 to 99 normal fire is off, and every
        // third frame spawns a type 15 bullet at the player, 33 bullets in all. The flag clears at
        // frame 99, and fire comes back at frame 131, when the counter resets.
        if (tt.daZhaoFH_brief ||(daZhaoFH_brief_Time>0)){
        	daZhaoFH_brief_Time++;
        	if (tt.daZhaoFH_brief){
        		if (daZhaoFH_brief_Time ==1){
        			 t3.gameAudio.playSfx("fenghuangSFX");
        		}
        		if (daZhaoFH_brief_Time<100){
	        		tt.zhuFire =false;
	        		if (daZhaoFH_brief_Time%3==0){
	        			tt.playerbtmng.create(15, tt.playerX, tt.playerY, 0);
	        		}
	        		
	        		if (daZhaoFH_brief_Time >= 99){
	        			tt.daZhaoFH_brief =false;
	        		}
        		}
        	}else{
        		if (daZhaoFH_brief_Time>130){
        			daZhaoFH_brief_Time =0;
        			tt.zhuFire =true;
        		}
        	}
        }
        
        // Colourful attack: on frames 10, 20 and so on up to 60 it fires 6 volleys of 13 bullets.
        // The angle (6-i)*6+180 spreads them from 216 down to 144 in steps of 6. The flag clears
        // at frame 64 and fire returns at frame 76.
        if (tt.daZhaoColorful_brief || (daZhaoColorful_Time>0)){
        	daZhaoColorful_Time++;
        	if (tt.daZhaoColorful_brief){
        		if (daZhaoColorful_Time<65){
        			tt.zhuFire =false;
        			if (daZhaoColorful_Time%10 ==0){
        				 for (int i = 0; i < 13; i++) {
             					// int type, int direction, float x, float y, float angle, float power
             					
             					tt.newPlayerManager3.createBt(9, heTu.hollyShit, tt.playerX, tt.playerY, (6-i)*6+180, 20);
             					
                             }
        			}
        			
        			
        			
        			if (daZhaoColorful_Time>=64){
        				tt.daZhaoColorful_brief =false;
        			}
        		}
        		
        	
        	}else{
        		if (daZhaoColorful_Time >75){
        			daZhaoColorful_Time =0;
        			tt.zhuFire = true;
        		}
        	}
        }
        
        
        // Star attack: frames 1, 11 and so on up to 91 give 10 volleys. Each volley raises
        // daZhaoStarsType and creates 18 type 8 bullets, passing 0 to 17 as the last argument.
        // Normal fire is not touched here.
        if (tt.daZhaoStars){
        	daZhaoStars_Time++;
        	
        	if (daZhaoStars_Time <=100){
        		if (daZhaoStars_Time%10 ==1 ){
        			
        			tt.daZhaoStarsType++;
        			
        			for (int i = 0; i <18; i++) {
        					tt.playerbtmng.create(8, tt.playerX, tt.playerY, i);
        					
                        }

        			
        		}
        	}else if (daZhaoStars_Time >100){
        		daZhaoStars_Time =0 ;
        		tt.daZhaoStars =false;
        		tt.daZhaoStarsType =0;
        	}
        	
        	
        }

        // Each remaining enemy bullet becomes a crystal at its spot and adds 2 coins, so 5 bullets
        // give 10 coins. The flag is then cleared.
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

      
        
      // Enemy bullets are cleared on every frame while this timer is positive.
      if (tt.daZhaoPeiJianXianShiTime >0)
      	  	tt.clearNpcBt();
      
      // The position is applied before this frame's shake step, so each step shows up on the next
      // frame.
      setPosition(x, y);
      
      // With moveLength 2, one cycle goes x 238, y 403, x 240 then 242, y 400 then 397, x 240, and
      // y 400. The last step snaps back to (240, 400). After two cycles Shakee turns off.
      if (tt.Shakee) {
          if (status == 0) {
              x -= moveLength;
              if (x <= 240 - moveLength) {
                  status = 1;
              }
          } else if (status == 1) {
              y += moveLength * 1.5f;
              if (y >= 400 + (moveLength * 1.5f)) {
                  status = 2;
              }
          } else if (status == 2) {
              x += moveLength;
              if (x >= 240 + moveLength) {
                  status = 3;
              }
          } else if (status == 3) {
              y -= moveLength * 1.5f;
              if (y <= 400 - (moveLength * 1.5f)) {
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
          // When not shaking, the scene is held at its rest point.
          x = 240;
          y = 400;
      }
        
        
      // While this timer is above 10, a shake starts whenever none is running, so it repeats
      // two-cycle shakes. Otherwise tt.Shake, a separate flag, is cleared.
      if (tt.daZhaoPeiJianXianShiTime>10){
      	/**
      	 * 震动效果
      	 */
	        if (!tt.Shakee ){
	        	
	        	tt.Shakee =true;
	      
	        }
      }else
      	tt.Shake =false;
      		
		// Bounds are enforced here only while playerBase.moveStatus is below 3.
		if (playerBase.moveStatus < 3) {
			resetPlayer();
		}

		
		
    }
    

    @Override
    public void action_end(int i) {

    }

    /**
     * Clamps the player to 0 to 480 in x and 0 to 800 in y.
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
    

    /**
     * Records the drag anchor for this touch id, but only while not paused.
     */
    @Override
    public boolean OnTouchPressed(int id, float x, float y) {
        move = false;
        if (tt.pause % 2 == 0) {
            firstX[id] = x;
            firstY[id] = y;
        }
        return false;
    }

    @Override
    public boolean OnTouchMoved(int id, float x, float y) {
        move = true;
        if (tt.pause % 2 == 0) {
            // 判断用户是否在按移动键，如果是的话，不处理
            if (!tt.layer_gameUi.leftDown && !tt.layer_gameUi.rightDown && !tt.canNOTMovePlayer) {
                // Movement is relative: the finger's shift since the last sample is added to the
                // player, then the anchor moves on, so touching does not make the player jump to
                // the finger. Each touch id has its own anchor.
                if (move) {
                    // 获取上一次与这一次位置差
                    tt.playerX += x - firstX[id];
                    tt.playerY += y - firstY[id];
                    firstX[id] = x;
                    firstY[id] = y;
                }
            }

            // The clamp runs even when dragging was skipped because a move button was held or
            // movement was locked.
            if (tt.playerX <= 0)
                tt.playerX = 0;

            if (tt.playerY <= 0)
                tt.playerY = 0;

            if (tt.playerX >= 480)
                tt.playerX = 480;

            if (tt.playerY >= 800)
                tt.playerY = 800;

        }
        return false;
    }

    @Override
    public boolean OnTouchReleased(int id, float x, float y) {

        return false;
    }

    @Override
    public boolean KeyPressed(int i, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public boolean KeyReleased(int i, KeyEvent keyEvent) {
        return false;
    }
}
