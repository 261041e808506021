/*
 * Enemy aircraft whose hit points scale with tt.hpOfNpc. upDate moves it by pattern and descends
 * until stopY. It marks entered once inside the 480x800 view and dies when it leaves after that.
 * It fires only while entered with y between 20 and 520. hurt applies damage and pays the kill
 * rewards on the hit that empties life.
 */
package com.cymevo.template.gamee;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;

/**
 * 敌机, 类型 1..4, 5 为 BOSS. 阵型: 0 直线, 1 摆动, 2 悬停后离开, 3 斜穿, 4 BOSS 左右移动.
 */
public class Npc extends Obj
{
	static final int[] HP = {0, 3, 6, 12, 25};
	public float r;
	/**
	 * A stopY of 2000 lies below any y an enemy reaches before removal, so it means "never stop".
	 */
	float x0, stopY = 2000;
	int pattern, fireTime, flash;
	boolean entered;

	public Npc(int type, float x, float y, int pattern)
	{
		super(type, x, y, pattern == 3 ? (x < 240 ? 2.5f : -2.5f) : 0, 0, t3.image(type == 5 ? "boss" : "npc" + type));
		this.pattern = pattern;
		x0 = x;
		// Hit radius is 20, 26, 32 and 38 for types 1 to 4, and 100 for the boss.
		r = type == 5 ? 100 : 14 + type * 6;
		// At level 3 the boss gets (300 + 120) × hpOfNpc = 420 × hpOfNpc.
		life = (type == 5 ? 300 + 40 * tt.guankaNumNow : HP[type]) * tt.hpOfNpc;
		if (pattern == 2)
			stopY = 120 + tt.R(120);
		else if (pattern == 4)
			stopY = 170;
		fireTime = 40 + tt.R(80);
	}

	public void upDate()
	{
		time++;
		if (flash > 0 && --flash == 0)
			argb = -1;
		if (pattern == 1)
			x = x0 + 60 * (float) Math.sin(time * 0.05f);
		else if (pattern == 3)
			x += vx;
		else if (pattern == 4)
			x = 240 + 150 * (float) Math.sin(time * 0.02f);
		else if (pattern == 2 && time > 360)
			stopY = 2000;
		if (y < stopY)
			y += pattern == 3 ? 1 : 3 - type * 0.4f;
		if (x > -10 && x < 490 && y > 0 && y < 800)
			entered = true;
		else if (entered && (y > 860 || x < -100 || x > 580))
			dead = true;
		if (entered && y > 20 && y < 520 && --fireTime <= 0)
			fire();
	}

	/** 开火: 1 单发瞄准, 2 双发, 3 三向, 4 八方向环形, BOSS 五向扇形与十二方向环形交替. */
	void fire()
	{
		fireTime = (type == 5 ? 45 : 100) - tt.guankaNumNow * 2 + tt.R(40);
		// Types 1 and 2 fire that many shots, type 3 fires 3, type 4 fires 8, and the boss
		// switches between 5 and 12 every 45 frames.
		int n = type < 3 ? type : type == 3 ? 3 : type == 4 ? 8 : time / 45 % 2 == 0 ? 5 : 12;
		float a = (float) Math.atan2(tt.playerY - y, tt.playerX - x), s = 3 + tt.guankaNumNow * 0.15f;
		// Eight or more shots are spread evenly around the circle, e.g. 12 shots 30 degrees apart;
		// fewer shots fan out 0.3 rad apart, centred on the aim at the player.
		float step = n >= 8 ? (float) (2 * Math.PI / n) : 0.3f;
		for (int i = 0; i < n; i++)
		{
			float b = a + (i - (n - 1) / 2f) * step;
			tt.npcbtmng.create(x, y, s * (float) Math.cos(b), s * (float) Math.sin(b));
		}
	}

	/** 受到伤害; 生命耗尽时加分, 爆炸, 掉落金币和道具. */
	public void hurt(float d)
	{
		// Hits after death are ignored, so the rewards below are paid only once.
		if (life <= 0)
			return;
		life -= d;
		flash = 3;
		argb = 0xffff6060;
		if (life > 0)
			return;
		dead = true;
		tt.deFen += type == 5 ? 5000 + 500 * tt.guankaNumNow : type * 100;
		tt.numOfKilledNpc++;
		tt.effectmng.create(type == 5 ? 2 : 3, x, y, 0);
		// The boss drops 15 coins; other types drop as many coins as their type number, but only
		// when tt.R(2) returns 0.
		int coins = type == 5 ? 15 : tt.R(2) == 0 ? type : 0;
		for (int i = 0; i < coins; i++)
			tt.propmng.create(3, x, y);
		if (type == 5)
		{
			tt.numOfKilledBoss++;
			tt.killBossFirst = true;
		} else if (tt.R(100) < 5 + tt.addDropProbability)
			tt.propmng.create(1 + tt.R(2), x, y);
	}
}
