/*
 * Creates drops that pop upward with a random sideways speed and fall under gravity 0.05. Coins
 * play a looping six-frame spin at scale 0.7, so they leave the pool only by leaving the area.
 * Type 18 rises 1 pixel per frame with no gravity.
 */
package com.cymevo.template.gamee;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;

/**
 * 掉落道具池. 类型 1 火力, 2 护盾, 3 金币, 18 "3UP" 动画 (不可拾取).
 */
public class PropManager extends Mng
{
	public Obj[] prop = a;

	public PropManager()
	{
		super(new Obj[60]);
	}

	public void create(int type, float x, float y)
	{
		if (type == 18)
		{
			add(new Obj(type, x, y, 0, -1, t3.image("prop_3up")));
			return;
		}
		Obj p = add(new Obj(type, x, y, tt.R(5) - 2, -2 - tt.R(3), type == 3 ? null : t3.image(type == 1 ? "prop_fire" : "prop_protect")));
		p.ay = 0.05f;
		if (type == 3)
		{
			p.frames = new Image[6];
			for (int i = 0; i < 6; i++)
				p.frames[i] = t3.imgMgr.getImageset("heTu_9").getImage("coin_" + (i + 1));
			p.loop = true;
			p.frameGap = 6;
			p.scale = 0.7f;
		}
	}
}
