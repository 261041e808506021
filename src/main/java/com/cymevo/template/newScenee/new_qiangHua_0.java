package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.heTu;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.newLayerr.buySucessed_0;

/**
 * Upgrades: six items with levels 0-5. A tap selects an item; the upgrade button raises it one
 * level for 2000 x (next level) coins, the max-level button buys level 5 through pay(11).
 */
public class new_qiangHua_0 extends Scene
{
	/**
	 * Allocated once here: Main loads the saved levels into it after registration.
	 */
	public static int[] lvOfXuanZhong = new int[6];
	public static int xuanZhongNumNow;
	public static int typeOfCome;// 0 选人界面 3 抽奖
	public static buySucessed_0 buySucessed;

	float[] YOfBg;
	boolean keFuDown;

	public new_qiangHua_0(String n)
	{
		super(n);
	}

	@Override
	public void init()
	{
		YOfBg = new float[3];
		for (int i = 0; i < 3; i++)
		{
			YOfBg[i] = 0 - i * 798;
		}
		addChild(new Button(39, 32, heTu.btn_fanHui)
		{
			public void down(int _id)
			{
				backTo();
			}
		});
		addChild(new Button(130, 580, t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_qiangHua1"))
		{
			public void down(int _id)
			{
				shengJi();
			}
		});
		addChild(new Button(350, 580, t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_yiJianManJi1"))
		{
			public void down(int _id)
			{
				MainGame.d_activity.pay(11);
			}
		});
		addChild(new Button(84.5f, 708.5f, heTu.btn_left1)
		{
			public void down(int _id)
			{
				new_qiangHua_0.this.showScene("new_shop", true);
				new_shop_0.typeOfCome = 6;
			}
		});
		buySucessed = new buySucessed_0(0, 0, 480, 800, 0, 0);
		addChild(buySucessed);
		buySucessed.hide(false);
	}

	@Override
	public void enter()
	{
		t3.gameAudio.playSound("menuMusic_new");
	}

	@Override
	public void exit()
	{
	}

	@Override
	public void pause()
	{
		t3.gameAudio.pauseSound("menuMusic_new");
	}

	@Override
	public void resume()
	{
		t3.gameAudio.playSound("menuMusic_new");
	}

	float xOfItem(int i)
	{
		return 130 + 220 * (i % 2);
	}

	float yOfItem(int i)
	{
		return 150 + 140 * (i / 2);
	}

	@Override
	public void paint(Graphics g)
	{
		for (int i = 0; i < 3; i++)
		{
			g.drawImagef(t3.image("bg3"), 0, YOfBg[i] - 1, 0, 0, 1, 1, 0, -1);
			g.setBlend(2);
			g.drawImagef(t3.image("bg3_ding"), 0, YOfBg[i] - 1, 0, 0, 1, 1, 0, -1);
			g.setBlend(1);
		}
		new_chooseGuan_0.intstance.paintStars(g);
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_2").getImage("scene_ding"), 240, 0, 0.5f, 0, 1, 1, 0, -1);
		g.drawImagef(t3.image("zi_qiangHua"), 180, 28, 0.5f, 0.5f, 1, 1, 0, -1);
		new_chooseGuan_0.paintCoin(g, 330, 28, 0.8f);
		g.drawNumber(t3.image("num_huangN"), 333, 30, 0, 0.5f, 1, 1, 0, tt.coinNum, 0, -1);
		for (int i = 0; i < 6; i++)
		{
			g.drawImagef(t3.image("qiangHua_" + i), xOfItem(i), yOfItem(i), 0.5f, 0.5f, 1, 1, 0, -1);
			g.drawNumber(t3.image("num_huangN"), xOfItem(i) + 80, yOfItem(i) + 40, 1, 0.5f, 0.8f, 0.8f, 0, lvOfXuanZhong[i], 0, -1);
		}
		new_liBaoHaoJin_0.instance.paintH(t3.image("qiangHua_" + xuanZhongNumNow), g, xOfItem(xuanZhongNumNow), yOfItem(xuanZhongNumNow));
		if (lvOfXuanZhong[xuanZhongNumNow] < 5)
		{
			new_chooseGuan_0.paintCoin(g, 110, 525, 0.7f);
			g.drawNumber(t3.image("num_huangN"), 113, 525, 0, 0.5f, 1, 1, 0, jiaGe(), 0, -1);
		}
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_2").getImage("scene_di"), 240, 800, 0.5f, 1, 1, 1, 0, -1);
		g.drawImagef(t3.image("btn_keFu"), 290, 730, 0.5f, 0.5f, 1, 1, 0, -1);
		new_choosePlayer_0.paintLiBao(g, 708, false, !tt.hadBuyXinShouLiBao);
		if (tt.showZiFei)
		{
			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_5").getImage("ziFei10yuan"), 240, 645, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		else
		{
			g.drawImagef(t3.image("ziFei_10yuan"), 240, 645, 0.5f, 0.5f, 1, 1, 0, -1);
		}
	}

	int jiaGe()
	{
		return 2000 * (lvOfXuanZhong[xuanZhongNumNow] + 1);
	}

	/**
	 * One level up for coins; not enough coins shows tip 10.
	 */
	void shengJi()
	{
		int i = xuanZhongNumNow;
		if (lvOfXuanZhong[i] >= 5)
		{
			return;
		}
		if (tt.coinNum >= jiaGe())
		{
			tt.coinNum -= jiaGe();
			Main.date.fastPutInt("coinNum", tt.coinNum);
			lvOfXuanZhong[i]++;
			Main.date.fastPutInt("new_qiangHua.lvOfXuanZhong[" + i + "]", lvOfXuanZhong[i]);
			shuXing();
		}
		else
		{
			buySucessed.hide(false);
			buySucessed.show(false);
			buySucessed.time = 0;
			buySucessed.status = 0;
			buySucessed.typeOfTips = 10;
		}
	}

	/**
	 * Sets the stats that the items raise from their levels (run on a level up and at a level's start, so pay 11's
	 * level counts too): FIRE the bullet damage, HP the full HP, DROP the drop chance, WING the wingmen. RAGE and
	 * SHIELD are read where they act (gameUI_0's berserk time, the protect pickup in tt).
	 */
	public static void shuXing()
	{
		tt.playerBtHurt_littleBullet = 1 + 0.2f * lvOfXuanZhong[0];
		tt.hpNumLv = lvOfXuanZhong[1];
		tt.hpZong = 100 + 20 * tt.hpNumLv;
		tt.addDropProbability = lvOfXuanZhong[4];
		tt.lvOfLiaoJi = lvOfXuanZhong[5];
		tt.hadBuyLJ = lvOfXuanZhong[5] >= 1;
	}

	void backTo()
	{
		if (typeOfCome == 0)
		{
			gotoScene("new_choosePlayer", true);
		}
		else if (typeOfCome == 3)
		{
			gotoScene("new_chouJiang", true);
		}
	}

	@Override
	public void upDate()
	{
		for (int i = 0; i < 3; i++)
		{
			YOfBg[i] += 0.3f;
			if (YOfBg[i] >= 798)
			{
				YOfBg[i] -= 798 * 3;
			}
		}
	}

	@Override
	public void action_end(int _id)
	{
	}

	@Override
	public boolean OnTouchPressed(int _id, float x, float y)
	{
		for (int i = 0; i < 6; i++)
		{
			if (new_chooseGuan_0.inImage(t3.image("qiangHua_" + i), xOfItem(i), yOfItem(i), x, y))
			{
				xuanZhongNumNow = i;
				t3.gameAudio.playSfx("button");
			}
		}
		keFuDown = new_chooseGuan_0.inImage(t3.image("btn_keFu"), 290, 730, x, y);
		new_choosePlayer_0.pressLiBao(this, 708, false, !tt.hadBuyXinShouLiBao, 4, x, y);
		return false;
	}

	@Override
	public boolean OnTouchMoved(int _id, float x, float y)
	{
		return false;
	}

	@Override
	public boolean OnTouchReleased(int _id, float x, float y)
	{
		// The service panel closes on any release, so it opens on the release of this tap.
		if (keFuDown && new_chooseGuan_0.inImage(t3.image("btn_keFu"), 290, 730, x, y))
		{
			showScene("new_keFu", false);
			new_keFu.typeOfCome = 4;
		}
		keFuDown = false;
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent msg)
	{
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent msg)
	{
		return false;
	}
}
