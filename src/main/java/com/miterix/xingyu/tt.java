/*
 * Holds the game's global state as static fields read and written by the scenes and layers: saved
 * progress, per-battle values, feature switches and the object pools. Each clear helper empties
 * one pool, and clearBg and createBg set the background number. playerBtHitted runs one frame's
 * collision pass in a fixed order: bullets from both player bullet managers against enemies, the
 * npcDied sweep, enemy bullets and then enemy bodies against the player, the health floor when the
 * pass is not owned, and finally prop pickup. No field is guarded by a lock.
 */
package com.miterix.xingyu;

import java.util.Random;

import com.cymevo.template.Layer.backGround_3;
import com.cymevo.template.Layer.sprite_0;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.gamee.CrystalManager;
import com.cymevo.template.gamee.EffectManager;
import com.cymevo.template.gamee.Mng;
import com.cymevo.template.gamee.NewPlayerManager3;
import com.cymevo.template.gamee.Npc;
import com.cymevo.template.gamee.NpcBtManager;
import com.cymevo.template.gamee.NpcManager;
import com.cymevo.template.gamee.Obj;
import com.cymevo.template.gamee.PlayerBtManager;
import com.cymevo.template.gamee.PlayerManager;
import com.cymevo.template.gamee.PropManager;
import com.cymevo.template.newLayerr.gameUI_0;
import com.cymevo.template.newScenee.new_qiangHua_0;

/**
 * 全局游戏状态: 存档数据, 战斗状态, 开关, 各对象池与每帧的碰撞检测.
 */
public class tt
{
	// 存档 (Main 第20步读取, 初值即首次运行的值)
	public static int coinNum = 0;
	public static int playerLifes = 3;
	public static int numOfDaZhaoLeft = 3;
	public static int numOfDaZhaoRight = 3;
	public static int onLineTime = 0;
	public static int Lv = 1;
	public static int hpNumLv = 0;
	public static int daZhaoTime = 0;
	public static boolean hadBuyTongGuan = false;
	public static int jieSuoNum = 1;
	public static int guankaXiao1Num, guankaXiao2Num, guankaXiao3Num, guankaXiao4Num, guankaXiao5Num;
	public static int playerType = 1;
	public static boolean firstTimeToGame = true;
	public static boolean firstTimeToUseDaZhaoLeft = true;
	public static boolean firstTimeToUseDaZhaoRight = true;
	public static boolean firstTimeToWin = true;
	public static boolean firstWin, killBossFirst, passJueJingFirst, passAllStar, buyEngineFirst, gothroughAllStar;
	public static boolean jieSuoFH, jieSuoLX, jieSuoMY;
	public static boolean hadBuyLJ, hadShiWan, hadBuyXinShouLiBao;
	public static int lvOfLiaoJi = 0;
	public static int addDropProbability = 0;
	public static boolean hadPlayedGuan1, hadPlayedGuan2, hadPlayedGuan3, hadPlayedGuan4, hadPlayedGuan5,
			hadPlayedGuan6, hadPlayedGuan7, hadPlayedGuan8, hadPlayedGuan9, hadPlayedGuan10,
			hadPlayedGuan11, hadPlayedGuan12, hadPlayedGuan13, hadPlayedGuan14, hadPlayedGuan15;
	public static float playerBtHurt_littleBullet = 1;
	public static boolean tongGuan = false;
	public static int dayOfJiLU = 0;
	public static int dayOfDengLu = 0;
	public static int chouJiangOfJiLU = 0;
	public static boolean vip = false;
	public static boolean jieSuoPlayer2, jieSuoPlayer3, jieSuoPlayer4;
	public static int zhiYin = 0;
	public static boolean firstPlayGame = true;
	public static boolean firstToGame = true;

	// 只在返回键时保存
	public static int firePowerLv; // 火力等级, 每关从0开始, 拾取火力道具升级
	public static int numOfKilledNpc, numOfKilledBoss;
	public static int motor1, motor2, motor3, handpiece1, handpiece2, handpiece3, wing1, wing2, wing3, tail1, tail2, tail3;

