// Stand-in for the t3 engine (outside code): a button that fires state_change() once per tap.
package com.t3.t3window;

import com.t3.t3opengl.Image;

public class StateButton extends Button
{
	public StateButton(float x, float y, Image img)
	{
		super(x, y, img);
	}

	public void state_change(int id)
	{
	}

	@Override
	boolean hit(int k, int id, float x, float y)
	{
		if (k == 0)
			pressed = inside(x, y);
		else if (k == 2 && pressed)
		{
			pressed = false;
			if (inside(x, y))
				state_change(id);
		}
		return false;
	}
}
