package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.heTu;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

/**
 * Aircraft choice: four cards (2x2). An unlocked card sets tt.playerType, a locked one opens its
 * new_buyPlayer scene. The start button goes on to new_chooseGuan; the bottom bar leads to the
 * shop (left), the upgrades (right), the lucky draw and the service panel; the gift icons above the
 * cards open the packs.
 */
public class new_choosePlayer_0 extends Scene
{
	public static new_choosePlayer_0 instance;
	/**
	 * Pressed state of the bottom buttons: 1 left (shop), 2 right (upgrades). new_chouJiang_0 sets
	 * and clears 1 and 2 as well.
	 */
	public boolean[] btn_down = new boolean[3];
	public static boolean onYanShi;
	public static float hOfLiBaoJump;
	static float vOfLiBaoJump;

	float[] YOfBg;
	int downCard = -1;
	boolean keFuDown;

	public new_choosePlayer_0(String n)
	{
		super(n);
	}

	@Override
	public void init()
	{
		instance = this;
		YOfBg = new float[3];
		for (int i = 0; i < 3; i++)
		{
			YOfBg[i] = 0 - i * 798;
		}
		addChild(new Button(39, 32, heTu.btn_fanHui)
		{
			public void down(int _id)
			{
				new_choosePlayer_0.this.gotoScene("new_caiDan", true);
			}
		});
		addChild(new Button(240, 630, heTu.btn_kaiShiYouXi1, heTu.btn_kaiShiYouXi2)
		{
			public void down(int _id)
			{
				new_choosePlayer_0.this.gotoScene("new_chooseGuan", true);
			}
		});
		addChild(new Button(190, 730, t3.image("btn_chouJiang"))
		{
			public void down(int _id)
			{
				new_choosePlayer_0.this.gotoScene("new_chouJiang", true);
				new_chouJiang_0.typeOfCome = 0;
			}
		});
	}

