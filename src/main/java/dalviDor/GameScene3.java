/*
 * Runs one play scene. init stacks fixed 480x800 layers and builds the fade-in and fade-out color
 * actions. enter resets the shared game state kept in static fields of tt and starts the game
 * music. upDate runs each frame: it ticks timers, advances the pass, checks player-bullet hits,
 * steps three special-attack sequences by frame counters, and shakes the scene around (240,400).
 * Touch moves shift tt.playerX/Y by the finger delta, clamped to the screen. tt.pause encodes
 * pause state: an even value means running and an odd value means paused.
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

public class GameScene3 extends Scene {
	
	/**
	 * Scene offset passed to setPosition every frame; it rests at (240,400) and the shake moves it
	 * a few pixels around that point.
	 */
	float x , y ;
	/**
	 * Completed shake loops; the shake stops after two.
	 */
	int shaketime ;
	/**
	 * Current stage (0 to 5) of the rectangular shake path in upDate.
	 */
	int status ;
	/**
	 * Shake step per frame on x; y steps 1.5 times this.
	 */
	float moveLength ;
	
	/**
	 * time1 accumulates elapsed milliseconds; time2 is that in seconds and time3 in minutes.
	 */
	float time1 , time2 , time3 ;
	
	public playerLayer2 playerlayer ;
    npcBtLayer_0 npcBtLayer ;
	public cover_0 Cover ;
	
	float rotate = 0 ;
	
	boolean firstToThisScene ;

	int timeForFirstToGame ;
	
	StateButton firstToGame ;
	StateButton zhiYin_case ;
	
	public GameScene3(String name) {
		super(name);
	}
	
	Random r ;
	
	effectLayer_0 effectLayer ;
	effectBehind_3 effectBehindLayer ;
	LJLayer_0 LJLayer ;
	
	newPlayerBtLayer_0 newPlayerBtLayer ;
	newPlayerBtLayer3_0 newPlayerBtLayer3 ;
	
	int lightningTime , lightningType ;
	
	public static int timeOfDaoJiShi ;
	/**
	 * Counts frames while tt.zhuFire is true and drops to 0 as soon as it is false.
	 */
	public static int soundOfPlayerAttackTime ;
	
	public static int timeOfCreateLJ = 0 ;
	
	/**
	 * Frame counters for the phoenix and colorful attacks; nonzero while an attack runs and
	 * through its cooldown.
	 */
	public static int daZhaoFH_brief_Time ;
	public static int daZhaoColorful_Time ;
	int daZhaoStars_Time ;
	
	@Override
	public void init() {
		// Two touches are accepted; each moves the player by its own delta.
		setMaxTouchCount(2);
		
		soundOfPlayerAttackTime = 0 ;
		
		lightningTime = 0 ;
		lightningType = 0 ;
		
		r = new Random() ;
		
		timeForFirstToGame = 0 ;
		firstToThisScene = true ;
		time3 = time2 = time1 = 0 ;
		
		moveLength = 2 ;
		
		x = 240 ;
		y = 400 ;
		
		daZhaoFH_brief_Time = 0 ;
		daZhaoColorful_Time = 0 ;
		daZhaoStars_Time = 0 ;
		
		bgX = 0 ;
		
		// A fresh pass is shared through tt.ps; upDate advances it only while pass.couldUpDate is
		// set.
		tt.ps = new pass() ;
		
        // Children are added in this order, background first and the pause overlay last; all cover
        // the same 480x800 area.
        tt.layer_bg = new backGround_3(bgX,0, 480, 800,0,0);
        addChild(tt.layer_bg);
		
		effectBehindLayer = new effectBehind_3(0,0, 480, 800,0,0);
		addChild(effectBehindLayer);
        
        tt.layer_sprite = new sprite_0(0,0, 480, 800,0,0);
        addChild(tt.layer_sprite);
        
        newPlayerBtLayer = new newPlayerBtLayer_0(0,0, 480, 800,0,0);
        addChild(newPlayerBtLayer);
        
        newPlayerBtLayer3 = new newPlayerBtLayer3_0(0,0, 480, 800,0,0);
        addChild(newPlayerBtLayer3);
        
        effectLayer = new effectLayer_0(0,0, 480, 800,0,0);
        addChild(effectLayer);
        
        LJLayer = new LJLayer_0(0,0, 480, 800,0,0);
        addChild(LJLayer);
        
        playerlayer = new playerLayer2(0,0, 480, 800,0,0);
        addChild(playerlayer);
        
        npcBtLayer = new npcBtLayer_0(0,0, 480, 800,0,0);
        addChild(npcBtLayer);
        
    	Cover = new cover_0(0,0, 480, 800,0,0);
        addChild(Cover);
        
        tt.layer_gameUi = new gameUI_0(0,0, 480, 800,0,0);
        addChild(tt.layer_gameUi);
        
        pause2 = new Pause2_0(0,0, 480, 800,0,0);
        addChild(pause2);
        // The pause overlay starts hidden; enter hides it again on every entry.
        pause2.hide(false);
        
		// The show action fades color from black to white over a duration of 1000; hideAct below
		// is the exact reverse.
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0XFF000000), new Colour(0XFFFFFFFF), 1000 , 0));
		set_show_action(showAct.getID());
		
		hideAct = t3.cactMgr.create(true);
		hideAct.addAction(Color.To(new Colour(0XFFFFFFFF), new Colour(0XFF000000), 1000 , 0));
		set_hide_action(hideAct.getID());
		
		onGameScene = false ;
	}
	
	ComboAction showAct , hideAct ;
	
	@Override
	public void enter() {
		// Marks the first game as done and persists the flag, so later launches see it.
		tt.firstToGame = false ;
		Main.date.fastPutBoolean("tt.firstToGame", tt.firstToGame);
		
		onGameScene = true ;
		
		stopMusicMenu = false ;
		tt.bg_jiaSu = 1.0f ;
	   	tt.deFen = 0 ;
    	tt.canNOTMovePlayer = false ;
    	tt.couldCreateBt = true ;
    	
    	tt.timeOfBaoZouNow = 0 ;
    	tt.zhuFire = true ;
    	
    	tt.controlled = true ;
    	
    	tt.hadShowBuChong_huDui = false ;
    	tt.hadShowBuChong_BiSha = false ;
    	
    	Main.date.fastPutInt("daZhaoTime", tt.daZhaoTime);
    	
    	pause2.hide(false);
    	
    	// Coin count at entry, kept so the coins gained in this run can be compared against it.
    	numOfCoinNow = tt.coinNum ;
    	tt.hadWin = false ;
    	
    	timeOfCreateLJ = 0 ;
    	
    	tt.inGameScene = true ;
    	
    	gameUI_0.hadToRevive = false ;
    	
    	tt.playGuangDanSfx = true ;
    	
    	t3.gameAudio.stopSound("menuMusic_new");
    	
    	tt.playerHp = tt.hpZong ;
    	
    	tt.zhuFire = true ;
    	
    	t3.gameAudio.playSound("gameMusic5_new");
    	
		// 0 is even, so collision checks and touch movement run.
		tt.pause = 0 ;
		
		ShowPauseScene = false ;
		
		// The VIP offer appears only when all three hold: level number above 3, tt.showLiBao set,
		// and the player not VIP.
		if( tt.guankaNumNow > 3 && tt.showLiBao )
		if( !tt.vip )
		{
			t3.sceneMgr.getScene("game").showScene("new_VIP", false);
			new_VIP_0.typeOfCome = 3 ;
		}
	}
	
	boolean stopMusicMenu ;
	
	@Override
	public void exit() {
		onGameScene = false ;
		
		Revive_0.hadInRevive = false ;
		
		// Static counters survive between runs, so they are zeroed here.
		numOfCreateLJ = 0 ;
		numOfCreateLJ2 = 0 ;
		numOfCreateLJ3 = 0 ;
		numOfCreateLJ4 = 0 ;
		
		tt.inGameScene = false ;
		
		tt.codeOfScene = 0 ;
		tt.playGuangDanSfx = false ;
		tt.bossSoundIsPlaying = false ;
		
    	// Each branch stops the same track; a tt.guankaDa outside 1..5 leaves it playing.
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
		
		// Empties every pool slot so the next run starts with no bullets, props or crystals.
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
		
		// Whole minutes are added, truncated: time1 = 150000 ms gives time3 = 2.5, adding 2.
		// Resetting time1 restarts the count for the next run.
		tt.onLineTime += (int)time3 ;
		time1 = 0 ;
		
		if( tt.Shake )
		{
			tt.Shake = false ;
		}
		
		if( tt.Shakee )
		{
			tt.Shakee = false ;
		}
		
	   	tt.playerHp = tt.hpZong ;

		tt.pause = 0 ;
	}
	
	public static Pause2_0 pause2 ;
	
	public static int numOfCreateLJ = 0 , numOfCreateLJ2 = 0 , numOfCreateLJ3 = 0 , numOfCreateLJ4 = 0 ;
	
	public static int numOfCoinNow = 0 ;
	
	public float bgX ;
	
	@Override
	public void pause() {
		// 111111 is odd, so every "tt.pause % 2 == 0" check treats the game as paused from here
		// until resume.
		tt.pause = 111111 ;
    	// Only the track in use is paused: the boss track during a boss, otherwise the game music
    	// if it is playing.
    	if(!tt.bossSoundIsPlaying)
        {
    		if(t3.gameAudio.get("gameMusic5_new").isPlaying())
    		{
    			t3.gameAudio.pauseSound("gameMusic5_new");
    		}
        }
        else
        {
    		t3.gameAudio.pauseSound("boss_new");
        }
		
		if( tt.pause % 2 == 0 )
		{
			if(tt.layer_gameUi.leftDown == false && tt.layer_gameUi.rightDown == false )
			{
				if(tt.canNOTMovePlayer == false)
				{
					if(move == true)
					{
						if( tt.playerX > 0 && tt.playerY > 0 && tt.playerX < 480 )
						{
						}
						move = false ;
					}
				}
			}
			
	    	//人物
	    	/**
	    	 * 碰到屏幕边缘 x,y轴处理
	    	 */
	    	if(tt.playerX < 0)
	    	{
	    		tt.playerX = 0 ;
	    	}
	    	if(tt.playerY < 0)
	    	{
	    		tt.playerY = 0 ;
	    	}
	    	if(tt.playerX > 480)
	    	{
	    		tt.playerX = 480 ;
	    	}
	    	if(tt.playerY > 800)
	    	{
	    		tt.playerY = 800 ;
	    	}
		}
		
	}

	@Override
	public void resume() {
		// Back to an even value, so hit checks and dragging restart.
		tt.pause = 0 ;
		
    	// Restarts whichever track matches the boss state, but neither while the fail screen is
    	// up.
    	if(!tt.bossSoundIsPlaying && !Fail_0.onFail)
        {
    		t3.gameAudio.playSound("gameMusic5_new" );
        }
    	else if(tt.bossSoundIsPlaying && !Fail_0.onFail)
        {
    		t3.gameAudio.playSound("boss_new" );
        }
	}

	@Override
	public void paint(Graphics g) {
	}

	@Override
	public void upDate() {
    	
		
		// Runs once per entry, because enter clears stopMusicMenu.
		if( !stopMusicMenu )
		{
			stopMusicMenu = true ;
			t3.gameAudio.stopSound("menuMusic_new");
		}
		
		// The baoZou timer counts down by frame time; baoZou drops once it is at or below 0.
		if( tt.timeOfBaoZouNow > 0 )
		{
			tt.timeOfBaoZouNow -= MainGame.lastTime();
		}
		else
		{
			tt.baoZou = false ;
		}
		
		// Without hadBuyTongGuan, HP is floored at 0.12: a value of 0.05 becomes 0.12.
		if( tt.hadBuyTongGuan == false )
		{
    		if(tt.playerHp <= 0.12f)
    		{
    			tt.playerHp = 0.12f ;
    		}
		}
		
		if( tt.sfxPlayTime > 0 )
		{
			tt.sfxPlayTime -= 1 ;
		}
		
		if(tt.zhuFire)
		{
			soundOfPlayerAttackTime += 1 ;
		}
		else if( tt.zhuFire == false )
		{
			soundOfPlayerAttackTime = 0 ;
		}
		
		// Example: time1 = 90000 gives time2 = 90 and time3 = 1.5.
		time1 += MainGame.lastTime() ;
		time2 = time1 / 1000;
		time3 = time2 / 60 ;
		
		
		if( pass.couldUpDate )
		{
			tt.ps.upDate();
		}
		
		//如果没有暂停才进行碰撞检测
		if( tt.pause % 2 == 0 )
		{
			tt.playerBtHitted();
		}
		
		//凤凰大招
		if( tt.daZhaoFH_brief || daZhaoFH_brief_Time > 0 )
		{
			daZhaoFH_brief_Time += 1 ;
			
			if( tt.daZhaoFH_brief )
			{
				//如果开始
				if( daZhaoFH_brief_Time == 1 )
				{
					// The sound plays only on the counter's first frame.
					t3.gameAudio.playSfx("fenghuangSFX");
				}
				if( daZhaoFH_brief_Time < 100 )
				{
					//调整玩家状态
					tt.zhuFire = false ;
					
					// Fires one type 15 bullet on each frame from 3 to 99 divisible by 3: 33
					// bullets at the player.
					if( daZhaoFH_brief_Time % 3 == 0 )
					{
						tt.playerbtmng.create(15, tt.playerX, tt.playerY, 0);
					}
					
					//结束判断
					if( daZhaoFH_brief_Time >= 99 )
					{
						tt.daZhaoFH_brief = false ;
					}
				}
			}
			else
			{
				// Main fire stays off until the counter passes 130, about 31 frames after the
				// burst, then the counter resets.
				if( daZhaoFH_brief_Time > 130 )
				{
					daZhaoFH_brief_Time = 0 ;
					tt.zhuFire = true ;
				}
			}
		}
		
		//缤纷大招
		if( tt.daZhaoColorful_brief || daZhaoColorful_Time > 0 )
		{
			daZhaoColorful_Time += 1 ;
			
			if( tt.daZhaoColorful_brief )
			{
				if( daZhaoColorful_Time < 65 )
				{
					tt.zhuFire = false ;
					
					// Volleys fire on frames 10, 20 … 60: six volleys of 13 bullets. The angles
					// run from (6-0)*6+180 = 216 down to (6-12)*6+180 = 144 in steps of 6.
					if( daZhaoColorful_Time % 10 == 0 )
					{
						for (int i = 0; i < 13; i++) 
						{
							tt.newPlayerManager3.createBt( 9 , heTu.hollyShit , tt.playerX , tt.playerY , ( 6 - i ) * 6 + 180 , 20 );
						}
					}
					
					if( daZhaoColorful_Time >= 64 )
					{
						tt.daZhaoColorful_brief = false ;
					}
				}
			}
			else
			{
				// Main fire returns once the counter passes 75, roughly 11 frames after the flag
				// clears at 64.
				if( daZhaoColorful_Time > 75 )
				{
					daZhaoColorful_Time = 0 ;
					tt.zhuFire = true ;
				}
			}
		}
		
		//辐射
		if( tt.daZhaoStars )
		{
			daZhaoStars_Time += 1 ;
			
			if( daZhaoStars_Time <= 100 )
			{
				// Volleys fire on frames 1, 11 … 91: ten volleys of 18 bullets, each given index
				// i. daZhaoStarsType rises once per volley.
				if( daZhaoStars_Time % 10 == 1 )
				{
					tt.daZhaoStarsType += 1 ;
					
					for (int i = 0; i < 18; i++) 
					{
						tt.playerbtmng.create(8, tt.playerX, tt.playerY, i);
					}
				}
			}
			else if( daZhaoStars_Time > 100 )
			{
				daZhaoStars_Time = 0 ;
				tt.daZhaoStars = false ;
				tt.daZhaoStarsType = 0 ;
			}
		}
		
		// Each live NPC bullet becomes a crystal at its position and adds 2 coins, then is
		// removed; clearing the flag makes this happen once per event.
		if( tt.npcDied )
		{
			for (int i = 0; i < tt.npcbtmng.length; i++) 
			{
				if(tt.npcbtmng.npcbt[i] != null)
				{
					tt.crystalmng.create(1 , tt.npcbtmng.npcbt[i].x , tt.npcbtmng.npcbt[i].y);
					tt.coinNum += 2 ;
					tt.npcbtmng.npcbt[i] = null ;
				}
			}
			tt.npcDied = false ;
		}
		
		if( tt.daZhaoPeiJianXianShiTime > 0 )
		{
			tt.clearNpcBt();
		}
		
		// The position is applied before the shake step, so this frame's change shows on the next
		// frame.
		setPosition( x , y );
		
		// With moveLength 2 the path goes x 240→238, y 400→403, x→242, y→397, x→240, then y→400.
		// It ends by snapping to (240,400), and the shake stops after two loops.
		if( tt.Shakee )
		{
			if(status == 0 )
			{
				x -= moveLength;
				if(x <= 240 - moveLength )
				{
					status = 1 ;
				}
			}
			else if(status == 1) 
			{
				y += moveLength * 1.5f;
				if(y >= 400 + moveLength * 1.5f)
				{
					status = 2 ;
				}
			}
			else if(status == 2) 
			{
				x += moveLength ;
				if(x >= 240 + moveLength )
				{
					status = 3 ;
				}
			}
			else if(status == 3)
			{
				y -= moveLength * 1.5f ;
				if(y <= 400 - moveLength * 1.5f)
				{
					status = 4 ;
				}
			}
			else if(status == 4)
			{
				x -= moveLength ;
				
				if(x <= 240)
				{
					status = 5 ;
				}
			}
			else if(status == 5)
			{
				y += moveLength * 1.5f ;
				
				if(y >= 400 )
				{
					y = 400 ;
					if( x != 240 )
					{
						x = 240 ;
					}
					status = 0 ;
					shaketime += 1 ;
					
					if( shaketime >= 2 )
					{
						shaketime = 0 ;
						tt.Shakee = false ;
					}
				}
				
			}
		}
		else if(tt.Shakee == false)
		{
			// The idle scene is held at its rest position.
			x = 240 ; 
			y = 400 ; 
		}
		
		
		// The shake keeps retriggering while daZhaoPeiJianXianShiTime exceeds 10.
		if( tt.daZhaoPeiJianXianShiTime > 10 )
		{
			if( tt.Shakee == false )
			{
				tt.Shakee = true ;
			}
		}
		else
		{
			tt.Shake = false ;
		}

		// The player is clamped only while playerBase.moveStatus is below 3.
		if( playerBase.moveStatus < 3 )
		{
			resetPlayer();
		}
	}

	
	public static boolean showZhiYin2 = false ;
	public static boolean showZhiYin3 = false ;
	
	public static boolean ShowPauseScene = false ;
	public static boolean firstToGameScene = true ;
	public static boolean secondToGameScene = true ;
	public static boolean thirdToGameScene = true ;

	public static boolean onGameScene = false ;
	
	@Override
	public void action_end(int id) {
	}

	/**
	 * Clamps the player into the 0..480 by 0..800 screen box.
	 */
	public void resetPlayer()
	{
		//x aixs touch
    	if(tt.playerX <= 0)
    	{
    		tt.playerX = 0 ;
    	}
    	
    	
    	//y axis touch
    	if(tt.playerY <= 0)
    	{
    		tt.playerY = 0 ;
    	}
    	
    	
    	//x axis touch
    	if(tt.playerX >= 480)
    	{
    		tt.playerX = 480 ;
    	}
    	
    	
    	//y axis touch
    	if(tt.playerY >= 800)
    	{
    		tt.playerY = 800 ;
    	}
	}
	
	/**
	 * Last touch point per pointer id, used as the anchor for the next drag delta; ids must be
	 * below 10.
	 */
	float[] firstX = new float[10], firstY = new float[10];
	boolean move ;
	
	@Override
	public boolean OnTouchPressed(int id, float x, float y) 
	{
		// The anchor is recorded only while running, so a press during pause leaves the old
		// anchor.
		move = false ;
		if( tt.pause % 2 == 0 )
		{
			{
				firstX[id] = x ;
				firstY[id] = y ;
			}
		}
		return false ;
	}
	
	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		move = true ;
		
		if( tt.pause % 2 == 0 )
		{
			//如果没在按钮上
			if(tt.layer_gameUi.leftDown == false && tt.layer_gameUi.rightDown == false && tt.canNOTMovePlayer == false )
			{
				if( move )
				{
					// The player moves by the finger delta since the previous event: x going from
					// 100 to 112 moves the player 12. The anchor then moves to the new point.
					// Dragging is ignored while a left or right UI button is held or movement is
					// locked.
					tt.playerX += (x - firstX[id]) ;
					tt.playerY += (y - firstY[id]) ;
					
					firstX[id] = x ;
					firstY[id] = y ;
				}
			}
			
			//x aixs touch
	    	if(tt.playerX <= 0)
	    	{
	    		tt.playerX = 0 ;
	    	}
	    	
	    	
	    	//y axis touch
	    	if(tt.playerY <= 0)
	    	{
	    		tt.playerY = 0 ;
	    	}
	    	
	    	
	    	//x axis touch
	    	if(tt.playerX >= 480)
	    	{
	    		tt.playerX = 480 ;
	    	}
	    	
	    	
	    	//y axis touch
	    	if(tt.playerY >= 800)
	    	{
	    		tt.playerY = 800 ;
	    	}
		}
		
		return false ;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
	
		return false ;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false ;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false ;
	}
	
}
