// Stand-in for the t3 engine (outside code): a button that fires down() when pressed.
package com.t3.t3window;

import com.t3.t3opengl.Image;

public class Button extends Window
{
	float bx, by;
	Image im, im2;
	boolean pressed;

	public Button(float x, float y, Image img)
	{
		this(x, y, img, img);
	}

	public Button(float x, float y, Image normal, Image pressed)
	{
		bx = x;
		by = y;
		im = normal;
		im2 = pressed;
	}

	public void down(int id)
	{
	}

	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(pressed ? im2 : im, bx, by, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	boolean inside(float x, float y)
	{
		return Math.abs(x - bx) <= im.getWidth() / 2 && Math.abs(y - by) <= im.getHeight() / 2;
	}

	@Override
	boolean hit(int k, int id, float x, float y)
	{
		if (k == 0 && inside(x, y))
		{
			pressed = true;
			down(id);
		} else if (k == 2)
			pressed = false;
		return false;
	}
}
