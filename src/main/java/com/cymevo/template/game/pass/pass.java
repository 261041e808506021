/*
 * Runs one level as a frame-by-frame script: reset prepares the level fields, then upDate releases
 * waves from table BO on a rising timer, waits until the enemy pool is empty, spawns the boss, and
 * 120 frames after the boss dies opens the Win scene. The static ZL counts released waves and also
 * marks the phase: below 6 + level means waves, equal means waiting for the boss, above means the
 * boss fight. The check flag clears boss state on the first unpaused frame.
 */
package com.cymevo.template.game.pass;

import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.gamee.Npc;
import com.cymevo.template.newScenee.new_qiangHua_0;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;

/**
 * 关卡脚本: 按表依次放出 6 + 关卡数 波敌机, 清场后出 BOSS, BOSS 被击毁后打开胜利界面.
 */
public class pass
{
	public static boolean couldUpDate = true;
	public static int createTime; // 本关帧数
	public static int ZL; // 下一波的序号
	public static boolean check = true; // 下一帧重新开始本关

	// 每波: 敌机类型, 数量, 阵型 (0 直线, 1 摆动, 2 悬停, 3 斜穿)
	static final int[][] BO = {{1, 5, 0}, {1, 6, 1}, {2, 3, 2}, {1, 8, 3}, {2, 4, 1},
			{3, 2, 2}, {1, 6, 0}, {2, 5, 3}, {3, 3, 1}, {4, 1, 2}};

	Npc boss;
	int winTime;

	public void reset()
	{
		createTime = 0;
		ZL = 0;
		check = true;
		tt.npcmng.num = 0;
		tt.guankaDa = (tt.guankaNumNow - 1) / 3 + 1;
		couldUpDate = true;
		new_qiangHua_0.shuXing();
	}

	public void upDate()
	{
		if (tt.pause % 2 != 0)
			return;
		if (check)
		{
			check = false;
			boss = null;
			winTime = 0;
			tt.bossExist = false;
			tt.firePowerLv = 0;
		}
		createTime++;
		int g = tt.guankaNumNow, n = 6 + g;
		if (ZL < n)
		{
			// Wave ZL is due at frame 60 + ZL × gap, where the gap shrinks by 6 per level but
			// never drops below 100; e.g. level 5 gives a gap of 170, so wave 2 starts at frame
			// 400. The row index shifts by three per level and wraps over the ten rows.
			if (createTime >= 60 + ZL * Math.max(100, 200 - g * 6))
				wave(BO[(ZL + g * 3) % BO.length]);
		} else if (ZL == n)
		{
			for (int i = 0; i < tt.npcmng.length; i++)
			{
				if (tt.npcmng.npc[i] != null)
					return;
			}
			boss = tt.npcmng.create(5, 240, -100, 4);
			ZL++;
			tt.bossExist = true;
			t3.gameAudio.stopSound("gameMusic5_new");
			t3.gameAudio.playSound("boss_new");
			tt.bossSoundIsPlaying = true;
		} else if (boss != null && boss.life <= 0)
		{
			if (winTime++ == 0)
			{
				tt.bossExist = false;
				tt.clearNpcBt();
				tt.couldCreateBt = false;
				playerBase.moveStatus = 4;
				t3.gameAudio.stopSound("boss_new");
				tt.bossSoundIsPlaying = false;
			} else if (winTime == 120)
			{
				tt.hadWin = true;
				tt.winGame = true;
				couldUpDate = false;
				t3.sceneMgr.getScene("game").showScene("Win", true);
			}
		}
	}

	/** 放出一波, 类型和数量随关卡增加. */
	void wave(int[] bo)
	{
		// Type rises by one every six levels up to 4, and the count grows by one every five
		// levels; e.g. level 7 with row {1, 6, 1} gives type 2 and 7 enemies.
		int g = tt.guankaNumNow, type = Math.min(4, bo[0] + (g - 1) / 6), c = bo[1] + g / 5, p = bo[2];
		float x = 60 + tt.R(360);
		for (int j = 0; j < c; j++)
		{
			if (p == 0)
				tt.npcmng.create(type, x, -40 - j * 60, p);
			else if (p == 3)
				tt.npcmng.create(type, ZL % 2 == 0 ? -30 - j * 40 : 510 + j * 40, 60 + j * 10, p);
			else
				tt.npcmng.create(type, 480f * (j + 1) / (c + 1), -40 - (p == 1 ? j % 2 * 30 : j * 20), p);
		}
		ZL++;
	}
}
