/*
 * Sets up the game on a 480 by 800 canvas, opens a key-value store named "xingkong", and runs
 * numbered loading steps that read image XML files, load image folders, create frames for named
 * image sets, start audio and register the scenes. The last loading step restores saved progress
 * from the store into static fields of other classes. The back-key handler writes much of the same
 * state back under the same keys, so the two lists must be kept in step when a value is added or
 * renamed. The static store is assigned in main and used by loading step 20 and by the back-key
 * handler, so main has to run before either of them.
 */
package com.miterix.xingyu;

import android.view.KeyEvent;

import com.t3.Store.SimpleStore;
import com.t3.Xml.ImageXmlParser;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.cymevo.template.newScenee.BuJi_Fire_0;
import com.cymevo.template.newScenee.BuJi_Protect_0;
import com.cymevo.template.newScenee.Fail_0;
import com.cymevo.template.newScenee.Game_0;
import com.cymevo.template.newScenee.Revive_0;
import com.cymevo.template.newScenee.Win_0;
import com.cymevo.template.newScenee.new_VIP_0;
import com.cymevo.template.newScenee.new_about_0;
import com.cymevo.template.newScenee.new_buyPlayer2_0;
import com.cymevo.template.newScenee.new_buyPlayer3_0;
import com.cymevo.template.newScenee.new_buyPlayer4_0;
import com.cymevo.template.newScenee.new_caiDan_0;
import com.cymevo.template.newScenee.new_chooseGuanSmall_0;
import com.cymevo.template.newScenee.new_chooseGuan_0;
import com.cymevo.template.newScenee.new_choosePlayer_0;
import com.cymevo.template.newScenee.new_chouJiang_0;
import com.cymevo.template.newScenee.new_fanPai_0;
import com.cymevo.template.newScenee.new_keFu;
import com.cymevo.template.newScenee.new_liBaoChaoJi;
import com.cymevo.template.newScenee.new_liBaoHaoJin_0;
import com.cymevo.template.newScenee.new_liBaoXinShou_0;
import com.cymevo.template.newScenee.new_liBaoZhengZhan_0;
import com.cymevo.template.newScenee.new_meiRiDengLu_0;
import com.cymevo.template.newScenee.new_qiangHua_0;
import com.cymevo.template.newScenee.new_shop_0;
import com.cymevo.template.newScenee.new_tuiJianPlayer;
import com.cymevo.template.newScenee.new_zhiYin_0;

import java.util.Random;

/**
 * Hooks into MainGame through init, main and KeyUp; onLoading is static and takes a step number,
 * so whatever calls it decides the order in which the steps run.
 */
public class Main extends MainGame {

	// 实例化数据存储类
	public static SimpleStore date = null;

	/**
	 * Only fixes the logical size here; colour, the fps display and the store are set up later in
	 * main.
	 */
	@Override
	public void init() {
		// 选择分辨率
		setSize(480f, 800f);
	}

	@Override
	public void main() {
		setBackgroundColour(0xff000000);
		d_activity.isShowFps(false);
		// Opens the store once and keeps it in the static field; step 20 of onLoading and KeyUp
		// both use it with no null check, so either one fails with a NullPointerException if it
		// runs before this line.
		date = SimpleStore.get("xingkong");
	}

