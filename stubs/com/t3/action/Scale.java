// Stand-in for the t3 engine (outside code): scale actions.
package com.t3.action;

import com.t3.t3opengl.Vector2;
import com.t3.t3window.Window;

public class Scale
{
	public static Action To(final Vector2 from, final Vector2 to, int ms, int x)
	{
		return new Action(ms)
		{
			public void apply(Window w, float t)
			{
				w.actScaleX = from.x + (to.x - from.x) * t;
				w.actScaleY = from.y + (to.y - from.y) * t;
			}
		};
	}
}
