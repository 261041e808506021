// Stand-in for the t3 engine (outside code): tint actions.
package com.t3.action;

import com.t3.t3opengl.Colour;
import com.t3.t3window.Window;

public class Color
{
	public static Action To(final Colour from, final Colour to, int ms, int x)
	{
		return new Action(ms)
		{
			public void apply(Window w, float t)
			{
				int c = 0;
				for (int sh = 0; sh < 32; sh += 8)
				{
					int a = from.d_argb >>> sh & 255, b = to.d_argb >>> sh & 255;
					c |= Math.round(a + (b - a) * t) << sh;
				}
				w.actTint = c;
			}
		};
	}
}