	public static void onLoading(int index) {
		// Only steps 1, 2, 6, 19 and 20 do any work; any other index matches no case and the
		// method returns with no effect.
		switch (index) {

		case 1:
			// Each XML file is read in turn through the instance returned by ImageXmlParser.get();
			// the list is fixed, so a new file has to be added here by hand.
			ImageXmlParser.get().read("HT/heTu1.xml");
			ImageXmlParser.get().read("HT/heTu2.xml");
			ImageXmlParser.get().read("HT/heTu3.xml");
			ImageXmlParser.get().read("HT/heTu4.xml");
			ImageXmlParser.get().read("HT/heTu5.xml");
			ImageXmlParser.get().read("HT/heTu6.xml");
			ImageXmlParser.get().read("HT/heTu7.xml");
			ImageXmlParser.get().read("HT/heTu8.xml");
			ImageXmlParser.get().read("HT/heTu_scene_1.xml");
			ImageXmlParser.get().read("HT/heTu_scene_2.xml");
			ImageXmlParser.get().read("HT/heTu_scene_3.xml");
			ImageXmlParser.get().read("HT/heTu_scene_4.xml");
			ImageXmlParser.get().read("HT/heTu_scene_5.xml");
			ImageXmlParser.get().read("HT/heTu_9.xml");

			// The heTu object is built and dropped at once, so only what its constructor does
			// takes effect; it runs after all fourteen XML files above have been read.
			new heTu();

			break;
		case 2:
			// The root image folder and its bg subfolder are loaded as two separate calls; the
			// newScene folder is loaded later, in step 6.
			t3.imgMgr.loadImageForDir("image");
			t3.imgMgr.loadImageForDir("image/bg");
			break;

		case 6:
			t3.imgMgr.loadImageForDir("image/newScene");
			break;
		
			
		case 19:
			// Each named image set is looked up and has createImage called with an empty name and
			// two counts, such as 2 and 4 for bombSmall against 4 and 4 for bombBig; the lookup
			// has no check, so each name must match a set already present by the time step 19
			// runs.
			t3.imgMgr.getImageset("bombSmall").createImage("", 2, 4);
			t3.imgMgr.getImageset("bombBig").createImage("", 4, 4);
			t3.imgMgr.getImageset("beHitted").createImage("", 1, 5);
			t3.imgMgr.getImageset("boss2blink").createImage("", 1, 2);
			t3.imgMgr.getImageset("playerBeHit").createImage("", 1, 12);
			t3.imgMgr.getImageset("dian").createImage("", 5, 1);
			t3.imgMgr.getImageset("LJ4_chongJiDanTuoWei").createImage("", 4, 1);
			t3.imgMgr.getImageset("bomb_zhongJi").createImage("", 3, 4);
			t3.imgMgr.getImageset("dianSi").createImage("", 1, 3);
			break;
			
		case 20:
			// The audio folder is initialised first so that the three tracks fetched by name below
			// can be found; only these three are set to loop here.
			t3.gameAudio.initialize("audio");
			t3.gameAudio.get("gameMusic5_new").setLooping(true);
			t3.gameAudio.get("boss_new").setLooping(true);
			t3.gameAudio.get("menuMusic_new").setLooping(true);
			// 添加一个新的场景
			t3.sceneMgr.addScene(new new_caiDan_0("new_caiDan"), true);
			// Scenes are added in a fixed order, each given its string name in the constructor and
			// the same true flag.
			t3.sceneMgr.addScene(new new_meiRiDengLu_0("new_meiRiDengLu"), true);
			t3.sceneMgr.addScene(new Game_0("game"), true);
			t3.sceneMgr.addScene(new BuJi_Fire_0("buji_fire"), true);
			t3.sceneMgr.addScene(new BuJi_Protect_0("buji_protect"), true);
			t3.sceneMgr.addScene(new new_choosePlayer_0("new_choosePlayer"), true);
			t3.sceneMgr.addScene(new Fail_0("fail"), true);//闯关失败的界面
			t3.sceneMgr.addScene(new Revive_0("revive"), true);
			t3.sceneMgr.addScene(new new_buyPlayer2_0("new_buyPlayer2"), true); //购买飞机
			t3.sceneMgr.addScene(new new_buyPlayer3_0("new_buyPlayer3"), true); //购买飞机
			t3.sceneMgr.addScene(new new_buyPlayer4_0("new_buyPlayer4"), true); //购买飞机
			t3.sceneMgr.addScene(new new_chooseGuan_0("new_chooseGuan"), true);//主关卡选择界面
			t3.sceneMgr.addScene(new new_tuiJianPlayer(
					"new_tuiJianPlayer"), true);
			t3.sceneMgr.addScene(new new_chooseGuanSmall_0(
					"new_chooseGuanSmall"), true);
	    	t3.sceneMgr.addScene(new new_fanPai_0("new_fanPai"), true);//翻牌里面的界面
			t3.sceneMgr.addScene(new new_qiangHua_0("new_qiangHua"), true);//强化界面
			t3.sceneMgr.addScene(new Win_0("Win"), true);//胜利界面
	        t3.sceneMgr.addScene(new new_chouJiang_0("new_chouJiang"), true);//抽奖界面
			t3.sceneMgr.addScene(new new_shop_0("new_shop"), true);//购买金币
			t3.sceneMgr.addScene(new new_liBaoHaoJin_0("new_liBaoHaoJin"), true);//豪巨礼包情况
			t3.sceneMgr.addScene(new new_liBaoChaoJi("new_liBaoChaoJi"), true);//超级礼包情况
			t3.sceneMgr.addScene(new new_liBaoZhengZhan_0("new_liBaoZhengZhan"), true);//正战礼包情况 
			t3.sceneMgr.addScene(new new_liBaoXinShou_0("new_liBaoXinShou"), true);//新手礼包情况 
			t3.sceneMgr.addScene(new new_VIP_0("new_VIP"), true);//VIP礼包情况 
			t3.sceneMgr.addScene(new new_zhiYin_0("new_zhiYin"), true);//指引界面
			t3.sceneMgr.addScene(new new_about_0("new_about"), true);//关于
			t3.sceneMgr.addScene(new new_keFu("new_keFu"), true);

			// Each get call passes the field's current value as its default, so a key missing from
			// the store, as on a first run, leaves the field at its in-code initial value. For
			// example, if coinNum was never saved, tt.coinNum keeps whatever it already held.
			tt.coinNum = date.getInt("coinNum", tt.coinNum);
			new_zhiYin_0.numOfZhiYin = date.getInt("new_zhiYin.numOfZhiYin", new_zhiYin_0.numOfZhiYin);
			// The six lvOfXuanZhong entries are read from index 5 down to 0, each under its own
			// key that spells out the index.
			new_qiangHua_0.lvOfXuanZhong[5] = date.getInt("new_qiangHua.lvOfXuanZhong[5]", new_qiangHua_0.lvOfXuanZhong[5]);
			new_qiangHua_0.lvOfXuanZhong[4] = date.getInt("new_qiangHua.lvOfXuanZhong[4]", new_qiangHua_0.lvOfXuanZhong[4]);
			new_qiangHua_0.lvOfXuanZhong[3] = date.getInt("new_qiangHua.lvOfXuanZhong[3]", new_qiangHua_0.lvOfXuanZhong[3]);
			new_qiangHua_0.lvOfXuanZhong[2] = date.getInt("new_qiangHua.lvOfXuanZhong[2]", new_qiangHua_0.lvOfXuanZhong[2]);
			new_qiangHua_0.lvOfXuanZhong[1] = date.getInt("new_qiangHua.lvOfXuanZhong[1]", new_qiangHua_0.lvOfXuanZhong[1]);
			new_qiangHua_0.lvOfXuanZhong[0] = date.getInt("new_qiangHua.lvOfXuanZhong[0]", new_qiangHua_0.lvOfXuanZhong[0]);
			tt.jieSuoPlayer2 = date.getBoolean("jieSuoPlayer2", tt.jieSuoPlayer2);
			tt.jieSuoPlayer3 = date.getBoolean("jieSuoPlayer3", tt.jieSuoPlayer3);
			   tt.jieSuoPlayer4 = date.getBoolean("jieSuoPlayer4", tt.jieSuoPlayer4);
			tt.vip = date.getBoolean("tt.vip", tt.vip);
			tt.dayOfDengLu = date.getInt("tt.dayOfDengLu", tt.dayOfDengLu);
			tt.chouJiangOfJiLU = date.getInt("tt.chouJiangOfJiLU", tt.chouJiangOfJiLU);
			tt.dayOfJiLU = date.getInt("tt.dayOfJiLU", tt.dayOfJiLU);
			// Writes dayOfDengLu straight back after reading it, so from here on the store holds
			// that key even when it was missing and the field kept its default.
			date.fastPutInt("tt.dayOfDengLu", tt.dayOfDengLu);
			tt.playerLifes = date.getInt("playerLifes",tt.playerLifes);
			tt.numOfDaZhaoLeft = date.getInt("numOfDaZhaoLeft",
					tt.numOfDaZhaoLeft);
			tt.numOfDaZhaoRight = date.getInt("numOfDaZhaoRight",
					tt.numOfDaZhaoRight);
			tt.onLineTime = date.getInt("onLineTime",
					tt.onLineTime); // 玩游戏的时间
			tt.Lv = date.getInt("lv", tt.Lv); // 玩家的等级
			tt.firePowerLv = date.getInt("firePowerLv", tt.firePowerLv); // 玩家的武器等级
			tt.hpNumLv = date.getInt("hpNumLv", tt.hpNumLv); // 玩家的血的上限等级
			tt.daZhaoTime = date.getInt("daZhaoTime",tt.daZhaoTime);
			tt.hadBuyTongGuan = date.getBoolean("hadBuyTongGuan",tt.hadBuyTongGuan);
			tt.jieSuoNum = date.getInt("jieSuoNum",tt.jieSuoNum);
			tt.guankaXiao1Num = date.getInt("guankaXiao1Num",tt.guankaXiao1Num);
			tt.guankaXiao2Num = date.getInt("guankaXiao2Num",tt.guankaXiao2Num);
			tt.guankaXiao3Num = date.getInt("guankaXiao3Num",tt.guankaXiao3Num);
			tt.guankaXiao4Num = date.getInt("guankaXiao4Num",tt.guankaXiao4Num);
			tt.guankaXiao5Num = date.getInt("guankaXiao5Num",tt.guankaXiao5Num);
			tt.playerType= date.getInt("playerType", tt.playerType);
			tt.firstTimeToGame = date.getBoolean("firstTimeToGame",tt.firstTimeToGame);
			tt.firstTimeToUseDaZhaoLeft = date.getBoolean("firstTimeToUseDaZhaoLeft",tt.firstTimeToUseDaZhaoLeft);
			tt.firstTimeToUseDaZhaoRight= date.getBoolean("firstTimeToUseDaZhaoRight",tt.firstTimeToUseDaZhaoRight);
			tt.firstTimeToWin= date.getBoolean("firstTimeToWin",tt.firstTimeToWin);
			tt.firstWin= date.getBoolean("firstWin",tt.firstWin);
			tt.killBossFirst= date.getBoolean("killBossFirst",tt.killBossFirst);
			tt.passJueJingFirst= date.getBoolean("passJueJingFirst",tt.passJueJingFirst);
			tt.passAllStar= date.getBoolean("passAllStar",tt.passAllStar);
			tt.buyEngineFirst= date.getBoolean("buyEngineFirst",tt.buyEngineFirst);
			tt.gothroughAllStar= date.getBoolean("gothroughAllStar",tt.gothroughAllStar);
			
			// The tp flags use upper-case keys separate from the similar tt keys read above; for
			// example FIRSTWIN and firstWin are distinct entries, so a value stored under one does
			// not set the other.
			tp.FIRSTWIN = date.getBoolean("FIRSTWIN",tp.FIRSTWIN);
			tp.KILLBOSSFIRST = date.getBoolean("KILLBOSSFIRST",tp.KILLBOSSFIRST);
			tp.PASSJUEJINGFIRST = date.getBoolean("PASSJUEJINGFIRST",tp.PASSJUEJINGFIRST);
			tp.PASSALLSTAR = date.getBoolean("PASSALLSTAR",tp.PASSALLSTAR);
			tp.LVFIVE = date.getBoolean("LVFIVE",tp.LVFIVE);
			tp.LVMAX= date.getBoolean("LVMAX",tp.LVMAX);
			tp.NUMOFKILLNPC100= date.getBoolean("NUMOFKILLNPC100",tp.NUMOFKILLNPC100);
			tp.NUMOFKILLNPC500= date.getBoolean("NUMOFKILLNPC500",tp.NUMOFKILLNPC500);
			tp.NUMOFKILLNPC1000= date.getBoolean("NUMOFKILLNPC1000",tp.NUMOFKILLNPC1000);
			tp.BUYENGINFIRST= date.getBoolean("BUYENGINFIRST",tp.BUYENGINFIRST);
			tp.ONLINETIME60= date.getBoolean("ONLINETIME60",tp.ONLINETIME60);
			tp.ONLINETIME180= date.getBoolean("ONLINETIME180",tp.ONLINETIME180);
			tp.GOTHROUGHALLSTAR= date.getBoolean("GOTHROUGHALLSTAR",tp.GOTHROUGHALLSTAR);
			tt.jieSuoFH = date.getBoolean ("jieSuoFH",tt.jieSuoFH);
			tt.jieSuoLX = date.getBoolean("jieSuoLX",tt.jieSuoLX);
			tt.jieSuoMY = date.getBoolean("jieSuoMY",tt.jieSuoMY);
			tt.hadBuyTongGuan = date.getBoolean("hadBuyTongGuan",tt.hadBuyTongGuan);
			tt.hadBuyLJ = date.getBoolean("hadBuyLJ",tt.hadBuyLJ);
			tt.hadShiWan = date.getBoolean("hadShiWan",tt.hadShiWan);
			tt.hadBuyXinShouLiBao = date.getBoolean("hadBuyXinShouLiBao",tt.hadBuyXinShouLiBao);
			// lvOfLiaoJi and addDropProbability are each read twice, first under a tt.-prefixed
			// key and later under a plain key with the first result as default. Example: with
			// tt.lvOfLiaoJi stored as 3 and lvOfLiaoJi absent, the field ends at 3; once
			// lvOfLiaoJi is saved as 5, the field ends at 5.
			tt.lvOfLiaoJi = date.getInt("tt.lvOfLiaoJi", tt.lvOfLiaoJi);
			tt.addDropProbability = date.getInt("tt.addDropProbability", tt.addDropProbability);
			tt.hadPlayedGuan1 = date.getBoolean("hadPlayedGuan1",tt.hadPlayedGuan1);
			tt.hadPlayedGuan2 = date.getBoolean("hadPlayedGuan2",tt.hadPlayedGuan2);
			tt.hadPlayedGuan3 = date.getBoolean("hadPlayedGuan3",tt.hadPlayedGuan3);
			tt.hadPlayedGuan4 = date.getBoolean("hadPlayedGuan4",tt.hadPlayedGuan4);
			tt.hadPlayedGuan5 = date.getBoolean("hadPlayedGuan5",tt.hadPlayedGuan5);
			tt.hadPlayedGuan6 = date.getBoolean("hadPlayedGuan6",tt.hadPlayedGuan6);
			tt.hadPlayedGuan7 = date.getBoolean("hadPlayedGuan7",tt.hadPlayedGuan7);
			tt.hadPlayedGuan8 = date.getBoolean("hadPlayedGuan8",tt.hadPlayedGuan8);
			tt.hadPlayedGuan9 = date.getBoolean("hadPlayedGuan9",tt.hadPlayedGuan9);
			tt.hadPlayedGuan10 = date.getBoolean("hadPlayedGuan10",tt.hadPlayedGuan10);
			tt.hadPlayedGuan11 = date.getBoolean("hadPlayedGuan11",tt.hadPlayedGuan11);
			tt.hadPlayedGuan12 = date.getBoolean("hadPlayedGuan12",tt.hadPlayedGuan12);
			tt.hadPlayedGuan13 = date.getBoolean("hadPlayedGuan13",tt.hadPlayedGuan13);
			tt.hadPlayedGuan14 = date.getBoolean("hadPlayedGuan14",tt.hadPlayedGuan14);
			tt.hadPlayedGuan15 = date.getBoolean("hadPlayedGuan15",tt.hadPlayedGuan15);
			tt.lvOfLiaoJi = date.getInt("lvOfLiaoJi",tt.lvOfLiaoJi);
			// Read as a float, the same type KeyUp stores this key with.
			tt.playerBtHurt_littleBullet = date.getFloat("playerBtHurt_littleBullet",tt.playerBtHurt_littleBullet);
			tt.addDropProbability  = date.getInt("addDropProbability", tt.addDropProbability);
			
			// These three flags are restored directly into static fields of the Game_0 class.
			Game_0.firstToGameScene = date.getBoolean("firstToGameScene",Game_0.firstToGameScene);
			Game_0.secondToGameScene = date.getBoolean("secondToGameScene",Game_0.secondToGameScene);
			Game_0.thirdToGameScene = date.getBoolean("thirdToGameScene",Game_0.thirdToGameScene);
			tt.tongGuan = date.getBoolean("tongGuan",tt.tongGuan);
			// Second read of dayOfJiLU, this time under the plain key with the tt.dayOfJiLU result
			// as default, so the plain key wins whenever it exists.
			tt.dayOfJiLU  = date.getInt("dayOfJiLU", tt.dayOfJiLU);
			tt.zhiYin  = date.getInt("zhiYin", tt.zhiYin);
			tt.firstPlayGame  = date.getBoolean("firstPlayGame", tt.firstPlayGame);
			
			tt.firstToGame = date.getBoolean("tt.firstToGame",tt.firstToGame);
			// A new Random with no fixed seed is created on each run of step 20, so the random
			// sequence differs between launches.
			tt.r = new Random();
			break;
		}
	}

