/*
 * Draws the level map over a background of three tiles that scrolls slowly, with drifting stars on
 * top. It tracks presses: OnTouchPressed records which level button (downGuan) or service button
 * was hit, and OnTouchReleased acts only if the release lands on the same one. It also holds
 * static helpers (paintCoin, inImage) and paintStars, which the other menu scenes reuse through
 * intstance.
 */
package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.miterix.xingyu.heTu;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

/**
 * Level choice: 15 level buttons (3 columns, 5 rows). A tap sets tt.guankaNumNow and opens
 * new_chooseGuanSmall, or new_tuiJianPlayer when the level recommends an aircraft still locked.
 */
public class new_chooseGuan_0 extends Scene
{
	/**
	 * Set in init; until then it is null, and scenes that call intstance.paintStars depend on this
	 * scene having been initialised.
	 */
	public static new_chooseGuan_0 intstance;

	/**
	 * Static, so every paintCoin caller shares one animation. Each call advances the timer, so
	 * drawing two coins in one frame makes them spin twice as fast.
	 */
	static int frameOfCoin, timeOfCoin;
	float[] xOfStar, yOfStar;
	float[] YOfBg;
	int downGuan = -1;
	boolean keFuDown;

	public new_chooseGuan_0(String n)
	{
		super(n);
	}

	@Override
	public void init()
	{
		intstance = this;
		// 40 stars are scattered at random over the 480 by 800 screen.
		xOfStar = new float[40];
		yOfStar = new float[40];
		for (int i = 0; i < 40; i++)
		{
			xOfStar[i] = (float) Math.random() * 480;
			yOfStar[i] = (float) Math.random() * 800;
		}
		YOfBg = new float[3];
		for (int i = 0; i < 3; i++)
		{
			// The tiles are stacked upward at 0, -798 and -1596, so together they cover three
			// screen heights above the top edge.
			YOfBg[i] = 0 - i * 798;
		}
		addChild(new Button(39, 32, heTu.btn_fanHui)
		{
			public void down(int _id)
			{
				new_chooseGuan_0.this.gotoScene("new_choosePlayer", true);
			}
		});
		addChild(new Button(84.5f, 708.5f, heTu.btn_left1)
		{
			public void down(int _id)
			{
				// typeOfCome 1 tells the shop that it was opened from the level map.
				new_chooseGuan_0.this.showScene("new_shop", true);
				new_shop_0.typeOfCome = 1;
			}
		});
		addChild(new Button(190, 730, t3.image("btn_chouJiang"))
		{
			public void down(int _id)
			{
				new_chooseGuan_0.this.gotoScene("new_chouJiang", true);
				new_chouJiang_0.typeOfCome = 1;
			}
		});
	}

