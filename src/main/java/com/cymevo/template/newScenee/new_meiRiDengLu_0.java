/*
 * Works out the day's coin reward in enter and shows it over a dimmed screen. The claim button
 * calls lingQu, which credits the coins, advances the login counter, stamps today's day, writes
 * each value to Main.date as it changes, and then returns to "new_caiDan". The touch and key
 * handlers do nothing.
 */
package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.formatTime;
import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

/**
 * Daily login reward over the menu: 500 coins per day of a 7-day login cycle (tt.dayOfDengLu).
 * Claiming records today in tt.dayOfJiLU, so the menu opens it once a day.
 */
public class new_meiRiDengLu_0 extends Scene
{
	/**
	 * Set in enter; paint shows it and lingQu credits it, so both rely on enter having run first.
	 */
	int numOfCoin;

	public new_meiRiDengLu_0(String n)
	{
		super(n);
	}

	@Override
	public void init()
	{
		addChild(new Button(240, 470, t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_lingQu1"), t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_lingQu2"))
		{
			public void down(int _id)
			{
				lingQu();
			}
		});
	}

	void lingQu()
	{
		tt.coinNum += numOfCoin;
		Main.date.fastPutInt("coinNum", tt.coinNum);
		// The counter only grows, and enter wraps it with % 7, so it never needs a reset.
		tt.dayOfDengLu++;
		Main.date.fastPutInt("tt.dayOfDengLu", tt.dayOfDengLu);
		tt.dayOfJiLU = formatTime.day;
		Main.date.fastPutInt("tt.dayOfJiLU", tt.dayOfJiLU);
		// The scene is found by its registered name, and going back to "new_caiDan" closes this
		// panel after the reward is saved.
		t3.sceneMgr.getScene("new_meiRiDengLu").back2Scene("new_caiDan");
	}

	@Override
	public void enter()
	{
		t3.gameAudio.playSound("menuMusic_new");
		// For example, a dayOfDengLu of 0 gives 500 coins, 6 gives 3500, and 7 gives 500 again as
		// the cycle restarts.
		numOfCoin = 500 * (tt.dayOfDengLu % 7 + 1);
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
		g.drawImagef(t3.image("meiRiDengLu_bg"), 240, 330, 0.5f, 0.5f, 1, 1, 0, -1);
		// The coin ends at x 220 and the reward number starts at x 223, drawn at 1.2 scale.
		new_chooseGuan_0.paintCoin(g, 220, 380, 1);
		g.drawNumber(t3.image("num_huangN"), 223, 380, 0, 0.5f, 1.2f, 1.2f, 0, numOfCoin, 0, -1);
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
