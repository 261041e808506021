/*
 * Player aircraft that copies tt.playerX and tt.playerY every frame and fires the main gun. The
 * constructor places it at y 900 and starts the fly-in, which holds hp at tt.hpZong and climbs 8
 * per frame until y 650, where control begins.
 */
package com.cymevo.template.game.player;

import com.cymevo.template.gamee.Obj;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * 玩家飞机, 类型 1..4. moveStatus: 0 跟随 tt.playerX/playerY, 3 从下方飞入, 4 胜利后向上飞出.
 */
public class playerBase extends Obj
{
	public static int moveStatus;
	int fireTime;

	public playerBase(int type)
	{
		super(type, tt.playerX, 900, 0, 0, t3.image("player" + type));
		tt.playerY = 900;
		moveStatus = 3;
	}

	public void upDate()
	{
		if (moveStatus == 3)
		{
			// 飞入时回满血 (重生和复活后的血量由此恢复)
			tt.playerHp = tt.hpZong;
			tt.playerY -= 8;
			if (tt.playerY <= 650)
				moveStatus = 0;
		} else if (moveStatus == 4)
			tt.playerY -= 12;
		x = tt.playerX;
		y = tt.playerY;
		// 主炮: 暴走时射速加倍并多两列
		if (moveStatus == 0 && tt.zhuFire && tt.couldCreateBt && tt.playerHp > 0 && ++fireTime >= (tt.baoZou ? 4 : 8))
		{
			fireTime = 0;
			// With n = 2 (level 0 during baoZou), three shots go out at x offsets -14, 0 and 14
			// with angles -5, 0 and 5 degrees.
			int n = tt.firePowerLv + (tt.baoZou ? 2 : 0);
			for (int i = 0; i <= n; i++)
				tt.playerbtmng.create(type, x + (i - n / 2f) * 14, y - 30, (int) ((i - n / 2f) * 5));
		}
	}

	public void paint(Graphics g)
	{
		if (tt.playerHp > 0)
			super.paint(g);
	}
}