	// 战斗状态
	public static float playerX = 240, playerY = 900;
	public static float playerHp = 100, hpZong = 100;
	public static int pause = 0;
	public static boolean inPauseLayer, canNOTMovePlayer, controlled, couldCreateBt = true;
	public static boolean hadWin, winGame, inGameScene;
	public static int codeOfScene;
	public static int deFen;
	public static float bg_jiaSu = 1;
	public static int bgNum; // 当前关卡背景 1..5, 0 = 无
	public static boolean bossExist, bossSoundIsPlaying, Shakee, Shake, npcDied;
	public static boolean zhuFire = true;
	public static boolean baoZou;
	/**
	 * While timeOfWuDi is above 0, enemy bullets and enemy bodies cost no health. Bullets that
	 * touch the player are still removed.
	 */
	public static int timeOfBaoZouNow, timeOfWuDi, timeOfWuDiForDZ1, sfxPlayTime;
	public static boolean playGuangDanSfx, showProp, hadShowBuChong_huDui, hadShowBuChong_BiSha;
	public static float hpOfNpc = 1;
	/**
	 * Coin props give 5 + (int)(10 * jinQianJiaBei). At 0.3 that is 5 + 3 = 8 coins.
	 */
	public static float jinQianJiaBei = 0.3f;
	/**
	 * Enemy bullet damage is 8 + guankaNumNow, so each bullet costs 9 health on level 1.
	 */
	public static int guankaNumNow = 1;
	public static int guankaDa = 1;
	public static int typeOfLiBao = 0;

	// 大招
	public static boolean daZhaoFH_brief, daZhaoColorful_brief, daZhaoStars;
	public static int daZhaoStarsType, daZhaoPeiJianXianShiTime;
	public static boolean daZhaoPeiJianXianShi, daZhaoPeiJianXianShiRight;

	// 运营开关 (MainGame.onlionContrl 可改)
	public static boolean showLiBao = true;
	public static boolean showLiBao_haoJin = true;
	public static boolean showLiBao_chaoJi = false;
	public static boolean showLingQu = false;
	public static boolean showHaoJinFirst = false;
	public static boolean showFeiJi = false;
	public static boolean quYuChuFa = false;
	public static boolean showZiFei = true;
	public static boolean useXBtn = false;
	public static boolean showXinShou = true;
	public static boolean showYouHuiLiBao = true;

	// 礼包界面布局
	public static float changeH = 0;
	public static float xOfLiBaoBtn = 165, yOfLiBaoBtn = 470;
	public static float xOfXXBtn = 440, yOfXXBtn = 150;
	public static float yOfTips = 600;

	// 对象池与层
	public static CrystalManager crystalmng;
	public static NpcBtManager npcbtmng = new NpcBtManager();
	public static PropManager propmng = new PropManager();
	public static PlayerBtManager playerbtmng = new PlayerBtManager();
	public static PlayerManager playermng = new PlayerManager();
	public static NpcManager npcmng = new NpcManager();
	public static EffectManager effectmng = new EffectManager();
	public static NewPlayerManager3 newPlayerManager3 = new NewPlayerManager3();
	/**
	 * Four wingman slots. MaxLevelUpgradeTest expects all four filled once the wingmen join.
	 */
	public static Mng ljmng = new Mng(new Obj[4]); // 僚机
	public static pass ps;
	public static backGround_3 layer_bg;
	public static sprite_0 layer_sprite;
	public static gameUI_0 layer_gameUi;
	/**
	 * R(n) returns a value from 0 to n-1 using this shared generator. Random.nextInt throws
	 * IllegalArgumentException when n is 0 or negative.
	 */
	public static Random r = new Random();

	public static int R(int n)
	{
		return r.nextInt(n);
	}

	public static void clearPlayer()
	{
		playermng.clear();
	}

	public static void clearPlayerBt()
	{
		playerbtmng.clear();
		newPlayerManager3.clear();
	}

	public static void clearNpc()
	{
		npcmng.clear();
		npcmng.num = 0;
	}

	public static void clearNpcBt()
	{
		npcbtmng.clear();
	}

	public static void clearLJ()
	{
		ljmng.clear();
	}

	public static void clearProp()
	{
		propmng.clear();
	}

