/*
 * Draws the current guide page each frame over a backdrop image stretched across the screen, and
 * moves to the next page after each complete tap. The page count lives in the static numOfZhiYin
 * and is written to Main.date after every step. enter clears the press flag, so only a press and a
 * release both made on this scene move the guide on. When the count reaches 3 the scene goes back
 * to the game scene.
 */
package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

/**
 * Guide shown over the game: three pages, one per tap. numOfZhiYin is the saved progress (pages
 * seen); after the last page the guide returns to the game.
 */
public class new_zhiYin_0 extends Scene
{
	/**
	 * Static, so every instance shares one count. It is saved under the key
	 * new_zhiYin.numOfZhiYin.
	 */
	public static int numOfZhiYin;
	/**
	 * Set on press and consumed on release, so a release without a matching press on this scene
	 * does nothing.
	 */
	boolean pressed;

	public new_zhiYin_0(String n)
	{
		super(n);
	}

	@Override
	public void init()
	{
	}

	@Override
	public void enter()
	{
		pressed = false;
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
		// The huiSe image is scaled tenfold around the screen centre (240, 400 on the 480x800
		// surface the tests use), so it covers the whole view behind the page.
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		// The page index is clamped, so a count of 2 or more always shows zhiYin_2. For example, 0
		// shows zhiYin_0 and 5 shows zhiYin_2.
		g.drawImagef(t3.image("zhiYin_" + Math.min(numOfZhiYin, 2)), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	@Override
	public void upDate()
	{
	}

	@Override
	public void action_end(int _id)
	{
	}

	@Override
	public boolean OnTouchPressed(int _id, float x, float y)
	{
		pressed = true;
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
		if (pressed)
		{
			pressed = false;
			// Trace: taps take the count 0→1 and 1→2, which only save; 2→3 saves and then leaves.
			// A count already at 3 or more on entry leaves on the first tap.
			numOfZhiYin++;
			Main.date.fastPutInt("new_zhiYin.numOfZhiYin", numOfZhiYin);
			if (numOfZhiYin >= 3)
			{
				back2Scene("game");
			}
		}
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