	@Override
	public void enter()
	{
		t3.gameAudio.playSound("menuMusic_new");
		// Resetting downGuan on entry stops any level button from showing pressed.
		downGuan = -1;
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

	@Override
	public void paint(Graphics g)
	{
		for (int i = 0; i < 3; i++)
		{
			g.drawImagef(t3.image("bg3"), 0, YOfBg[i] - 1, 0, 0, 1, 1, 0, -1);
			// Blend mode 2 applies only to the bg3_ding overlay; it goes back to 1 so every later
			// draw uses the normal mode.
			g.setBlend(2);
			g.drawImagef(t3.image("bg3_ding"), 0, YOfBg[i] - 1, 0, 0, 1, 1, 0, -1);
			g.setBlend(1);
		}
		paintStars(g);
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_2").getImage("scene_ding"), 240, 0, 0.5f, 0, 1, 1, 0, -1);
		g.drawImagef(t3.image("zi_xuanZeGuanKa"), 180, 28, 0.5f, 0.5f, 1, 1, 0, -1);
		paintCoin(g, 330, 28, 0.8f);
		// The coin ends at x 330 and the coin count starts at x 333, just to its right.
		g.drawNumber(t3.image("num_huangN"), 333, 30, 0, 0.5f, 1, 1, 0, tt.coinNum, 0, -1);

		// Index i holds whether level i + 1 has been played.
		boolean[] passed = { tt.hadPlayedGuan1, tt.hadPlayedGuan2, tt.hadPlayedGuan3, tt.hadPlayedGuan4, tt.hadPlayedGuan5,
				tt.hadPlayedGuan6, tt.hadPlayedGuan7, tt.hadPlayedGuan8, tt.hadPlayedGuan9, tt.hadPlayedGuan10,
				tt.hadPlayedGuan11, tt.hadPlayedGuan12, tt.hadPlayedGuan13, tt.hadPlayedGuan14, tt.hadPlayedGuan15 };
		for (int i = 0; i < 15; i++)
		{
			float x = xOfGuan(i), y = yOfGuan(i);
			// The button under an active press is drawn at 0.9 scale.
			g.drawImagef(t3.image("guanKa_btn"), x, y, 0.5f, 0.5f, downGuan == i ? 0.9f : 1, downGuan == i ? 0.9f : 1, 0, -1);
			g.drawNumber(t3.image("num_huangN"), x, y, 0.5f, 0.5f, 1, 1, 0, i + 1, 0, -1);
			if (passed[i])
			{
				g.drawImagef(t3.image("chooseGuan_hadBePassed"), x + 35, y - 25, 0.5f, 0.5f, 0.5f, 0.5f, 0, -1);
			}
			// Levels above tt.jieSuoNum get a lock. For example, with jieSuoNum 3, levels 4 to 15
			// show it.
			if (i + 1 > tt.jieSuoNum)
			{
				g.drawImagef(t3.image("suo"), x + 38, y - 22, 0.5f, 0.5f, 0.6f, 0.6f, 0, -1);
			}
		}
		// The gift icons sit on row y 625, the same row that OnTouchPressed passes to pressLiBao,
		// so the drawn icons and their hit areas match.
		new_choosePlayer_0.paintLiBao(g, 625, true, true);
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_2").getImage("scene_di"), 240, 800, 0.5f, 1, 1, 1, 0, -1);
		g.drawImagef(t3.image("btn_keFu"), 290, 730, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	/**
	 * Drifting stars over the scrolling background of the menu scenes.
	 */
	public void paintStars(Graphics g)
	{
		for (int i = 0; i < xOfStar.length; i++)
		{
			// Stars fall at 0.3, 0.6 or 0.9 per paint depending on i % 3, and are drawn at 0.5,
			// 0.8 or 1.1 scale on the same rule, so faster stars look larger. They move on every
			// paint call, not in upDate.
			yOfStar[i] += 0.3f + (i % 3) * 0.3f;
			if (yOfStar[i] > 800)
			{
				// A star that passes the bottom edge returns to the top in the same column.
				yOfStar[i] = 0;
			}
			g.drawImagef(t3.image("xingXing"), xOfStar[i], yOfStar[i], 0.5f, 0.5f, 0.5f + (i % 3) * 0.3f, 0.5f + (i % 3) * 0.3f, 0, -1);
		}
	}

	/**
	 * Spinning coin that ends at x (anchor 1, 0.5); the caller draws the number from x + 3.
	 */
	public static void paintCoin(Graphics g, float x, float y, float scale)
	{
		timeOfCoin++;
		// The frame advances on calls 6, 12, 18 and so on (timeOfCoin 5, 11, 17 before the check),
		// cycling coin_1 to coin_6, so one full turn takes 36 calls.
		if (timeOfCoin % 6 == 5)
		{
			frameOfCoin = (frameOfCoin + 1) % 6;
		}
		g.drawImagef(t3.imgMgr.getImageset("heTu_9").getImage("coin_" + (frameOfCoin + 1)), x, y, 1f, 0.5f, scale, scale, 0, -1);
	}

	/**
	 * True when (x, y) lies strictly inside im centred on (cx, cy).
	 */
	public static boolean inImage(Image im, float cx, float cy, float x, float y)
	{
		// The bounds are strict, so a point exactly on an edge counts as outside.
		return x > cx - im.getWidth() / 2.0f && x < cx + im.getWidth() / 2.0f && y > cy - im.getHeight() / 2.0f && y < cy + im.getHeight() / 2.0f;
	}

	float xOfGuan(int i)
	{
		// Columns fall at x 100, 240 and 380, and rows at y 130 to 530. For example, i = 7 gives
		// (240, 330).
		return 100 + 140 * (i % 3);
	}

	float yOfGuan(int i)
	{
		return 130 + 100 * (i / 3);
	}

	int guan(float x, float y)
	{
		// Returns the first button index whose area holds the point, or -1 when none does.
		for (int i = 0; i < 15; i++)
		{
			if (inImage(t3.image("guanKa_btn"), xOfGuan(i), yOfGuan(i), x, y))
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Levels 4-7 recommend aircraft 2, 8-11 aircraft 3, 12-15 aircraft 4. An open level whose
	 * recommended aircraft is better than the chosen one and still locked opens the recommendation.
	 */
	void openGuan(int n)
	{
		tt.guankaNumNow = n;
		// For example, level 8 gives 3 and level 15 gives 4. Levels 1 to 3 give 0, which never
		// exceeds a non-negative tt.playerType, so they always go to new_chooseGuanSmall.
		int tuiJian = n >= 12 ? 4 : n >= 8 ? 3 : n >= 4 ? 2 : 0;
		// tt.guankaNumNow is set whichever scene opens. A locked level (n above tt.jieSuoNum)
		// skips the recommendation.
		if (n <= tt.jieSuoNum && tuiJian > tt.playerType && !new_choosePlayer_0.jieSuo(tuiJian))
		{
			showScene("new_tuiJianPlayer", true);
			new_tuiJianPlayer.numOfTuiJian = tuiJian;
		}
		else
		{
			showScene("new_chooseGuanSmall", true);
		}
	}

	@Override
	public void upDate()
	{
		for (int i = 0; i < 3; i++)
		{
			// Each update moves a tile down 0.3. Once it reaches 798 it jumps up 2394, for example
			// from 798.1 to -1595.9, which keeps the three tiles touching.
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
		// The gift icons are tested first, and pressLiBao may open a pack scene. The level and
		// service tests below still run for the same press.
		new_choosePlayer_0.pressLiBao(this, 625, true, true, 1, x, y);
		downGuan = guan(x, y);
		keFuDown = inImage(t3.image("btn_keFu"), 290, 730, x, y);
		if (downGuan >= 0 || keFuDown)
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
		// Releasing over a different level button cancels the tap; the stored index becomes a
		// level number by adding 1.
		if (downGuan >= 0 && guan(x, y) == downGuan)
		{
			openGuan(downGuan + 1);
		}
		// The service panel closes on any release, so it opens on the release of this tap.
		if (keFuDown && inImage(t3.image("btn_keFu"), 290, 730, x, y))
		{
			showScene("new_keFu", false);
			new_keFu.typeOfCome = 2;
		}
		// Both press states are cleared after every release, whether or not anything opened.
		downGuan = -1;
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
