/*
 * Shows a modal victory panel. paint draws a dimming layer and then the win backdrop. The single
 * claim button moves the scene stack from "Win" back to "game" and then on to "new_fanPai". Touch
 * and key handlers return false and hold no state.
 */
package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

/**
 * Victory screen that the level script shows over the game; its claim button leads on to the
 * card-flip reward "new_fanPai".
 */
public class Win_0 extends Scene
{
	public Win_0(String n)
	{
		super(n);
	}

	@Override
	public void init()
	{
		// The claim button sits at (240, 460) and uses btn_lingQu1 for its normal look and
		// btn_lingQu2 while pressed.
		addChild(new Button(240, 460, t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_lingQu1"), t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_lingQu2"))
		{
			public void down(int _id)
			{
				// The scenes are looked up by name rather than through this: "Win" is first taken
				// back to "game", and only then is "new_fanPai" opened from "game", so the reward
				// opens from the game scene.
				t3.sceneMgr.getScene("Win").back2Scene("game");
				t3.sceneMgr.getScene("game").gotoScene("new_fanPai", true);
			}
		});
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
		// huiSe is drawn at ten times its size about the screen centre, and first, so the win
		// backdrop is painted on top of it.
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		g.drawImagef(t3.image("win_bg"), 240, 360, 0.5f, 0.5f, 1, 1, 0, -1);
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