	@Override
	public void enter()
	{
		t3.gameAudio.playSound("menuMusic_new");
		downCard = -1;
		btn_down[1] = btn_down[2] = false;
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

	/**
	 * Aircraft 1 is always open; 2-4 need tt.jieSuoPlayer2-4.
	 */
	public static boolean jieSuo(int type)
	{
		return type == 2 ? tt.jieSuoPlayer2 : type == 3 ? tt.jieSuoPlayer3 : type == 4 ? tt.jieSuoPlayer4 : true;
	}

	float xOfCard(int i)
	{
		return 130 + 220 * (i % 2);
	}

	float yOfCard(int i)
	{
		return 260 + 220 * (i / 2);
	}

	int card(float x, float y)
	{
		for (int i = 0; i < 4; i++)
		{
			if (new_chooseGuan_0.inImage(t3.image("feiJi" + (i + 1)), xOfCard(i), yOfCard(i), x, y))
			{
				return i;
			}
		}
		return -1;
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
		g.drawImagef(t3.image("zi_xuanZeZhanJi"), 180, 28, 0.5f, 0.5f, 1, 1, 0, -1);
		new_chooseGuan_0.paintCoin(g, 330, 28, 0.8f);
		g.drawNumber(t3.image("num_huangN"), 333, 30, 0, 0.5f, 1, 1, 0, tt.coinNum, 0, -1);
		for (int i = 0; i < 4; i++)
		{
			g.drawImagef(t3.image("feiJi" + (i + 1)), xOfCard(i), yOfCard(i), 0.5f, 0.5f, 1, 1, 0, -1);
			if (!jieSuo(i + 1))
			{
				g.drawImagef(t3.image("suo"), xOfCard(i), yOfCard(i), 0.5f, 0.5f, 1, 1, 0, -1);
			}
			else if (tt.playerType == i + 1)
			{
				new_liBaoHaoJin_0.instance.paintH(t3.image("feiJi" + (i + 1)), g, xOfCard(i), yOfCard(i));
			}
		}
		paintLiBao(g, 110, true, true);
		paintTwoDownBtn(g);
		paintSaoGuang(g);
		g.drawImagef(t3.image("btn_keFu"), 290, 730, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	/**
	 * Bottom bar with the left (shop) and right (upgrades) buttons, drawn smaller while pressed.
	 */
	public void paintTwoDownBtn(Graphics g)
	{
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_2").getImage("scene_di"), 240, 800, 0.5f, 1, 1, 1, 0, -1);
		g.drawImagef(heTu.btn_left1, 84.5f, 708.5f, 0.5f, 0.5f, btn_down[1] ? 0.9f : 1, btn_down[1] ? 0.9f : 1, 0, -1);
		g.drawImagef(heTu.btn_right1, 398.5f, 708.5f, 0.5f, 0.5f, btn_down[2] ? 0.9f : 1, btn_down[2] ? 0.9f : 1, 0, -1);
	}

	/**
	 * Glint over the upgrade button.
	 */
	public void paintSaoGuang(Graphics g)
	{
		new_liBaoHaoJin_0.instance.paintH(heTu.btn_right1, g, 398.5f, 708.5f);
	}

	/**
	 * The menus' gift icons, shown while tt.showLiBao as in the game: the pack icon (x 240) and the starter
	 * pack icon (x 420), on the row y.
	 */
	public static void paintLiBao(Graphics g, float y, boolean pack, boolean xinShou)
	{
		if (tt.showLiBao && pack)
			paintTuHaoLiBao2(g, 240, y, 1);
		if (tt.showLiBao && xinShou)
			g.drawImagef(t3.image("gameUI_liBao"), 420, y, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	/**
	 * A press on an icon of paintLiBao opens its pack over from, returning by typeOfCome t: the pack icon
	 * the pack the switches offer (as new_shop_0.enter picks it), the starter pack icon the starter pack,
	 * or once that is bought the discount pack (as gameUI_0 does).
	 */
	public static void pressLiBao(Scene from, float y, boolean pack, boolean xinShou, int t, float px, float py)
	{
		if (!tt.showLiBao)
			return;
		if (pack && new_chooseGuan_0.inImage(t3.imgMgr.getImageset("heTu_scene_2").getImage("liBao_haoJin"), 240, y, px, py))
		{
			if (tt.showLiBao_chaoJi)
			{
				from.showScene("new_liBaoChaoJi", true);
				new_liBaoChaoJi.typeOfCome = t;
			}
			else if (tt.showLiBao_haoJin)
			{
				from.showScene("new_liBaoHaoJin", true);
				new_liBaoHaoJin_0.typeOfCome = t;
			}
		}
		else if (xinShou && new_chooseGuan_0.inImage(t3.image("gameUI_liBao"), 420, y, px, py))
		{
			if (!tt.hadBuyXinShouLiBao)
			{
				from.showScene("new_liBaoXinShou", true);
				new_liBaoXinShou_0.typeOfCome = t;
			}
			else
			{
				from.showScene("new_liBaoZhengZhan", true);
				new_liBaoZhengZhan_0.typeOfCome = t;
			}
		}
	}

	/**
	 * The gift icon, bouncing: hOfLiBaoJump is its height above y.
	 */
	public static void paintTuHaoLiBao2(Graphics g, float x, float y, float scale)
	{
		vOfLiBaoJump -= 0.3f;
		hOfLiBaoJump += vOfLiBaoJump;
		if (hOfLiBaoJump <= 0)
		{
			hOfLiBaoJump = 0;
			vOfLiBaoJump = 4;
		}
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_2").getImage("liBao_haoJin"), x, y - hOfLiBaoJump, 0.5f, 0.5f, scale, scale, 0, -1);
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
		pressLiBao(this, 110, true, true, 0, x, y);
		downCard = card(x, y);
		btn_down[1] = new_chooseGuan_0.inImage(heTu.btn_left1, 84.5f, 708.5f, x, y);
		btn_down[2] = new_chooseGuan_0.inImage(heTu.btn_right1, 398.5f, 708.5f, x, y);
		keFuDown = new_chooseGuan_0.inImage(t3.image("btn_keFu"), 290, 730, x, y);
		if (downCard >= 0 || btn_down[1] || btn_down[2] || keFuDown)
		{
			t3.gameAudio.playSfx("button");
		}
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
		if (downCard >= 0 && card(x, y) == downCard)
		{
			int type = downCard + 1;
			if (jieSuo(type))
			{
				tt.playerType = type;
				Main.date.fastPutInt("playerType", tt.playerType);
			}
			else
			{
				showScene("new_buyPlayer" + type, true);
				if (type == 2)
				{
					new_buyPlayer2_0.typeOfCome = 0;
				}
			}
		}
		if (btn_down[1] && new_chooseGuan_0.inImage(heTu.btn_left1, 84.5f, 708.5f, x, y))
		{
			showScene("new_shop", true);
			new_shop_0.typeOfCome = 0;
		}
		if (btn_down[2] && new_chooseGuan_0.inImage(heTu.btn_right1, 398.5f, 708.5f, x, y))
		{
			gotoScene("new_qiangHua", true);
			new_qiangHua_0.typeOfCome = 0;
		}
		// The service panel closes on any release, so it opens on the release of this tap.
		if (keFuDown && new_chooseGuan_0.inImage(t3.image("btn_keFu"), 290, 730, x, y))
		{
			showScene("new_keFu", false);
			new_keFu.typeOfCome = 1;
		}
		keFuDown = false;
		downCard = -1;
		btn_down[1] = btn_down[2] = false;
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
