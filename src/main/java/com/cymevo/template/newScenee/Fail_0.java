/*
 * Failure scene shown over the game. enter and exit keep onFail in step with it, and exit also
 * stops the fail music. The button first returns from "fail" to "game" and then has the game scene
 * go to the level choice, in that order. Painting and touch presses also drive the gift offer
 * through new_choosePlayer_0 at y 560.
 */
package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.miterix.xingyu.heTu;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

/**
 * Level failed, shown over the game. Its "return to base" button leaves the game for the level
 * choice.
 */
public class Fail_0 extends Scene
{
	/**
	 * True while this scene shows.
	 */
	public static boolean onFail = false;

	public Fail_0(String n)
	{
		super(n);
	}

	@Override
	public void init()
	{
		addChild(new Button(240, 460, heTu.btn_fanHuiJiDi1, heTu.btn_fanHuiJiDi2)
		{
			public void down(int _id)
			{
				t3.sceneMgr.getScene("fail").back2Scene("game");
				t3.sceneMgr.getScene("game").gotoScene("new_chooseGuan", true);
			}
		});
	}

	@Override
	public void enter()
	{
		onFail = true;
	}

	@Override
	public void exit()
	{
		onFail = false;
		t3.gameAudio.stopSound("failMusic_new");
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
		g.drawImagef(t3.image("fail_bg"), 240, 360, 0.5f, 0.5f, 1, 1, 0, -1);
		new_choosePlayer_0.paintLiBao(g, 560, true, false);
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
		// Each press goes to the gift offer with 5 as one argument; false is returned whether or
		// not the press hit it.
		new_choosePlayer_0.pressLiBao(this, 560, true, false, 5, x, y);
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
