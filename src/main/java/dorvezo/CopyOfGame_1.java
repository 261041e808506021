/*
 * Runs the in-game scene: init builds a fixed stack of full-screen 480x800 layers plus fade-in and
 * fade-out colour actions, and enter resets per-run shared state on tt and starts the game music.
 * upDate runs each frame to advance timers, special-attack bursts, the screen shake and player
 * clamping, and exit empties the bullet, prop and crystal slots and stops audio. Much of the state
 * lives in static fields of tt and of this class, so other classes read and write it between
 * frames. An odd tt.pause value blocks hit checks and touch movement; pause sets it odd, and
 * resume and exit set it back to 0.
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

public class CopyOfGame_1 extends Scene{
	/**
	 * Scene position passed to setPosition each frame; it rests at 240,400 and only the shake
	 * moves it.
	 */
	float x,y;
	float rotate=0;
	float moveLength;
	/**
	 * Completed shake cycles; upDate ends the shake after two.
	 */
	int shaketime;
	/**
	 * Step of the six-step shake cycle in upDate, from 0 to 5.
	 */
	int status;
	/**
	 * Last touch position per pointer id, set on press and advanced on each move, so the player
	 * moves by the change since the previous event.
	 */
	float[] firstX = new float[10], firstY = new float[10];
	boolean move;
	boolean firstToThisScene;
	int lightningTime;
	float time1;
	float time2;
	float time3;
	int lightningType;
	public static int timeOfCreateLJ=0;
	/**
	 * These counters are all reset to 0 in exit.
	 */
	public static int numOfCreateLJ=0;
	public static int numOfCreateLJ2=0;
	public static int numOfCreateLJ3=0;
	public static int numOfCreateLJ4=0;
	public static int numOfCoinNow=0;
	public static boolean ShowPauseScene=false;
	public static boolean firstToGameScene=true;
	public static boolean secondToGameScene=true;
	public static boolean thirdToGameScene=true;
	int timeForFirstToGame;
	public static boolean showZhiYin2=false;
	public static boolean showZhiYin3=false;
	public static int daZhaoFH_brief_Time=0;
	public static int daZhaoColorful_Time=0;
	int daZhaoStars_Time;
	public static int soundOfPlayerAttackTime=0;
	public static boolean onGameScene=false;
	public cover_0 Cover;
	StateButton firstToGame;
	StateButton zhiYin_case;
	public float bgX;
	boolean stopMusicMenu;
	LJLayer_0 LJLayer;
	effectLayer_0 effectLayer;
	public playerLayer2 playerlayer;
	npcBtLayer_0 npcBtLayer;
	newPlayerBtLayer_0 newPlayerBtLayer;
	newPlayerBtLayer3_0 newPlayerBtLayer3;
	effectBehind_3 effectBehindLayer;
	public static Pause2_0 pause2;
	
	ComboAction showAct;
	ComboAction hideAct;
	
	public static int timeOfDaoJiShi=0;
	
	public CopyOfGame_1(String nm) {
		super(nm);
	}
	@Override
	public void init(){
		// Pointer ids index firstX and firstY, which hold ten entries each.
		this.setMaxTouchCount(2);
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
		bgX=0;
    	// upDate calls tt.ps.upDate only while pass.couldUpDate is true.
    	tt.ps=new pass();
    	tt.layer_bg=new backGround_3(bgX, 0, 480, 800, 0, 0);//background
    	this.addChild(tt.layer_bg);
    	effectBehindLayer=new effectBehind_3(0, 0, 480, 800, 0, 0);
    	this.addChild(effectBehindLayer);
    	tt.layer_sprite=new sprite_0(0, 0, 480, 800, 0, 0);//sprite
    	this.addChild(tt.layer_sprite);
    	newPlayerBtLayer=new newPlayerBtLayer_0(0, 0, 480, 800, 0, 0);
    	this.addChild(newPlayerBtLayer);
    	newPlayerBtLayer3=new newPlayerBtLayer3_0(0, 0, 480, 800, 0, 0);
    	this.addChild(newPlayerBtLayer3);
    	effectLayer=new effectLayer_0(0, 0, 480, 800, 0, 0);
    	this.addChild(effectLayer);
    	LJLayer=new LJLayer_0(0, 0, 480, 800, 0, 0);
    	this.addChild(LJLayer);
    	playerlayer=new playerLayer2(0, 0, 480, 800, 0, 0);
    	this.addChild(playerlayer);
		npcBtLayer=new npcBtLayer_0(0, 0, 480, 800, 0, 0);
    	this.addChild(npcBtLayer);
    	Cover=new cover_0(0, 0, 480, 800, 0, 0);
    	this.addChild(Cover);
    	tt.layer_gameUi=new gameUI_0(0, 0, 480, 800, 0, 0);
    	this.addChild(tt.layer_gameUi);
    	pause2=new Pause2_0(0, 0, 480, 800, 0, 0);
    	this.addChild(pause2);
    	// The pause layer starts hidden, and enter hides it again on every entry.
    	pause2.hide(false);
		showAct = t3.cactMgr.create(true);
		// 0xFF000000 is opaque black and 0xFFFFFFFF opaque white. Showing goes black to white, and
		// hiding goes the reverse way.
		showAct.addAction(Color.To(new Colour(0xFF000000),
					new Colour(0xFFFFFFFF),
					1000, 0));
		this.set_show_action(showAct.getID());
		
		//hide action
		hideAct = t3.cactMgr.create(true);
		hideAct.addAction(Color.To(new Colour(0xFFFFFFFF),
					new Colour(0xFF000000),
					1000, 0));
		this.set_hide_action(hideAct.getID());
		onGameScene=false;
	}
	@Override
	public void enter(){
		tt.firstToGame=false;
		// Stores the cleared flag under the key tt.firstToGame through Main.date.
		Main.date.fastPutBoolean("tt.firstToGame", tt.firstToGame);
		onGameScene=true;
		// Cleared so that the first upDate after entering stops the menu music once.
		stopMusicMenu=false;
		tt.bg_jiaSu=1;
		tt.deFen=0;
		tt.canNOTMovePlayer=false;
		tt.couldCreateBt=true;
		tt.timeOfBaoZouNow=0;
		tt.zhuFire=true;
		tt.controlled=true;
		tt.hadShowBuChong_huDui=false;
		tt.hadShowBuChong_BiSha=false;
		Main.date.fastPutInt("daZhaoTime", tt.daZhaoTime);
		pause2.hide(false);
		numOfCoinNow=tt.coinNum;
		tt.hadWin=false;
		timeOfCreateLJ=0;
		tt.inGameScene=true;
		gameUI_0.hadToRevive=false;
			tt.playGuangDanSfx=true;
		    t3.gameAudio.stopSound("menuMusic_new");
		// Each run starts at full health, tt.hpZong.
		tt.playerHp=tt.hpZong;
		tt.zhuFire=true;
		t3.gameAudio.playSound("gameMusic5_new");
		tt.pause=0;
		ShowPauseScene=false;
		// For example, with guankaNumNow 4, showLiBao true and vip false, new_VIP is shown over
		// the game scene and typeOfCome is set to 3.
		if (tt.guankaNumNow > 3
				&& tt.showLiBao && !tt.vip) {
			t3.sceneMgr.getScene("game")
			.showScene("new_VIP", false);
			new_VIP_0.typeOfCome=3;
			
		}
	}
	@Override
	public void exit(){
		this.onGameScene=false;
		Revive_0.hadInRevive=false;
		CopyOfGame_1.numOfCreateLJ=0;
		CopyOfGame_1.numOfCreateLJ2=0;
		CopyOfGame_1.numOfCreateLJ3=0;
		CopyOfGame_1.numOfCreateLJ4=0;
		tt.inGameScene=false;
		tt.codeOfScene=0;
		tt.playGuangDanSfx=false;
		tt.bossSoundIsPlaying=false;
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
		   // boss_new is stopped whatever guankaDa is.
		   t3.gameAudio.stopSound("boss_new");
		// Empties every slot of the player bullet, NPC bullet, prop and crystal managers, so the
		// next run starts with none.
		for(int i=0;i<tt.playerbtmng.length;i++){
			if(tt.playerbtmng.playerbt[i]!=null){
				tt.playerbtmng.playerbt[i]=null;
			}
		}
		for(int i=0;i<tt.npcbtmng.length;i++){
			if(tt.npcbtmng.npcbt[i]!=null){
				tt.npcbtmng.npcbt[i]=null;
			}
		}
		for(int i=0;i<tt.propmng.length;i++){
			if(tt.propmng.prop[i]!=null){
				tt.propmng.prop[i]=null;
			}
		}
		for(int i=0;i<tt.crystalmng.length;i++){
			if(tt.crystalmng.crystal[i]!=null){
				tt.crystalmng.crystal[i]=null;
			}
		}
		// time3 is time1 divided by 60000 and only its whole part is added; a run with time1 at
		// 90000 adds 1.
		tt.onLineTime+=(int)time3;
		time1=0;
		tt.Shake=false;
		tt.Shakee=false;
		tt.playerHp=tt.hpZong;
		tt.pause=0;
	}
	@Override
	public void pause(){
		tt.pause=111111;
		// Boss music is paused when tt.bossSoundIsPlaying is set; otherwise the game track is
		// paused only if it is playing.
		if(!tt.bossSoundIsPlaying){
			if(t3.gameAudio.get("gameMusic5_new").isPlaying()){
			    t3.gameAudio.pauseSound("gameMusic5_new");
			}
		}
		else{
			t3.gameAudio.pauseSound("boss_new");
		}
		if(tt.pause%2==0){
			if(!tt.layer_gameUi.leftDown&&!tt.layer_gameUi.rightDown){
			if(!tt.canNOTMovePlayer){
				if(move){
					if(tt.playerX>0&&tt.playerY>0&&tt.playerX < 480){
					}
				}
				move=false;
			}
		}
		if(tt.playerX<0){
			tt.playerX=0;
		}
		if(tt.playerY<0){
			tt.playerY=0;
		}
        if(tt.playerX>480){
        	tt.playerX=480;
        }
        if(tt.playerY>800){
        	tt.playerY=800;
        }
		}
	}
	@Override
	public void resume(){
		tt.pause=0;
		// Music restarts only while Fail_0.onFail is false: boss_new if the boss track was
		// playing, gameMusic5_new otherwise.
		if(!tt.bossSoundIsPlaying&&!Fail_0.onFail){
			t3.gameAudio.playSound("gameMusic5_new");
		}
		else if (tt.bossSoundIsPlaying&&!Fail_0.onFail){
			t3.gameAudio.playSound("boss_new");
		}
		}
	@Override
	public void paint(Graphics g) { 
	}

	Random r;
	@Override
	public void upDate(){
		if(!this.stopMusicMenu){
		this.stopMusicMenu=true;
		t3.gameAudio.stopSound("menuMusic_new");
		}
		// The timer counts down by the frame time; baoZou is cleared on the first frame it is at
		// or below 0.
		if(tt.timeOfBaoZouNow>0){
			tt.timeOfBaoZouNow-=MainGame.lastTime();
		}
		else{
			tt.baoZou=false;
		}
		// Unless tt.hadBuyTongGuan is set, tt.playerHp can't fall below 0.12.
		if(!tt.hadBuyTongGuan){
			if(tt.playerHp<=0.12f){
				tt.playerHp=0.12f;
			}
		}
		if(tt.sfxPlayTime>0){
			tt.sfxPlayTime--;
		}
		// Counts consecutive frames with zhuFire on and drops to 0 whenever it is off.
		if(tt.zhuFire){
			soundOfPlayerAttackTime++;
		}
		else if(!tt.zhuFire){
			soundOfPlayerAttackTime=0;
		}
		// time1 sums MainGame.lastTime() over frames; time2 is time1 over 1000 and time3 is time2
		// over 60.
		time1+=MainGame.lastTime();
		time2=time1/1000;
		time3=time2/60;
		if(pass.couldUpDate){
		tt.ps.upDate();
		}
		if(tt.pause%2==0){
		tt.playerBtHitted();
		}
		// The counter runs while the flag is set or the counter is above 0. With the flag set, the
		// sound plays on tick 1, zhuFire is held off, and ticks 3, 6 up to 99 each create one
		// type-15 bullet, 33 in all; the flag clears at 99. The counter then runs on until it
		// passes 130, when it resets and zhuFire returns.
		if(tt.daZhaoFH_brief||daZhaoFH_brief_Time>0){
	    	daZhaoFH_brief_Time++;
		    	if(tt.daZhaoFH_brief){
		    		if(daZhaoFH_brief_Time==1){
		    			t3.gameAudio.playSfx("fenghuangSFX");
		    		}
		    	if(daZhaoFH_brief_Time<100){
		    	tt.zhuFire=false;
		    		if(daZhaoFH_brief_Time%3==0)
		        	tt.playerbtmng.create(15, tt.playerX, tt.playerY, 0);
		        		if(daZhaoFH_brief_Time>=99){
		        			tt.daZhaoFH_brief=false;
		        		}
		        	}
		    	}
		    	else{
		    		if(daZhaoFH_brief_Time>130){
		    		daZhaoFH_brief_Time=0;
		    		tt.zhuFire=true;
		    		}
		    	}
		    }
		// With the flag set, ticks 10, 20 up to 60 each fire 13 bullets at angles (6-i)*6+180,
		// which for i from 0 to 12 is 216 down to 144 in steps of 6, so 78 in all. The flag clears
		// at 64, and at 76 the counter resets and zhuFire is restored.
		if(tt.daZhaoColorful_brief||daZhaoColorful_Time>0){
	    	daZhaoColorful_Time++;
		    	if(tt.daZhaoColorful_brief){
		    	if(daZhaoColorful_Time<65){
		    	tt.zhuFire=false;
		    		if(daZhaoColorful_Time%10==0){
		        		for(int i=0;i<13;i++){
		        			tt.newPlayerManager3.createBt(9, heTu.hollyShit, tt.playerX, tt.playerY, (6-i)*6+180, 20);
		        		}
		    			}
		        		if(daZhaoColorful_Time>=64){
		        			tt.daZhaoColorful_brief=false;
		        		}
		        	}
		    	}
		    	else{
		    		if(daZhaoColorful_Time>75){
		    		daZhaoColorful_Time=0;
		    		tt.zhuFire=true;
		    		}
		    	}
		    }
		// Ticks 1, 11 up to 91 each raise daZhaoStarsType and create 18 type-8 bullets indexed 0
		// to 17, ten volleys in all; tick 101 resets the timer, the flag and the type.
		if(tt.daZhaoStars){
			daZhaoStars_Time++;
			if(daZhaoStars_Time<=100){
				if(daZhaoStars_Time%10==1){
	            	tt.daZhaoStarsType+=1;
	        		for(int i=0;i<18;i++){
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
		
		// Each live NPC bullet becomes a crystal at its position and adds 2 coins, so 3 live
		// bullets give 6 coins, and then every slot is empty.
		if(tt.npcDied){
    		for(int i=0;i<tt.npcbtmng.length;i++){
    			if(tt.npcbtmng.npcbt[i]!=null){
    				tt.crystalmng.create(1, tt.npcbtmng.npcbt[i].x, tt.npcbtmng.npcbt[i].y);
    				tt.coinNum+=2;
    				tt.npcbtmng.npcbt[i]=null;
    			}
    		}
    	
    		tt.npcDied=false;
		}
		// NPC bullets are cleared on every frame while this timer is above 0.
		if(tt.daZhaoPeiJianXianShiTime>0){
			tt.clearNpcBt();
		}
		// The position is applied before this frame's shake step, so each new offset appears one
		// frame later.
		setPosition(x, y);
		// shake the scene around its centre, two rounds per shake
		if(tt.Shakee){
			if(status==0){
				x-=moveLength;
				if(x<=240-moveLength)
					status=1;
			}
			else if(status==1){
				y+=moveLength*1.5f;
				if(y>=400+moveLength*1.5f)
					status=2;
			}
			else if(status==2){
				x+=moveLength;
				if(x>=240+moveLength)
					status=3;
			}
			else if(status==3){
				y-=moveLength*1.5f;
				if(y<=400-moveLength*1.5f)
					status=4;
			}
			else if(status==4){
				x-=moveLength;
				if(x<=240)
					status=5;
			}
			else if(status==5){
				y+=moveLength*1.5f;
				if(y>=400){
				y=400;
				if(x!=240)
					x=240;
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
			x=240;
			y=400;
		}
		// The shake starts once the timer passes 10; at 10 or below only tt.Shake is cleared, not
		// tt.Shakee.
		if(tt.daZhaoPeiJianXianShiTime>10){
			if(!tt.Shakee){
				tt.Shakee=true;
			}
		}
		else{
			tt.Shake=false;
		}
		// Position is clamped to the screen only while playerBase.moveStatus is below 3.
		if(playerBase.moveStatus<3){
			resetPlayer();
		}
	}

	@Override
	public void action_end(int ani_id)
	{
		
	}
	/**
	 * Keeps tt.playerX within 0 to 480 and tt.playerY within 0 to 800.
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
	public boolean OnTouchPressed(int id, float x, float y) {
		this.move=false;
		if(tt.pause%2==0){
		// Anchor for this pointer; OnTouchMoved measures movement from it.
		this.firstX[id]=x;
		this.firstY[id]=y;
		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		// move is set here before it is tested below, so a drag that passes the pause and button
		// checks always moves the player.
		this.move=true;
		if(tt.pause%2==0){
			if(!tt.layer_gameUi.leftDown&&!tt.layer_gameUi.rightDown){//leftDown==false
				if(!tt.canNOTMovePlayer){
					if(move){
							// For example, with an anchor at 100,500 and a move to 110,490, the
							// player shifts by +10,-10 and the anchor becomes 110,490.
							tt.playerX+=x-firstX[id];
							tt.playerY+=y-firstY[id];
						firstX[id]=x;
						firstY[id]=y;
					}
				}
			}
			// The clamp runs even when a held button or tt.canNOTMovePlayer blocked the move.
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
