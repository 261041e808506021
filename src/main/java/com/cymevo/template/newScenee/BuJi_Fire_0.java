/*
 * Supply scene drawn over the game that sells three charges of a special for 3000 coins. The close
 * button returns to the game scene. The buy button calls buy, which restarts the embedded tip
 * layer and then either shows tip 10 when coins are short, or deducts the price, saves it and adds
 * the charges. The right flag picks the shield charges and background in place of the left
 * special.
 */
package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.newLayerr.buySucessed_0;

/**
 * In-game supply over the game: 3 charges of the left special for 3000 coins (BuJi_Protect_0: the
 * right special). The close button returns to the game.
 */
public class BuJi_Fire_0 extends Scene
{
	boolean right;// false 左侧必杀 true 右侧护盾
	buySucessed_0 buySucessed;

	public BuJi_Fire_0(String n)
	{
		super(n);
	}

	@Override
	public void init()
	{
		addChild(new StateButton(tt.xOfXXBtn - 20, tt.yOfXXBtn, t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_xx"))
		{
			public void state_change(int handle)
			{
				BuJi_Fire_0.this.back2Scene("game");
			}
		});
		addChild(new Button(240, 470, t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_gouMai1"), t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_gouMai2"))
		{
			public void down(int _id)
			{
				buy();
			}
		});
		// The tip layer spans the 480x800 screen and stays hidden until the first purchase
		// attempt.
		buySucessed = new buySucessed_0(0, 0, 480, 800, 0, 0);
		addChild(buySucessed);
		buySucessed.hide(false);
	}

	void buy()
	{
		// Hiding, showing and resetting time and status replay the tip from its fade-in on every
		// press, even if a tip is still showing.
		buySucessed.hide(false);
		buySucessed.show(false);
		buySucessed.time = 0;
		buySucessed.status = 0;
		// With 2999 coins nothing is spent and tip 10 shows; with exactly 3000 the purchase goes
		// through and leaves 0.
		if (tt.coinNum < 3000)
		{
			buySucessed.typeOfTips = 10;
			return;
		}
		tt.coinNum -= 3000;
		// Each changed count is saved under its own key through Main.date straight away.
		Main.date.fastPutInt("coinNum", tt.coinNum);
		if (right)
		{
			tt.numOfDaZhaoRight += 3;
			Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
			buySucessed.typeOfTips = 7;
		}
		else
		{
			tt.numOfDaZhaoLeft += 3;
			Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
			buySucessed.typeOfTips = 5;
		}
	}

	@Override
	public void enter()
	{
	}

	@Override
	public void exit()
	{
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		// The panel and coin row move down by tt.changeH; the price digits start at x 233, just
		// right of the coin drawn at 230.
		g.drawImagef(t3.image(right ? "buji_protect_bg" : "buji_fire_bg"), 240, tt.changeH + 330, 0.5f, 0.5f, 1, 1, 0, -1);
		new_chooseGuan_0.paintCoin(g, 230, tt.changeH + 220, 0.7f);
		g.drawNumber(t3.image("num_huangN"), 233, tt.changeH + 220, 0, 0.5f, 1, 1, 0, 3000, 0, -1);
	}

	@Override
	public void upDate()
	{
	}

	@Override
	public void action_end(int id)
	{
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y)
	{
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y)
	{
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event)
	{
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event)
	{
		return false;
	}
}
