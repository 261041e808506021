/*
 * Shows a help card, a gray image scaled tenfold behind the keFu picture, and any touch release
 * sends the player back to the scene named by the static typeOfCome.
 */
package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class new_keFu extends Scene
{

	public new_keFu(String n)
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
		// The gray image is centred on the 480 x 800 screen at 10x scale, and the card sits above
		// centre at y 330.
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("huiSe"), 480/2, 800/2, 0.5f, 0.5f, 10, 10, 0, -1);
		g.drawImagef(t3.image("keFu"), 480/2, 660/2, 0.5f, 0.5f, 1, 1, 0, -1);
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
		// Values 0 to 5 pick new_caiDan, new_choosePlayer, new_chooseGuan, new_shop, new_qiangHua
		// or new_chouJiang; any other value leaves this scene up.
		if(typeOfCome == 0)
		{
			back2Scene("new_caiDan");
		}
		else if(typeOfCome == 1)
		{
			back2Scene("new_choosePlayer");
		}
		else if(typeOfCome == 2)
		{
			back2Scene("new_chooseGuan");
		}
		else if(typeOfCome == 3)
		{
			back2Scene("new_shop");
		}
		else if(typeOfCome == 4)
		{
			back2Scene("new_qiangHua");
		}
		else if(typeOfCome == 5)
		{
			back2Scene("new_chouJiang");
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

	/**
	 * Starts at 0 and is not reset in this class, so a value set on an earlier visit still
	 * applies.
	 */
	public static int typeOfCome = 0;
}
