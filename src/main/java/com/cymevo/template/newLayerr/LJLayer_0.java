/*
 * Spawns and runs wingmen while tt.hadBuyLJ is set and play is not paused. After
 * Game_0.timeOfCreateLJ passes 60, with the player in control and alive, each of four Game_0
 * counters lets its wingman be created once. The first clears tt.ljmng, and the others need
 * wingman level 1, 2 and 3. Each wingman moves 20% of the way to its offset from the player each
 * frame and fires a type-5 bullet every 15 frames.
 */
package com.cymevo.template.newLayerr;

import com.cymevo.template.game.player.playerBase;
import com.cymevo.template.gamee.Obj;
import com.cymevo.template.newScenee.Game_0;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * 僚机层: 买了僚机 (tt.hadBuyLJ) 才有. 飞机就位后按 Game_0.numOfCreateLJ* 计数各建一次,
 * 僚机等级 tt.lvOfLiaoJi 决定数量 (1..4), 跟随玩家并开火.
 */
public class LJLayer_0 extends Layer
{
	public LJLayer_0(float x, float y, float w, float h, float anchorX, float anchorY)
	{
		super(x, y, w, h, anchorX, anchorY);
	}

	@Override
	public void upDate()
	{
		if (!tt.hadBuyLJ || tt.pause % 2 != 0)
			return;
		if (++Game_0.timeOfCreateLJ > 60 && playerBase.moveStatus == 0 && tt.playerHp > 0)
		{
			if (Game_0.numOfCreateLJ == 0)
			{
				tt.clearLJ();
				create(1);
				Game_0.numOfCreateLJ++;
			}
			if (Game_0.numOfCreateLJ2 == 0 && tt.lvOfLiaoJi >= 1)
			{
				create(2);
				Game_0.numOfCreateLJ2++;
			}
			if (Game_0.numOfCreateLJ3 == 0 && tt.lvOfLiaoJi >= 2)
			{
				create(3);
				Game_0.numOfCreateLJ3++;
			}
			if (Game_0.numOfCreateLJ4 == 0 && tt.lvOfLiaoJi >= 3)
			{
				create(4);
				Game_0.numOfCreateLJ4++;
			}
		}
		tt.ljmng.upDate();
	}

	void create(int k)
	{
		// Offsets are k 1 (-60, 20), k 2 (60, 20), k 3 (-100, 50) and k 4 (100, 50).
		final float dx = (k % 2 == 1 ? -1 : 1) * (k < 3 ? 60 : 100), dy = k < 3 ? 20 : 50;
		tt.ljmng.add(new Obj(k, tt.playerX + dx, tt.playerY + dy, 0, 0, t3.image("player" + k))
		{
			public void upDate()
			{
				x += (tt.playerX + dx - x) * 0.2f;
				y += (tt.playerY + dy - y) * 0.2f;
				if (++time % 15 == 0 && tt.zhuFire && tt.couldCreateBt && tt.playerHp > 0)
					tt.playerbtmng.create(5, x, y - 20, 0);
			}
		}).scale = 0.4f;
	}

	@Override
	public void paint(Graphics g)
	{
		if (tt.playerHp > 0)
			tt.ljmng.paint(g);
	}
}
