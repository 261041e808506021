/*
 * Pool of crystals that drift first, then home in on (398, 65). Type 2 starts at the player with a
 * random velocity damped by 0.9 per frame for 30 frames, and other types start homing after 8
 * frames. Homing closes 15% of the gap each frame, and a crystal is removed once it is within 10
 * pixels.
 */
package com.cymevo.template.gamee;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;

/**
 * 晶石池. 类型 1 由敌弹变成, 原地停一下后飞向金币栏; 类型 2 (最后一条命死亡时) 从飞机处散开后飞向金币栏.
 */
public class CrystalManager extends Mng
{
	/**
	 * Aliases the pool array; field initializers run after super(), so it is already set.
	 */
	public Obj[] crystal = a;

	public CrystalManager(int n)
	{
		super(new Obj[n]);
	}

	public void create(int type, float x, float y)
	{
		if (type == 2)
		{
			x = tt.playerX;
			y = tt.playerY;
		}
		add(new Obj(type, x, y, type == 2 ? tt.R(21) - 10 : 0, type == 2 ? tt.R(21) - 10 : 0, t3.image("crystal"))
		{
			public void upDate()
			{
				time++;
				if (time < (type == 2 ? 30 : 8))
				{
					x += vx;
					y += vy;
					vx *= 0.9f;
					vy *= 0.9f;
				} else
				{
					x += (398 - x) * 0.15f;
					y += (65 - y) * 0.15f;
					dead = near(398, 65, 10);
				}
			}
		});
	}
}
