/*
 * Pool of frame-animated effects whose images come from imageset SET[type] with NUM[type] frames.
 * Type 225 reuses row 0, drawn at scale 4 with 4 ticks per frame, and on ticks 1, 16 and 31 it
 * hurts every enemy with y above 0 for 20. paint takes a flag that selects either the type-225
 * effects or all the others, so two layers split them.
 */
package com.cymevo.template.gamee;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * 特效池, 播放第19步切好的帧. 类型 1 击中火花, 2 大爆炸, 3 死亡爆炸, 4 玩家受击,
 * 225 全屏轰炸 (左大招: 画在敌机后面, 伤害屏幕上所有敌机三次).
 */
public class EffectManager extends Mng
{
	static final String[] SET = {"bomb_zhongJi", "beHitted", "bombBig", "bombSmall", "playerBeHit"};
	static final int[] NUM = {12, 5, 16, 8, 12};

	public EffectManager()
	{
		super(new Obj[100]);
	}

	public void create(int type, float x, float y, int k)
	{
		// Every type other than 225 must be 0..4, or the table lookups throw.
		int s = type == 225 ? 0 : type;
		Image[] f = new Image[NUM[s]];
		for (int i = 0; i < f.length; i++)
			f[i] = t3.imgMgr.getImageset(SET[s]).getImage("" + i);
		Obj e = type != 225 ? new Obj(type, x, y, 0, 0, f[0]) : new Obj(type, x, y, 0, 0, f[0])
		{
			public void upDate()
			{
				super.upDate();
				if (time % 15 == 1 && time < 40)
				{
					for (int i = 0; i < tt.npcmng.length; i++)
					{
						if (tt.npcmng.npc[i] != null && tt.npcmng.npc[i].y > 0)
							tt.npcmng.npc[i].hurt(20);
					}
				}
			}
		};
		if (type == 225)
		{
			e.scale = 4;
			e.frameGap = 4;
		}
		e.frames = f;
		add(e);
	}

	public void paint(Graphics g, boolean behind)
	{
		for (int i = 0; i < length; i++)
		{
			if (a[i] != null && (a[i].type == 225) == behind)
				a[i].paint(g);
		}
	}
}
