/*
 * Dims the screen and draws the about image over it, plays the menu music on entry, and goes back
 * to "new_caiDan" on the release of a touch that began inside this scene.
 */
package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

/**
 * About panel over the menu; a tap closes it.
 */
public class new_about_0 extends Scene
{
	boolean pressed;

	public new_about_0(String n)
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
		t3.gameAudio.playSound("menuMusic_new");
		// Only OnTouchPressed sets pressed, and each entry clears it, so a touch must start after
		// the panel opens to close it.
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
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		g.drawImagef(t3.image("about"), 240, 330, 0.5f, 0.5f, 1, 1, 0, -1);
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
		// A press anywhere counts; there is no hit test against the panel.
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
		// Only a tap made on the panel closes it, not the release of the tap that opened it.
		if (pressed)
		{
			back2Scene("new_caiDan");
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
