/*
 * Runs one play session as a scene. init stacks the full-screen 480x800 layers, the pause overlay
 * and the fade in and fade out actions. enter resets the shared game state held in tt and in this
 * class's static fields, then starts the game music. upDate runs once per frame: it advances
 * timers, plays the three special-attack bullet sequences, turns dead enemy bullets into crystals,
 * shakes the scene and clamps the player. Touch drags move the player, pause and resume toggle the
 * even or odd tt.pause gate, and exit empties the bullet, prop and crystal slots and adds up
 * online time.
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

public class GameplayScene extends Scene{
	/**
	 * Scene position, which rests at 240,400, the centre of the 480x800 area; the shake sequence
	 * in upDate moves it a few units around that point.
	 */
	float x,y;
	public float bgX;
	 int daZhaoStars_Time;
	/**
	 * Counts frames while tt.zhuFire is set and drops back to 0 as soon as it is cleared.
	 */
	public static int soundOfPlayerAttackTime;
	public static int timeOfCreateLJ=0;
	/**
	 * These creation counters are zeroed in exit, so each session starts counting from nothing.
	 */
	public static int numOfCreateLJ = 0;
	public static int numOfCreateLJ2 = 0;
	public static int numOfCreateLJ3 = 0;
	public static int numOfCreateLJ4 = 0;
	/**
	 * Copy of tt.coinNum taken at enter, so it keeps the coin total the session started with.
	 */
	public static  int numOfCoinNow = 0 ;
	effectBehind_3 effectBehindLayer;
	LJLayer_0 LJLayer;
	public playerLayer2 playerlayer ; 
	public static boolean  ShowPauseScene = false;
	npcBtLayer_0 npcBtLayer;
	newPlayerBtLayer_0 newPlayerBtLayer;
	newPlayerBtLayer3_0 newPlayerBtLayer3;
	effectLayer_0 effectLayer;
	 public cover_0 Cover;
	public static boolean firstToGameScene = true;
	public static boolean secondToGameScene = true;
	public static boolean thirdToGameScene = true;
	public static boolean showZhiYin2 = false;
	public static boolean showZhiYin3 = false;
	public static Pause2_0 pause2 = null;
	public static boolean onGameScene = false;
	StateButton firstToGame;
	StateButton zhiYin_case;
	ComboAction showAct;
	ComboAction hideAct;
	int timeForFirstToGame;
	
	public GameplayScene(String id) {
		super(id);
	}
	@Override
	public void init() {
		// Allows two simultaneous touch points; their ids index firstX and firstY.
		setMaxTouchCount(2);
		 soundOfPlayerAttackTime = 0;
		 lightningTime = 0;
		 lightningType = 0;
		 random = new Random();
		 timeForFirstToGame = 0;
		 firstToThisScene = true;
		 time3  = 0;
		time2 = 0 ;
		time1 = 0;
		//震动
		moveLength=2;  
		// Start at the rest position that the shake code returns to.
		x=240;
		y=400;
		 daZhaoFH_brief_Time = 0;
		 daZhaoColorful_Time = 0;
		daZhaoStars_Time = 0;
		bgX = 0;
		
		
		// A fresh pass object for every init; upDate drives it only while pass.couldUpDate is set.
		tt.ps = new pass();
		
		
		 //背景
		 tt.layer_bg = new backGround_3(bgX,0,480,800,0,0);
		 // Every layer covers the whole 480x800 area, and they are added in a fixed sequence that
		 // starts with the background placed at bgX.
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
		 
		
		 playerlayer= new playerLayer2(0,0,480,800,0,0);
		 addChild(playerlayer);
		 
		 npcBtLayer = new npcBtLayer_0(0,0,480,800,0,0);
		 addChild(npcBtLayer);
		 
		Cover = new cover_0(0,0,480,800,0,0);
		 addChild(Cover);
		 //UI
		 
		 tt.layer_gameUi = new gameUI_0(0,0,480,800,0,0);
		 addChild(tt.layer_gameUi);
		 
		//暂停界面
		 
			 pause2 = new Pause2_0(0,0,480,800,0,0);
			 // The pause overlay is added last and hidden right away; enter hides it again for
			 // each new session.
			 addChild(pause2);
		
		 	pause2.hide(false);
			 // The show action tweens colour from black to white with a duration argument of 1000,
			 // and the hide action below does the reverse, giving a fade on entry and exit.
			 showAct = t3.cactMgr.create(true);
			 showAct.addAction(Color.To(new Colour(0xff000000),new Colour(0xffffffff), 1000,0));
		     this.set_show_action(showAct.getID());
		     
		     hideAct = t3.cactMgr.create(true);
			 hideAct.addAction(Color.To(new Colour(0xffffffff),new Colour(0xff000000), 1000,0));
		     this.set_hide_action(hideAct.getID());
		     onGameScene = false;
	} // end init()
	@Override
	public void enter() {
		tt.firstToGame = false;
		// Stores the cleared first-play flag so it stays set across launches.
		Main.date.fastPutBoolean("tt.firstToGame",tt.firstToGame);
		 onGameScene = true;
		 stopMusicMenu = false;
		 tt.bg_jiaSu = 1 ;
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
		
		numOfCoinNow = tt.coinNum;
		tt.hadWin = false;
		timeOfCreateLJ = 0;
		tt.inGameScene = true;
		 gameUI_0.hadToRevive = false;
		 tt.playGuangDanSfx = true;
		t3.gameAudio.stopSound("menuMusic_new");
		// Each session starts at full health, taken from tt.hpZong.
		tt.playerHp = tt.hpZong;
		tt.zhuFire = true;
		
		t3.gameAudio.playSound("gameMusic5_new");
			
		
			tt.pause = 0;
			ShowPauseScene = false;
			
			// From level 4 on, if the gift offer is enabled and the player is not VIP, the new_VIP
			// scene is shown over "game" with typeOfCome 3.
			if(tt.guankaNumNow>3&&tt.showLiBao==true&&tt.vip==false){
	    		 t3.sceneMgr.getScene("game").showScene("new_VIP", false);
	    		 
		    	 new_VIP_0.typeOfCome =3;
	    		 
	    	 }
	} // end enter()
	boolean stopMusicMenu;
	@Override
	public void exit() {
		onGameScene = false;
		Revive_0.hadInRevive=false;
		numOfCreateLJ = 0;
		numOfCreateLJ2 = 0;
		numOfCreateLJ3 = 0;
		numOfCreateLJ4 = 0;
		tt.inGameScene = false;
		tt.codeOfScene = 0 ;
		tt.playGuangDanSfx = false;
		tt.bossSoundIsPlaying = false;
		if(tt.guankaDa==1){
			t3.gameAudio.stopSound("gameMusic5_new");
		}else if(tt.guankaDa==2){
			t3.gameAudio.stopSound("gameMusic5_new");
		}else if(tt.guankaDa==3){
			t3.gameAudio.stopSound("gameMusic5_new");
		}else if(tt.guankaDa==4){
			t3.gameAudio.stopSound("gameMusic5_new");
		}else if(tt.guankaDa==5){
			t3.gameAudio.stopSound("gameMusic5_new");
		}
		
		t3.gameAudio.stopSound("boss_new");
		// Each loop nulls every occupied slot of a manager's array, so the next session starts
		// with no leftover bullets, props or crystals.
		for(int i=0;i<tt.playerbtmng.length;i++){
			if(tt.playerbtmng.playerbt[i]!=null){
			tt.playerbtmng.playerbt[i] = null;
			}
		}
		for(int i=0;i<tt.npcbtmng.length;i++){
			if(tt.npcbtmng.npcbt[i]!=null){
			tt.npcbtmng.npcbt[i] = null;
			}
		}
		
		for(int i=0;i<tt.propmng.length;i++){
			if(tt.propmng.prop[i]!=null){
			tt.propmng.prop[i] = null;
			}
		}
		for(int i=0;i<tt.crystalmng.length;i++){
			if(tt.crystalmng.crystal[i]!=null){
			tt.crystalmng.crystal[i] = null;
			}
		}
		// time3 is time1 divided by 1000 and then by 60, and the int cast truncates; for example,
		// time1 at 150000 gives 2.5, which adds 2.
		tt.onLineTime += (int) time3;//在线时间
		time1 = 0;
		tt.Shake = false;
		tt.Shakee = false;
		tt.playerHp = tt.hpZong;
		tt.pause = 0;
	} // end exit()
	 
	@Override
	public void pause() {
		// 111111 is odd, so every check of tt.pause%2==0 fails, which stops hit tests and touch
		// movement while paused.
		tt.pause = 111111;
		// Only the track that is currently in use is paused: boss music during a boss, otherwise
		// the game music if it is playing.
		if(tt.bossSoundIsPlaying==false){
			if(t3.gameAudio.get("gameMusic5_new").isPlaying()){
				t3.gameAudio.pauseSound("gameMusic5_new");}
		}else{
			t3.gameAudio.pauseSound("boss_new");
		}
		if(tt.pause%2==0){
			// 判断主角是否可以移动
			if(!tt.layer_gameUi.leftDown&&!tt.layer_gameUi.rightDown&&tt.canNOTMovePlayer==false&&move==true){
				if(tt.playerX>0&&tt.playerY>0&&tt.playerX<480&&tt.playerY<800){
				}
				{
					move = false;
				}
			}
			if(tt.playerX<0){
				tt.playerX=0;
			}if(tt.playerY<0){
				tt.playerY=0;
			}if(tt.playerX>480){
				tt.playerX=480;
			}if(tt.playerY>800){
				tt.playerY=800;
			}
		}
		
	} // end pause()
	@Override
	public void resume() {
		tt.pause = 0;
		// Music restarts only when the fail screen is not up, choosing the boss or normal track by
		// tt.bossSoundIsPlaying.
		if(tt.bossSoundIsPlaying==false&&Fail_0.onFail==false){
		t3.gameAudio.playSound("gameMusic5_new");
		}else if(tt.bossSoundIsPlaying==true&&Fail_0.onFail==false){
			t3.gameAudio.playSound("boss_new");
		}
	} // end resume()
	
	@Override
	public void paint(Graphics g) {
		
	} // end paint()

	boolean firstToThisScene;
	float moveLength;
	@Override
	public void upDate() {
		// enter sets stopMusicMenu to false, so the first frame of each session stops the menu
		// music again.
		if(stopMusicMenu==false){
			stopMusicMenu = true;
			t3.gameAudio.stopSound("menuMusic_new");
		}
		
		// The frenzy timer counts down by the frame time; once it reaches 0 or below, tt.baoZou is
		// cleared on every frame.
		if(tt.timeOfBaoZouNow>0){
			tt.timeOfBaoZouNow-=MainGame.lastTime();
		}else{
			tt.baoZou=false;
		}
		
		// Without hadBuyTongGuan, health is held at a floor of 0.12, so a value that falls to 0.05
		// is raised back to 0.12.
		if(tt.hadBuyTongGuan==false&&tt.playerHp<=0.12f){
	    	tt.playerHp = 0.12f;
	    }
		
		if(tt.sfxPlayTime>0){
			tt.sfxPlayTime--;
		}
		 
		 if(tt.zhuFire){
			soundOfPlayerAttackTime++;
			
		}else if(tt.zhuFire==false){
			soundOfPlayerAttackTime = 0;
		}
		 
		time1 += MainGame.lastTime();
		time2 = time1/1000f;
		time3 = time2/60f;
		
        if(pass.couldUpDate)tt.ps.upDate();
		if(tt.pause%2==0){
			//监视子弹是否打中玩家 
			tt.playerBtHitted();
		}
		 
		 // Phoenix attack: on frame 1 the sound plays, and on frames 1–99 normal fire is off while
		 // frames 3, 6, …, 99 each spawn one type-15 bullet (33 in all). After the flag clears,
		 // the counter keeps running, and fire resumes on frame 131.
		 if(tt.daZhaoFH_brief||daZhaoFH_brief_Time>0){
			daZhaoFH_brief_Time++;
			
			if(tt.daZhaoFH_brief){
				if(daZhaoFH_brief_Time==1){
					t3.gameAudio.playSfx("fenghuangSFX");
				}
				
				if(daZhaoFH_brief_Time<100){
					tt.zhuFire = false;
					
					if(daZhaoFH_brief_Time%3==0){
						tt.playerbtmng.create(15, tt.playerX, tt.playerY,0);
					}
					if(daZhaoFH_brief_Time>=99){
						tt.daZhaoFH_brief = false;
					}
				}
			}else{
				if(daZhaoFH_brief_Time>130){
					daZhaoFH_brief_Time = 0;
					tt.zhuFire = true;
				}
			}
			
		 }

		 // Colourful attack: frames 10, 20, …, 60 each fire 13 bullets at angles 180+(6-i)*6,
		 // which runs from 216 down to 144 in steps of 6. The flag clears on frame 64, and normal
		 // fire comes back on frame 76.
		 if(tt.daZhaoColorful_brief||daZhaoColorful_Time>0){
			daZhaoColorful_Time++;
			
			if(tt.daZhaoColorful_brief){
				
				if(daZhaoColorful_Time<65){
					
					tt.zhuFire = false;
					
					if(daZhaoColorful_Time%10==0){
						for(int i=0;i<13;i++){
							tt.newPlayerManager3.createBt(9, heTu.hollyShit, tt.playerX, tt.playerY, 180+(6-i)*6, 20);
						}
					}
					if(daZhaoColorful_Time>=64){
						tt.daZhaoColorful_brief = false;
					}
				}
			}else{
				if(daZhaoColorful_Time>75){
					daZhaoColorful_Time = 0;
					tt.zhuFire = true;
				}
			}
			
		 }
		 
		 
		 // Star attack: frames 1, 11, …, 91 each raise daZhaoStarsType and fire 18 type-8 bullets,
		 // passing the index i. On frame 101 the counter, the flag and the type are reset.
		 if(tt.daZhaoStars){
			daZhaoStars_Time++;
			if(daZhaoStars_Time<=100){
				
				if(daZhaoStars_Time%10==1){
					tt.daZhaoStarsType++;
					
					for(int i=0;i<18;i++){
						tt.playerbtmng.create(8, tt.playerX, tt.playerY,i);
					}
				}
				}else{
				if(daZhaoStars_Time>100){
					daZhaoStars_Time = 0;
					tt.daZhaoStars = false;
					tt.daZhaoStarsType=0;
				}
			}
		 }
		 
		 
		 // When an enemy dies, every live enemy bullet becomes a type-1 crystal at its own
		 // position and is worth 2 coins; then the flag is cleared.
		 if(tt.npcDied){
			 for(int i=0;i<tt.npcbtmng.length;i++){
				 if(tt.npcbtmng.npcbt[i]!=null){
						tt.crystalmng.create(1, tt.npcbtmng.npcbt[i].x,tt.npcbtmng.npcbt[i].y);
						tt.coinNum+=2;
					 tt.npcbtmng.npcbt[i]=null;
				 }
			 }
			 
			 tt.npcDied = false;
		 }

		 
		 // For as long as this timer is positive, enemy bullets are cleared on every frame.
		 if(tt.daZhaoPeiJianXianShiTime>0){
			 tt.clearNpcBt();
		 }
		 
		
		// Uses the x,y from the previous frame; the shake code below sets the position for the
		// next frame.
		setPosition(x, y);
		// With moveLength 2, one loop goes left to 238, down to 403, right to 242, up to 397, left
		// to 240, then down, where it snaps to 400. After 2 loops the shake stops.
		if(tt.Shakee){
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
				if(x<=240){
					status=5;
				}
			}
			else if(status==5){
				y+=moveLength*1.5f;
				if(y>=400){
					y=400;
					if(x!=240){
						x=240;
					}
					status =0;
					shaketime++;
					if(shaketime>=2){
						shaketime=0;
						tt.Shakee=false;
					}
				}
			}
			
		}else if(tt.Shakee==false){
			x=240;
			y=400;
		}
	    	
		// Above 10 this turns the shake on. At 10 or below it clears only tt.Shake; tt.Shakee is
		// turned off by the loop counter.
		if(tt.daZhaoPeiJianXianShiTime>10){
			if(tt.Shakee==false){
				tt.Shakee = true;
			}
			
			
		}else{
			tt.Shake = false;
		}
		// The player is clamped into the screen only while playerBase.moveStatus is below 3.
		if(playerBase.moveStatus<3){
			resetPlayer();
		}
		
	} // end upDate()
	
	/**
	 * Clamps the player into 0..480 by 0..800; values on or past an edge are set to that edge.
	 */
	public void resetPlayer(){
		if(tt.playerX<=0){
    			tt.playerX=0;
    		}if(tt.playerY<=0){
    			tt.playerY=0;
    		}if(tt.playerX>=480){
    			tt.playerX=480;
    		}if(tt.playerY>=800){
    			tt.playerY=800;
    		}
	}

	@Override
	public void action_end(int n) {
		
	}
	float[] firstX = new float[10];
	float[] firstY = new float[10];
	boolean move;
	@Override
	public boolean OnTouchPressed(int pntid, float x, float y) {
		// Records where each finger starts so that moves can be applied as deltas; nothing is
		// recorded while the pause gate is odd.
		move = false;
		if(tt.pause%2==0){
			firstX[pntid] = x;
			firstY[pntid] = y;
		}
		return false;
	}
	@Override
	public boolean OnTouchMoved(int pntid, float x, float y) {
		move = true;
		if(tt.pause%2==0){
			
			if(!tt.layer_gameUi.leftDown&&!tt.layer_gameUi.rightDown&&tt.canNOTMovePlayer==false){
				if(move==true){
				// Moves the player by the finger's change since the last event, then stores the
				// new point. For example, a finger going from x 100 to 130 moves the player 30 to
				// the right. No movement happens while a left or right UI button is held or
				// tt.canNOTMovePlayer is set.
				tt.playerX+=x-firstX[pntid];
				tt.playerY+=y-firstY[pntid];
				firstX[pntid] = x;
				firstY[pntid] = y;
				}
			}
			
	    	if(tt.playerX<=0){
	    		tt.playerX=0;
	    	}if(tt.playerY<=0){
	    		tt.playerY=0;
	    	}if(tt.playerX>=480){
	    		tt.playerX=480;
	    	}if(tt.playerY>=800){
	    		tt.playerY=800;
	    	}
		} 
		return false;
	}

	@Override
	public boolean OnTouchReleased(int pntid, float x, float y) {
		
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent e) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent e) {
		return false;
	}

	/**
	 * Accumulates MainGame.lastTime() every frame; time2 is time1/1000 and time3 is time2/60.
	 */
	float time1;//换算时间
	float time2;
	float time3;
	public static int daZhaoColorful_Time;
	public static int daZhaoFH_brief_Time;
	
	/**
	 * status selects the shake phase, 0 to 5, and shaketime counts completed shake loops.
	 */
	int status,shaketime;
	float rotate = 0;
	int lightningTime,lightningType;

	Random random;

	public static int timeOfDaoJiShi;

}
