/*
 * Runs the battle screen. init stacks a set of full-screen 480x800 layers and the show/hide colour
 * fades, enter resets the shared state held in the static class tt and starts the battle music,
 * and exit stops the audio and nulls every slot in the bullet, prop and crystal managers. Each
 * frame, upDate advances timers, fires the timed special-attack bursts from the player's position,
 * plays a screen shake by moving the whole scene, and clamps the player to the screen. Touch drags
 * move the player, and both drags and hit checks are switched off while tt.pause is odd.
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

public class GameScene extends Scene{
	public playerLayer2 playerlayer;
	ComboAction showAct, hideAct;
	LJLayer_0 LJLayer;
	int status;
	public float bgX;
	public cover_0 Cover;
	public static int timeOfCreateLJ=0;
	public static int numOfCreateLJ=0;//构造里程碑标识可变
	public static int numOfCreateLJ2=0;//构造里程碑标识不可变
	public static int numOfCreateLJ3=0;//构造里程碑标识不可变
	public static int numOfCreateLJ4=0;//构造里程碑标识不可变
	public static int numOfCoinNow=0;
	effectBehind_3 effectBehindLayer;//新特效对象
	effectLayer_0 effectLayer;//新特效对象
	newPlayerBtLayer_0 newPlayerBtLayer;//新炮弹图层对象
	newPlayerBtLayer3_0 newPlayerBtLayer3;//新炮弹图层对象
	npcBtLayer_0 npcBtLayer;
	/**
	 * Counts finished shake loops; the shake stops after the second loop.
	 */
	int shaketime;
	/**
	 * Scene position; 240,400 is the rest position, which the shake moves around.
	 */
	float x,y;
	public static Pause2_0 pause2;
	public static boolean ShowPauseScene=false;
	public static boolean firstToGameScene = true;
	public static boolean secondToGameScene = true;
	public static boolean thirdToGameScene = true;
	public static boolean showZhiYin2 = false;//触屏后二指
	public static boolean showZhiYin3 = false;//第三指引
	StateButton firstToGame;//第一次来游戏用
	StateButton zhiYin_case;//指引标识
	int timeForFirstToGame;//第一次来游戏计时
	boolean firstToThisScene;//第一次来此场景
	public static boolean onGameScene = false;//真正在游戏场景中
	/**
	 * Last touch point per pointer id, so that each drag event adds only the change since the
	 * previous event.
	 */
	float[] firstX = new float[10], firstY = new float[10];
	/**
	 * time1 adds up frame times, time2 is time1 divided by 1000 and time3 is time2 divided by 60;
	 * exit adds time3, cut to an int, to tt.onLineTime.
	 */
	float time1 = 0,time2 = 0,time3 = 0;//计时用
	boolean move;//触屏移动用
	/**
	 * Step size of the shake: x moves by this much per frame and y by 1.5 times it.
	 */
	float moveLength;//震动幅度
	
	public static int timeOfDaoJiShi;//暂停用计时

	public static int soundOfPlayerAttackTime=0;

	public static int daZhaoFH_brief_Time =0;
	
	public static int daZhaoColorful_Time = 0;
	
	int daZhaoStars_Time = 0;
	
	float rotate = 0;
	
	int lightningTime = 0;
	int lightningType = 0;
	
	boolean stopMusicMenu;
	Random r;

	public GameScene(String name) {
		super(name);
	}

	@Override
	public void init(){		
		// Touch handlers index firstX and firstY by pointer id, so at most two ids are expected.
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

		// A new pass object is made each time init runs. Every layer spans 480x800, and only the
		// background takes the bgX offset.
		tt.ps=new pass();
		tt.layer_bg=new backGround_3(bgX,0,480,800,0,0);
		this.addChild(tt.layer_bg);		
		effectBehindLayer=new effectBehind_3(0,0,480,800,0,0);
		this.addChild(effectBehindLayer);		
		tt.layer_sprite=new sprite_0(0,0,480,800,0,0);
		this.addChild(tt.layer_sprite);
		newPlayerBtLayer = new newPlayerBtLayer_0(0,0,480,800,0,0);
		this.addChild(newPlayerBtLayer);
		newPlayerBtLayer3 = new newPlayerBtLayer3_0(0,0,480,800,0,0);
		this.addChild(newPlayerBtLayer3);
		effectLayer=new effectLayer_0(0,0,480,800,0,0);
		this.addChild(effectLayer);
		LJLayer=new LJLayer_0(0,0,480,800,0,0);
		this.addChild(LJLayer);
		playerlayer=new playerLayer2(0,0,480,800,0,0);
		this.addChild(playerlayer);	
		npcBtLayer=new npcBtLayer_0(0,0,480,800,0,0);
		this.addChild(npcBtLayer);		
		Cover=new cover_0(0,0,480,800,0,0);
		this.addChild(Cover);
		tt.layer_gameUi=new gameUI_0(0,0,480,800,0,0);
		this.addChild(tt.layer_gameUi);		
		pause2=new Pause2_0(0,0,480,800,0,0);
		this.addChild(pause2);
		// The pause overlay starts hidden, and enter hides it again.
		pause2.hide(false);	
		// Showing the scene fades its colour from black to white over 1000, and hiding it fades
		// from white back to black.
		showAct=t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xFF000000),new Colour(0xFFFFFFFF),1000,0));
		set_show_action(showAct.getID());
		hideAct=t3.cactMgr.create(true);		
		hideAct.addAction(Color.To(new Colour(0xFFFFFFFF),new Colour(0xFF000000),1000, 0));
		set_hide_action(hideAct.getID());
		
		// Only set to true in enter, so it stays false between init and the scene actually being
		// shown.
		onGameScene = false;
	}
	
	@Override
	public void enter(){
		tt.firstToGame = false;
		// Saves that the first game visit has happened.
		Main.date.fastPutBoolean("tt.firstToGame", tt.firstToGame);
		onGameScene = true;
		stopMusicMenu = false;
		tt.bg_jiaSu = 1f;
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
		// Takes a snapshot of the coin count at battle start.
		numOfCoinNow = tt.coinNum;
		tt.hadWin = false;
		timeOfCreateLJ = 0;
		tt.inGameScene = true;//进入战斗场景标识为真
		gameUI_0.hadToRevive = false;
		tt.playGuangDanSfx = true;
		t3.gameAudio.stopSound("menuMusic_new");
		tt.playerHp = tt.hpZong;
		tt.zhuFire = true;
		t3.gameAudio.playSound("gameMusic5_new");
		tt.pause = 0;
		ShowPauseScene = false;
		// From level 4 on, players without VIP are sent to the offer screen, marked with 3 as
		// where they came from.
		if(tt.guankaNumNow > 3 && tt.showLiBao && !tt.vip){
			t3.sceneMgr.getScene("game").showScene("new_VIP", false);
			new_VIP_0.typeOfCome = 3;
		}
	}
	
	@Override
	public void exit(){
		onGameScene = false;
		Revive_0.hadInRevive = false;
		numOfCreateLJ = 0;
		numOfCreateLJ2 = 0;
		numOfCreateLJ3 = 0;
		numOfCreateLJ4 = 0;
		tt.inGameScene = false;//离开战斗场景标识为假
		tt.codeOfScene = 0;
		tt.playGuangDanSfx = false;
		tt.bossSoundIsPlaying = false;
		// guankaDa values 1 to 5 all stop the same track; any other value leaves it playing.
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
		// Clears the slots but keeps each manager's array, so the next battle starts with no live
		// objects.
		for(int i=0;i<tt.playerbtmng.length;i++){//清空playerbt对象
			if(tt.playerbtmng.playerbt[i]!=null){
				tt.playerbtmng.playerbt[i]=null;
			}
		}
		for(int i=0;i<tt.npcbtmng.length;i++){//清空npcbt对象
			if(tt.npcbtmng.npcbt[i]!=null){
				tt.npcbtmng.npcbt[i]=null;
			}
		}
		for(int i=0;i<tt.propmng.length;i++){//清空prop对象
			if(tt.propmng.prop[i]!=null){
				tt.propmng.prop[i]=null;
			}
		}
		for(int i=0;i<tt.crystalmng.length;i++){//清空crystal对象
			if(tt.crystalmng.crystal[i]!=null){
				tt.crystalmng.crystal[i]=null;
			}
		}	
		tt.onLineTime = tt.onLineTime + (int)time3;
		time1 = 0;
		tt.Shake=false;
		tt.Shakee = false;
		tt.playerHp = tt.hpZong;
		tt.pause = 0;
	}

	@Override
	public void pause(){
		// 111111 is odd, so every tt.pause % 2 == 0 check in upDate and the touch handlers is off
		// until resume sets it back to 0.
		tt.pause = 111111;				
		if(!tt.bossSoundIsPlaying){
			// Normal music is paused only if it is playing; boss music is paused without that
			// check.
			if(t3.gameAudio.get("gameMusic5_new").isPlaying()){
				t3.gameAudio.pauseSound("gameMusic5_new");
			}
		}else{
			t3.gameAudio.pauseSound("boss_new");
		}
		if(tt.pause % 2 == 0){
			if(!tt.layer_gameUi.leftDown){
				if(!tt.layer_gameUi.rightDown){
					if(!tt.canNOTMovePlayer){
						if(move){
							if(tt.playerX > 0 && tt.playerY > 0 && tt.playerX < 480){
							}
							move = false;
						}
					}
				}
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
	public void resume(){		
		tt.pause = 0;
		if(!tt.bossSoundIsPlaying){
			// Music does not restart while the fail screen is showing.
			if(!Fail_0.onFail){
				t3.gameAudio.playSound("gameMusic5_new");
			}
		}else if(tt.bossSoundIsPlaying){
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
		// Stops the menu music once, on the first frame after enter clears stopMusicMenu.
		if(!stopMusicMenu){
			stopMusicMenu = true;
			t3.gameAudio.stopSound("menuMusic_new");
		}
		
		if(tt.timeOfBaoZouNow > 0){
			// Counts down by the frame time; once it reaches 0 or below, baoZou is turned off.
			tt.timeOfBaoZouNow -= MainGame.lastTime();
		}else{
			tt.baoZou = false;
		}
		if(!tt.hadBuyTongGuan){
			// Unless hadBuyTongGuan is set, player HP is held at 0.12 or above here.
			if(tt.playerHp <=0.12f){
				tt.playerHp = 0.12f;
			}
		}
		if(tt.sfxPlayTime > 0){
			tt.sfxPlayTime--;
		}
		if(tt.zhuFire){
			soundOfPlayerAttackTime++;
		}else if(!tt.zhuFire){
			soundOfPlayerAttackTime=0;
		}
		time1 = time1+MainGame.lastTime();
		time2 = time1 / 1000;
		time3 = time2/ 60;

		if(pass.couldUpDate){
			tt.ps.upDate();
		}
		// Bullet hit checks run only while the game is not paused.
		if(tt.pause % 2 == 0){
			tt.playerBtHitted();
		}
		// Phoenix burst: frames 1 to 99 keep main fire off and create a type 15 bullet every third
		// frame, which gives 33 bullets. The flag clears at frame 99, the counter runs on to 131,
		// and then it resets and turns main fire back on.
		if(tt.daZhaoFH_brief || daZhaoFH_brief_Time > 0){
			daZhaoFH_brief_Time ++;
			if(tt.daZhaoFH_brief){
				if(daZhaoFH_brief_Time == 1){
					t3.gameAudio.playSfx("fenghuangSFX");
				}
				if(daZhaoFH_brief_Time<100){
					tt.zhuFire = false;
					if(daZhaoFH_brief_Time % 3 == 0 ){
						tt.playerbtmng.create(15, tt.playerX  , tt.playerY  , 0);
					}
					if(daZhaoFH_brief_Time >= 99){
						tt.daZhaoFH_brief = false;
					}
				}		
			}else if(!tt.daZhaoFH_brief){
				if(daZhaoFH_brief_Time > 130){
					daZhaoFH_brief_Time = 0;
					tt.zhuFire = true;
				}
			}
		}
		// Colourful burst: at frames 10, 20 and so on up to 60, it fires 13 bullets at angles
		// 180+(6-i)*6, so from 216 down to 144 in steps of 6. The flag clears at 64, and at frame
		// 76 the counter resets and main fire returns.
		if(tt.daZhaoColorful_brief || daZhaoColorful_Time > 0){
			daZhaoColorful_Time ++;
			if(tt.daZhaoColorful_brief){
				if(daZhaoColorful_Time<65){
					tt.zhuFire = false;
					if(daZhaoColorful_Time % 10 ==0 ){
						for(int i=0;i<13;i++){
							tt.newPlayerManager3.createBt(9, heTu.hollyShit, tt.playerX  , tt.playerY  , 180 + (6 - i) * 6, 20f);
						}
					}
					if(daZhaoColorful_Time >= 64){
						tt.daZhaoColorful_brief = false;
					}
				}		
			}else if(!tt.daZhaoColorful_brief){
				if(daZhaoColorful_Time > 75){
					daZhaoColorful_Time = 0;
					tt.zhuFire = true;
				}
			}
		}
		// Star burst: on frames 1, 11 and so on up to 91, it raises daZhaoStarsType and creates 18
		// type 8 bullets with indices 0 to 17. On frame 101 everything resets.
		if(tt.daZhaoStars == true){
			daZhaoStars_Time++;
			if(daZhaoStars_Time <=100){
				if(daZhaoStars_Time % 10 == 1){
					tt.daZhaoStarsType++;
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

		// When an NPC dies, every enemy bullet still on screen becomes a crystal at its position
		// and adds 2 coins.
		if(tt.npcDied){
			for(int i=0;i<tt.npcbtmng.length;i++){
				if(tt.npcbtmng.npcbt[i]!=null){
					tt.crystalmng.create(1, tt.npcbtmng.npcbt[i].x, tt.npcbtmng.npcbt[i].y);
					tt.coinNum += 2;
					tt.npcbtmng.npcbt[i] =null;
				}
			}
			tt.npcDied = false;
		}

		if(tt.daZhaoPeiJianXianShiTime > 0){
			// Enemy bullets are cleared on every frame while this timer is positive.
			tt.clearNpcBt();
		}
			
		// The position is applied before this frame's shake step, so each shake move shows one
		// frame later.
		this.setPosition(x, y);
		if(tt.Shakee){

		// With moveLength 2, one loop goes x 240 to 238, y 400 to 403, x to 242, y to 397, x to
		// 240, and y back to 400. The last step snaps the scene to 240,400 and counts the loop.
		if(status==0){
			x=x-moveLength;
			if(x<=240-moveLength){
				status=1;
			}
		}else if(status==1){
			y=y+moveLength*1.5f;
			if(y>=moveLength*1.5f+400){
				status=2;
			}
		}else if(status==2){
			x=x+moveLength;
			if(x>=moveLength+240){
				status=3;
			}
		}else if(status==3){
			y=y-moveLength*1.5f;
			if(y<=400-moveLength*1.5f){
				status=4;
			}
		}else if(status==4){
			x=x-moveLength;
			if(x<=240){
				status=5;
			}
		}else if(status==5){
			y=y+moveLength*1.5f;
			if(y>=400){
				y=400;
				if(x!=240)x=240;
				status=0;
				shaketime++;
				if(shaketime>=2){shaketime=0;
				tt.Shakee=false;}
				}
			}
		}else if(!tt.Shakee){
			x = 240;
			y = 400;
		}
		// Once the timer goes above 10, the shake starts. Otherwise only tt.Shake is cleared, and
		// a shake already running ends on its own after its loops.
		if(tt.daZhaoPeiJianXianShiTime > 10){
			if(!tt.Shakee){
				tt.Shakee=true;
			}
		}else{
			tt.Shake=false;
		}
		
		// Keeps the player on screen while playerBase.moveStatus is below 3.
		if(playerBase.moveStatus < 3){
			resetPlayer();
		}
	}
	@Override
	public void action_end(int id) {
	}
	/**
	 * Clamps the player to the 0 to 480 by 0 to 800 play area.
	 */
	public void resetPlayer(){
		if(tt.playerX<=0){
			tt.playerX=0;
		}
		if(tt.playerY<=0){
			tt.playerY=0;
		}
		if(tt.playerX>=480){
			tt.playerX=480;
		}
		if(tt.playerY>=800){
			tt.playerY=800;
		}
	}
	@Override
	public boolean OnTouchPressed(int id,float x, float y){
		// Stores the start point of a new touch, unless the game is paused.
		move = false;

		if(tt.pause % 2 == 0){
			firstX[id] = x;
			firstY[id] = y;
		}
		return false;
	}
	@Override
	public boolean OnTouchMoved(int id,float x, float y){
		move = true;
		if(tt.pause % 2 == 0){
			if( tt.layer_gameUi.leftDown == false){
				if(tt.layer_gameUi.rightDown == false){
					if(tt.canNOTMovePlayer == false){
						if(move){
							// Moves the player by the change since the last event. For example, a
							// press at x=100 followed by a move to x=130 adds 30, and the next
							// move to x=135 adds only 5.
							tt.playerX+=x-firstX[id];
							tt.playerY+= y-firstY[id];
							firstX[id] = x;
							firstY[id] = y;
						}
					}
				}
			}
			// The clamp also runs when the drag was blocked by a held UI button or by
			// canNOTMovePlayer.
			if(tt.playerX <=0){
				tt.playerX=0;
			}
			if(tt.playerY<=0){
				tt.playerY=0;
			}
			if(tt.playerX>=480){
				tt.playerX=480;
			}
			if(tt.playerY>=800){
				tt.playerY=800;
			}
		}
		return false;
	}
	@Override
	public boolean OnTouchReleased(int id, float x, float y){
		return false;
	}
	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event){
		return false;
	}
	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event){
		return false;
	}
}