	// 按钮事件处理方法
	@Override
	public boolean KeyUp(int keyCode, KeyEvent event) {
		// 4 is the Android back key (KeyEvent.KEYCODE_BACK); pressing it saves state and returns
		// true so the event counts as handled, while every other key returns false.
		if (keyCode == 4) // 虚拟返回键按钮时
		{
			// A key renamed here must be renamed in step 20 too, or the next load falls back to
			// the field's in-code default.
			date.fastPutInt("coinNum", tt.coinNum);
			date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
			date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);

			date.fastPutInt("onLineTime", tt.onLineTime); // 玩游戏的时间
			date.fastPutInt("lv", tt.Lv); // 玩家的等级
			

			// The weapon level is written here and read back in loading step 20.
			date.fastPutInt("firePowerLv", tt.firePowerLv); // 玩家的武器等级
			date.fastPutInt("hpNumLv", tt.hpNumLv); // 玩家的HP上限等级
			date.fastPutInt("numOfKilledNpc", tt.numOfKilledNpc);
			date.fastPutInt("numOfKilledBoss", tt.numOfKilledBoss); // 游戏中摧毁的总BOSS数目
			date.fastPutBoolean("killBossFirst", tt.killBossFirst);
			date.fastPutInt("jieSuoNum", tt.jieSuoNum);
			date.fastPutBoolean("hadBuyTongGuan", tt.hadBuyTongGuan);
			date.fastPutInt("guankaXiao1Num", tt.guankaXiao1Num);
			date.fastPutInt("guankaXiao2Num", tt.guankaXiao2Num);
			date.fastPutInt("guankaXiao3Num", tt.guankaXiao3Num);
			date.fastPutInt("guankaXiao4Num", tt.guankaXiao4Num);
			date.fastPutInt("guankaXiao5Num", tt.guankaXiao5Num);
			date.fastPutInt("playerType", tt.playerType);
			// Parts are saved as groups of four keys, motor, handpiece, wing and tail, one group
			// for each suffix from 1 to 3.
			date.fastPutInt("motor1", tt.motor1);
			date.fastPutInt("handpiece1", tt.handpiece1);
			date.fastPutInt("wing1", tt.wing1);
			date.fastPutInt("tail1", tt.tail1);
			date.fastPutInt("motor2", tt.motor2);
			date.fastPutInt("handpiece2", tt.handpiece2);
			date.fastPutInt("wing2", tt.wing2);
			date.fastPutInt("tail2", tt.tail2);
			date.fastPutInt("motor3", tt.motor3);
			date.fastPutInt("handpiece3", tt.handpiece3);
			date.fastPutInt("wing3", tt.wing3);
			date.fastPutInt("tail3", tt.tail3);
			date.fastPutBoolean("firstTimeToGame",tt.firstTimeToGame);
		    date.fastPutBoolean("firstTimeToUseDaZhaoLeft",tt.firstTimeToUseDaZhaoLeft);
		    date.fastPutBoolean("firstTimeToUseDaZhaoRight",tt.firstTimeToUseDaZhaoRight);
		    date.fastPutBoolean("firstTimeToWin",tt.firstTimeToWin);
			date.fastPutBoolean("firstWin",tt.firstWin);
			date.fastPutBoolean("killBossFirst",tt.killBossFirst);
			date.fastPutBoolean("passJueJingFirst",tt.passJueJingFirst);
			date.fastPutBoolean("passAllStar",tt.passAllStar);
			date.fastPutBoolean("buyEngineFirst",tt.buyEngineFirst);
			date.fastPutBoolean("gothroughAllStar",tt.gothroughAllStar);
			date.fastPutBoolean("jieSuoFH",tt.jieSuoFH);
			date.fastPutBoolean("jieSuoLX",tt.jieSuoLX);
			date.fastPutBoolean("jieSuoMY",tt.jieSuoMY);
			date.fastPutBoolean("hadBuyLJ",tt.hadBuyLJ);
			date.fastPutBoolean("hadShiWan",tt.hadShiWan);
			date.fastPutBoolean("hadBuyXinShouLiBao",tt.hadBuyXinShouLiBao);
			date.fastPutBoolean("hadPlayedGuan1", tt.hadPlayedGuan1);
			date.fastPutBoolean("hadPlayedGuan2", tt.hadPlayedGuan2);
			date.fastPutBoolean("hadPlayedGuan3", tt.hadPlayedGuan3);
			date.fastPutBoolean("hadPlayedGuan4", tt.hadPlayedGuan4);
			date.fastPutBoolean("hadPlayedGuan5", tt.hadPlayedGuan5);
			date.fastPutBoolean("hadPlayedGuan6", tt.hadPlayedGuan6);
			date.fastPutBoolean("hadPlayedGuan7", tt.hadPlayedGuan7);
			date.fastPutBoolean("hadPlayedGuan8", tt.hadPlayedGuan8);
			date.fastPutBoolean("hadPlayedGuan9", tt.hadPlayedGuan9);
			date.fastPutBoolean("hadPlayedGuan10", tt.hadPlayedGuan10);
			date.fastPutBoolean("hadPlayedGuan11", tt.hadPlayedGuan11);
			date.fastPutBoolean("hadPlayedGuan12", tt.hadPlayedGuan12);
			date.fastPutBoolean("hadPlayedGuan13", tt.hadPlayedGuan13);
			date.fastPutBoolean("hadPlayedGuan14", tt.hadPlayedGuan14);
			date.fastPutBoolean("hadPlayedGuan15", tt.hadPlayedGuan15);
			// These plain keys are the ones step 20 reads last for lvOfLiaoJi and
			// addDropProbability, so they take effect over the tt.-prefixed keys on the next load.
			date.fastPutInt("lvOfLiaoJi",tt.lvOfLiaoJi);
			// Stored with fastPutFloat so the fractional part of the value is kept.
			date.fastPutFloat("playerBtHurt_littleBullet", tt.playerBtHurt_littleBullet);
			date.fastPutInt("addDropProbability", tt.addDropProbability);
			
			// The message call comes only after every value above has been put, and the method
			// then returns true.
			t3.message("886");
			return true;
		}
		return false;
	}

}
