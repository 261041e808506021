/*
 * Runs one round of play on a 480x800 screen. init builds a fixed stack of full-screen layers plus
 * black-to-white and white-to-black color actions used when the scene is shown and hidden. enter
 * resets the round's shared state, most of it public static fields of tt, and starts the game
 * music. upDate runs each frame to advance timers, special-move bullet bursts, coin pickup from
 * cleared enemy bullets, screen shake and player clamping. While tt.pause is even, touch drags
 * move the player by each event's offset from the last touch point. exit empties the bullet, prop
 * and crystal pools, adds the elapsed minutes to tt.onLineTime and restores state for the next
 * round.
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

public class GameScene2 extends Scene {
    public static boolean firstToGameScene = true;
    public static boolean secondToGameScene = true;
    public static boolean thirdToGameScene = true;
    StateButton firstToGame;
    /**
     * Frame counter for the move started by tt.daZhaoFH_brief; it keeps counting after the flag
     * clears and returns to 0 past 130.
     */
    public static int daZhaoFH_brief_Time=0;
    public static int daZhaoColorful_Time=0;
    int daZhaoStars_Time=0;
    int lightningTime;
    int lightningType;
    Random random;
    public static int timeOfDaoJiShi;
    public static int soundOfPlayerAttackTime=0;
    ComboAction showAct, hideAct;
    public static boolean showZhiYin2 = false;
    public static boolean showZhiYin3 = false;
    boolean move;
    StateButton zhiYin_case;
    /**
     * Last touch point for each pointer id, indexed by iId, so ids 0 to 9 fit.
     */
    float[] firstX = new float[10], firstY = new float[10];
    /**
     * Shake step in pixels per frame; vertical steps are 1.5 times this value.
     */
    float moveLength;
    /**
     * x and y hold the scene position, centred at 240,400 (half of 480x800), and move only while
     * shaking.
     */
    float x;
    float y;
    /**
     * Shake phase, 0 to 5, stepped in upDate.
     */
    int status;
    /**
     * Counts finished shake loops; shaking stops after the second.
     */
    int shaketime;
    public static boolean onGameScene = false;
    public playerLayer2 playerlayer;
    boolean stopMusicMenu;
    effectBehind_3 effectBehindLayer;
    /**
     * time1 accumulates MainGame.lastTime() each frame, time2 is time1/1000 and time3 is time2/60.
     */
    float time1;
    float time2;
    float time3;
    boolean firstToThisScene;
    int timeForFirstToGame;
    public static int numOfCreateLJ = 0;
    public static int numOfCreateLJ2 = 0;
    public static int numOfCreateLJ3 = 0;
    public static int numOfCreateLJ4 = 0;
    public static int timeOfCreateLJ = 0;
    LJLayer_0 LJLayer;
    effectLayer_0 effectLayer;
    newPlayerBtLayer_0 newPlayerBtLayer;
    npcBtLayer_0 npcBtLayer;
    public float bgX;
    public static int numOfCoinNow = 0;
    public static boolean ShowPauseScene = false;
    public cover_0 Cover;
    newPlayerBtLayer3_0 newPlayerBtLayer3;
    public static Pause2_0 pause2;
    float rotate = 0.0F;


    public GameScene2(String sname) {
        super(sname);
    }

    public void init() {
        // Two pointers at most, which OnTouchMoved tracks separately through firstX and firstY.
        setMaxTouchCount(2);
        soundOfPlayerAttackTime=0;
        lightningTime = 0;
        lightningType = 0;
        random = new Random();
        timeForFirstToGame = 0;
        firstToThisScene = true;
        time3 = 0;
        time2 = 0;
        time1 = 0;
        moveLength = 2f;
        x = 240f;
        y = 400f;
        daZhaoFH_brief_Time=0;
        daZhaoColorful_Time=0;
        daZhaoStars_Time=0;
        bgX = 0;
        // A new pass per scene build; upDate drives it only while pass.couldUpDate is set.
        tt.ps = new pass();
        /**背景层*/
        tt.layer_bg = new backGround_3(bgX, 0, 480f, 800f, 0, 0);
        addChild(tt.layer_bg);
        /**背后特效层*/
        effectBehindLayer = new effectBehind_3(0, 0, 480f, 800f, 0, 0);
        addChild(effectBehindLayer);
        /**精灵层*/
        tt.layer_sprite = new sprite_0(0, 0, 480f, 800f, 0, 0);
        addChild(tt.layer_sprite);
        /**新玩家子弹层*/
        newPlayerBtLayer = new newPlayerBtLayer_0(0, 0, 480f, 800f, 0, 0);
        addChild(newPlayerBtLayer);

        newPlayerBtLayer3=new newPlayerBtLayer3_0(0,0,480f,800f,0,0);
        addChild(newPlayerBtLayer3);
        /**特效层*/
        effectLayer = new effectLayer_0(0, 0, 480f, 800f, 0, 0);
        addChild(effectLayer);
        /**LJ层*/
        LJLayer = new LJLayer_0(0, 0, 480f, 800f, 0, 0);
        addChild(LJLayer);
        /**玩家层*/
        playerlayer = new playerLayer2(0, 0, 480f, 800f, 0, 0);
        addChild(playerlayer);
        /**npc子弹*/
        npcBtLayer = new npcBtLayer_0(0, 0, 480f, 800f, 0, 0);
        addChild(npcBtLayer);
        /**Cover*/
        Cover=new cover_0(0, 0, 480f, 800f, 0, 0);
        addChild(Cover);
        /**游戏UI*/
        tt.layer_gameUi = new gameUI_0(0, 0, 480f, 800f, 0, 0);
        addChild(tt.layer_gameUi);
        /**暂停*/
        pause2 = new Pause2_0(0, 0, 480f, 800f, 0, 0);
        addChild(pause2);
        // The pause layer starts hidden, and enter hides it again at the start of each round.
        pause2.hide(false);
        /**切换动作*/
        showAct = t3.cactMgr.create(true);
        // The show action tints from opaque black to opaque white, with 1000 as the time argument;
        // the hide action below runs the reverse.
        showAct.addAction(Color.To(new Colour(0xff000000),
                new Colour(0xffffffff), 1000, 0));
        set_show_action(showAct.getID());

        hideAct = t3.cactMgr.create(true);
        hideAct.addAction(Color.To(new Colour(0xffffffff),
                new Colour(0xff000000), 1000, 0));
        set_hide_action(hideAct.getID());

        // Stays false until enter, and exit sets it false again.
        onGameScene = false;
    }

    public void enter() {
        tt.firstToGame=false;
        // Persists the cleared first-play flag through Main.date so it survives past this run.
        Main.date.fastPutBoolean("tt.firstToGame",tt.firstToGame);
        onGameScene = true;
        stopMusicMenu = false;
        tt.bg_jiaSu=1.0f;
        tt.deFen=0;
        tt.canNOTMovePlayer = false;
        tt.couldCreateBt = true;
        tt.timeOfBaoZouNow=0;
        tt.zhuFire = true;
        tt.controlled = true;
        tt.hadShowBuChong_huDui=false;
        tt.hadShowBuChong_BiSha=false;
        Main.date.fastPutInt("daZhaoTime", tt.daZhaoTime);
        pause2.hide(false);
        // Snapshot of the coin total when the round starts.
        numOfCoinNow = tt.coinNum;
        tt.hadWin=false;
        timeOfCreateLJ = 0;
        tt.inGameScene=true;
        gameUI_0.hadToRevive=false;
        tt.playGuangDanSfx=true;
        t3.gameAudio.stopSound("menuMusic_new");
        // Each round starts at full health, tt.hpZong.
        tt.playerHp=tt.hpZong;
        tt.zhuFire=true;
        t3.gameAudio.playSound("gameMusic5_new");
        tt.pause=0;
        ShowPauseScene = false;
        // From stage 4 on (guankaNumNow above 3), a non-VIP player with tt.showLiBao set gets the
        // new_VIP scene shown over "game", with typeOfCome set to 3.
        if(tt.guankaNumNow>3){
            if(tt.showLiBao&&!tt.vip){
                t3.sceneMgr.getScene("game").showScene("new_VIP",false);
                new_VIP_0.typeOfCome=3;
            }
        }
    }

    public void resume() {
        tt.pause = 0;
        // Restarts the boss track if it was playing, otherwise the normal track; neither plays
        // while Fail_0.onFail is set.
        if(tt.bossSoundIsPlaying==false&&Fail_0.onFail==false) {
            t3.gameAudio.playSound("gameMusic5_new");
        }else if(tt.bossSoundIsPlaying&&Fail_0.onFail==false){
            t3.gameAudio.playSound("boss_new");
        }
    }

    public void pause() {
        // An odd value, so every tt.pause % 2 == 0 check in this class treats the game as paused;
        // enter, resume and exit set it back to 0.
        tt.pause = 111111;
        if(tt.bossSoundIsPlaying==false) {
            // Only pauses the normal track if it is actually playing.
            if (t3.gameAudio.get("gameMusic5_new").isPlaying())
                t3.gameAudio.pauseSound("gameMusic5_new");
        }else{
            t3.gameAudio.pauseSound("boss_new");
        }
        if (tt.pause % 2 == 0) {
            if (!tt.layer_gameUi.leftDown && !tt.layer_gameUi.rightDown)
                if (!tt.canNOTMovePlayer) {
                    if (move == true) {
                        if (tt.playerX > 0 && tt.playerY > 0
                                && tt.playerX < 480
                                && tt.playerY < 800);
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

    public void paint(Graphics g) {

    }

    public void upDate() {
        // Stops the menu music once, on the first frame after enter clears stopMusicMenu.
        if (!stopMusicMenu) {
            stopMusicMenu = true;
            t3.gameAudio.stopSound("menuMusic_new");
        }
        // The timer counts down by elapsed frame time; once it is at or below 0, tt.baoZou is
        // cleared each frame.
        if(tt.timeOfBaoZouNow>0)
        {
            tt.timeOfBaoZouNow -= MainGame.lastTime();
        }else{
            tt.baoZou = false;
        }
        // Unless tt.hadBuyTongGuan is set, health never drops below 0.12 here.
        if(!tt.hadBuyTongGuan){
            if(tt.playerHp<=0.12f){
                tt.playerHp=0.12f;
            }
        }
        if(tt.sfxPlayTime>0){
            --tt.sfxPlayTime;
        }
        // Counts frames of continuous main fire and resets to 0 when firing stops.
        if(tt.zhuFire==true){
            soundOfPlayerAttackTime++;
        }
        if(tt.zhuFire==false){
            soundOfPlayerAttackTime=0;
        }
        time1 += MainGame.lastTime();
        // Example: time1 at 150000 gives time2 150 and time3 2.5.
        time2 = time1 / 1000;
        time3 = time2 / 60;
        if(pass.couldUpDate)
            tt.ps.upDate();
        // Player bullet hits are checked only while unpaused.
        if(tt.pause%2==0)
        tt.playerBtHitted();
        /**放招凤凰*/
        if(tt.daZhaoFH_brief==true||daZhaoFH_brief_Time>0){
            daZhaoFH_brief_Time++;
            if(tt.daZhaoFH_brief==true){
                if(daZhaoFH_brief_Time==1){
                    t3.gameAudio.playSfx("fenghuangSFX");
                }
                if(daZhaoFH_brief_Time<100){
                    tt.zhuFire=false;
                    if(daZhaoFH_brief_Time%3==0){
                        tt.playerbtmng.create(15,tt.playerX, tt.playerY, 0);
                    }
                    if(daZhaoFH_brief_Time>=99){
                        tt.daZhaoFH_brief=false;
                    }
                }

            }else if(daZhaoFH_brief_Time>130){
                daZhaoFH_brief_Time=0;
                tt.zhuFire=true;
            }
        }

        // Frames 1 to 64 of this move: main fire is off and every tenth frame (10 to 60, six
        // volleys) fires 13 bullets at angles (6-i)*6+180, i.e. 216 down to 144 in steps of 6.
        // Frame 64 clears the flag; the counter resets past 75 and main fire resumes.
        if(tt.daZhaoColorful_brief==true||daZhaoColorful_Time>0){
            daZhaoColorful_Time++;
            if(tt.daZhaoColorful_brief==true){

                if(daZhaoColorful_Time<65){
                    tt.zhuFire=false;
                    if(daZhaoColorful_Time%10==0){

                        for(int i=0;i<13;i++){
                            tt.newPlayerManager3.createBt(9,heTu.hollyShit,tt.playerX,tt.playerY,(6-i)*6+180,20);
                        }
                    }
                    if(daZhaoColorful_Time>=64){
                        tt.daZhaoColorful_brief=false;
                    }
                }

            }else if(daZhaoColorful_Time>75){
                daZhaoColorful_Time=0;
                tt.zhuFire=true;
            }

        }
        /**放招群星*/
        if(tt.daZhaoStars==true){
            daZhaoStars_Time++;
            if(daZhaoStars_Time<=100){
                if((daZhaoStars_Time)%10==1){
                    tt.daZhaoStarsType++;
                    for(int i=0;i<18;i++){
                        tt.playerbtmng.create(8,tt.playerX, tt.playerY, i);
                    }
                }
            }else if(daZhaoStars_Time>100){
                daZhaoStars_Time=0;
                tt.daZhaoStars=false;
                tt.daZhaoStarsType=0;
            }
        }
        // Each live enemy bullet is turned into a crystal at its position and worth 2 coins, then
        // removed; 5 bullets give 10 coins.
        if(tt.npcDied){
            for(int i=0;i<tt.npcbtmng.length;i++){
                if(tt.npcbtmng.npcbt[i]!=null){
                    tt.crystalmng.create(1,tt.npcbtmng.npcbt[i].x,tt.npcbtmng.npcbt[i].y);
                    tt.coinNum+=2;
                    tt.npcbtmng.npcbt[i]=null;
                }
            }
            tt.npcDied=false;
        }
        // Enemy bullets are cleared every frame while this timer is positive.
        if(tt.daZhaoPeiJianXianShiTime>0)
            tt.clearNpcBt();
        // The position set here was computed on the previous frame.
        setPosition(x, y);
        // One loop with moveLength 2 goes left to 238, down to 403, right to 242, up to 397, left
        // to 240 and down to 400, then snaps to 240,400. After two loops tt.Shakee is cleared.
        if (tt.Shakee) {
            if (status == 0) {
                x = x - moveLength;
                if (x <= 240f - moveLength)
                    status = 1;
            } else if (status == 1) {
                y = y + moveLength * 1.5f;
                if (y >= 400f + moveLength * 1.5f)
                    status = 2;
            } else if (status == 2) {
                x = x + moveLength;
                if (x >= 240f + moveLength)
                    status = 3;
            } else if (status == 3) {
                y = y - moveLength * 1.5f;
                if (y <= 400f - moveLength * 1.5f)
                    status = 4;
            } else if (status == 4) {
                x = x - moveLength;
                if (x <= 240f)
                    status = 5;
            } else if (status == 5) {
                y = y + moveLength * 1.5f;
                if (y >= 400f) {
                    y = 400f;
                    if (x != 240f) {
                        x = 240f;
                    }
                    status = 0;
                    shaketime++;

                    if (shaketime >= 2) {
                        shaketime = 0;
                        tt.Shakee = false;

                    }

                }

            }

        } else if(!tt.Shakee){
            // Without a shake, the scene is held at its centre.
            x = 240f;
            y = 400f;
        }
        // Above 10, the shake restarts on any frame where it has stopped, so it runs continuously
        // while the timer stays that high.
        if (tt.daZhaoPeiJianXianShiTime > 10) {
            if(!tt.Shakee)
            tt.Shakee = true;
        } else {
            tt.Shake = false;
        }
        // The player is clamped to the screen only while playerBase.moveStatus is below 3.
        if(playerBase.moveStatus<3){
            resetPlayer();
        }
    }

    public void action_end(int iId) {

    }

    /**
     * Clamps the player to 0..480 horizontally and 0..800 vertically.
     */
    public void resetPlayer(){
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

    public boolean OnTouchPressed(int iId, float tx, float ty) {
        // Each press records the anchor point that the next move measures from; nothing is
        // recorded while paused.
        move = false;
        if (tt.pause % 2 == 0) {
            firstX[iId] = tx;
            firstY[iId] = ty;
        }
        // Returning false leaves the touch unconsumed, as in every input handler here.
        return false;
    }

    public boolean OnTouchMoved(int iId, float tx, float ty) {
        // Moves are relative: the player shifts by the finger's offset from the stored point,
        // which is then updated. A press at 100 and a move to 130 moves the player 30 right.
        move = true;
        if (tt.pause % 2 == 0) {
            // Dragging is ignored while either on-screen control in the game UI is held or
            // tt.canNOTMovePlayer is set, but the clamp below still applies.
            if (!tt.layer_gameUi.leftDown && !tt.layer_gameUi.rightDown) {
                if (!tt.canNOTMovePlayer) {
                    if (move == true) {
                        tt.playerX += (tx - firstX[iId]);
                        tt.playerY += (ty - firstY[iId]);
                        firstX[iId] = tx;
                        firstY[iId] = ty;
                    }
                }
            }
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

    public boolean OnTouchReleased(int iId, float tx, float ty) {
        return false;
    }

    public boolean KeyPressed(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean KeyReleased(int keyCode, KeyEvent event) {
        return false;
    }


    @Override
    public void exit() {
        // Per-round flags and the creation counters are reset so the next enter starts clean.
        onGameScene=false;
        Revive_0.hadInRevive=false;
        numOfCreateLJ = 0;
        numOfCreateLJ2 = 0;
        numOfCreateLJ3 = 0;
        numOfCreateLJ4 = 0;
        tt.inGameScene=false;
        tt.codeOfScene=0;
        tt.playGuangDanSfx=false;
        tt.bossSoundIsPlaying=false;
        // Each of stages 1 to 5 stops the same normal track; the boss track is stopped
        // unconditionally below.
        if(tt.guankaDa==1) {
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
        // Every slot in the player bullet, enemy bullet, prop and crystal pools is emptied so
        // nothing carries into the next round.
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
        // Adds only whole minutes: 2.9 becomes 2. time1 then resets so the next round counts from
        // 0.
        tt.onLineTime+=(int)time3;

        time1=0;
        tt.Shake=false;
        tt.Shakee=false;
        // Health is refilled and the pause state cleared for the next round.
        tt.playerHp=tt.hpZong;
        tt.pause=0;
    }
}