	public static void clearEffect()
	{
		effectmng.clear();
	}

	public static void clearBg()
	{
		bgNum = 0;
	}

	public static void createBg(int i)
	{
		bgNum = i;
	}

	/** 每帧碰撞: 玩家子弹打敌机, 敌弹和敌机撞玩家, 玩家拾取道具. */
	public static void playerBtHitted()
	{
		// Both player bullet pools are checked. hitNpc nulls each bullet it uses, so a bullet
		// cannot hit again in a later frame.
		hitNpc(playerbtmng.a);
		hitNpc(newPlayerManager3.a);
		Npc[] npc = npcmng.npc;
		// This method never clears npcDied. While it stays set, every frame deals 50 damage to
		// each enemy below the top edge (y > 0), whether or not its life is already used up.
		if (npcDied)
		{
			for (int i = 0; i < npc.length; i++)
			{
				if (npc[i] != null && npc[i].y > 0)
					npc[i].hurt(50);
			}
		}
		// A dead player, or a moveStatus other than 0, skips enemy bullets, enemy bodies, the
		// health floor and prop pickup for this frame.
		if (playerHp <= 0 || playerBase.moveStatus != 0)
			return;
		Obj[] bt = npcbtmng.npcbt;
		for (int i = 0; i < bt.length; i++)
		{
			if (bt[i] != null && bt[i].near(playerX, playerY, 14))
			{
				bt[i] = null;
				if (timeOfWuDi <= 0)
				{
					playerHp -= 8 + guankaNumNow;
					effectmng.create(4, playerX, playerY, 0);
				}
			}
		}
		for (int i = 0; i < npc.length; i++)
		{
			// The touch radius is the enemy's own r. A type 5 enemy costs 1 health for each frame
			// of overlap and takes no damage. Any other type costs 20 health and is hit for 999.
			if (npc[i] != null && npc[i].life > 0 && timeOfWuDi <= 0 && npc[i].near(playerX, playerY, npc[i].r))
			{
				if (npc[i].type == 5)
					playerHp -= 1;
				else
				{
					playerHp -= 20;
					npc[i].hurt(999);
				}
			}
		}
		// The floor is applied after all of the frame's hits. For example, 5 health minus a
		// 9-point bullet and a 20-point body still ends at 0.12, so the check at the top never
		// sees 0 without the pass.
		if (!hadBuyTongGuan && playerHp < 0.12f)
			playerHp = 0.12f; // Game_0's floor without the pass holds after the hits too
		Obj[] p = propmng.prop;
		for (int i = 0; i < p.length; i++)
		{
			// Type 18 props are never picked up here, and the pickup radius is 40.
			if (p[i] != null && p[i].type != 18 && p[i].near(playerX, playerY, 40))
			{
				// Fire power climbs 0→1→2; further pickups keep it at 2. Type 2 raises
				// invulnerability to at least 200 + 50 × the level of upgrade item 3 (level 2
				// gives 300) and never shortens a longer time that is already running. Any other
				// type gives coins.
				if (p[i].type == 1)
					firePowerLv = Math.min(2, firePowerLv + 1);
				else if (p[i].type == 2)
					timeOfWuDi = Math.max(timeOfWuDi, 200 + 50 * new_qiangHua_0.lvOfXuanZhong[3]);
				else
					coinNum += 5 + (int) (10 * jinQianJiaBei);
				p[i] = null;
			}
		}
	}

	/**
	 * For each bullet, the inner loop stops as soon as the bullet has been nulled. A bullet
	 * therefore damages at most one enemy, by its own life value, and an effect of type 1 is
	 * created where it hit.
	 */
	static void hitNpc(Obj[] bt)
	{
		Npc[] npc = npcmng.npc;
		for (int i = 0; i < bt.length; i++)
		{
			for (int j = 0; bt[i] != null && j < npc.length; j++)
			{
				if (npc[j] != null && npc[j].life > 0 && npc[j].near(bt[i].x, bt[i].y, npc[j].r))
				{
					effectmng.create(1, bt[i].x, bt[i].y, 0);
					npc[j].hurt(bt[i].life);
					bt[i] = null;
				}
			}
		}
	}
}
