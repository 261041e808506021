/*
 * Creates player bullets at speed 16 (12 for type 15), aimed k degrees from straight up, or k × 20
 * degrees for type 8. Life is the bullet's damage: 5 for type 15, 2 for type 8, a value from the
 * wingman level for type 5, and base damage scaled by aircraft type otherwise.
 */
package com.cymevo.template.gamee;

import com.miterix.xingyu.heTu;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;

/**
 * 玩家子弹池. 类型 1..4 各飞机的普通子弹, 5 僚机子弹, 8 星星大招 (k = 0..17, 每发相隔20度), 15 凤凰大招.
 */
public class PlayerBtManager extends Mng
{
	public Obj[] playerbt = a;

	public PlayerBtManager()
	{
		super(new Obj[200]);
	}

	/** k: 偏离正上方的角度 (度); 类型 8 时为第几发. */
	public void create(int type, float x, float y, int k)
	{
		double a = Math.toRadians(type == 8 ? k * 20 : k);
		float s = type == 15 ? 12 : 16;
		Obj b = add(new Obj(type, x, y, s * (float) Math.sin(a), -s * (float) Math.cos(a),
				type == 8 || type == 15 ? heTu.hollyShit : t3.image("playerBt")));
		if (type == 15)
		{
			b.life = 5;
			b.scale = 2;
		} else if (type == 8)
			b.life = 2;
		else if (type == 5)
			b.life = 0.5f + 0.25f * tt.lvOfLiaoJi;
		else
			b.life = tt.playerBtHurt_littleBullet * (0.8f + 0.2f * type);
	}
}
