// Stand-in for the t3 engine (outside code): an action that changes a window over ms milliseconds.
package com.t3.action;

import com.t3.t3window.Window;

public abstract class Action
{
	public final int ms;

	Action(int ms)
	{
		this.ms = ms;
	}

	// t runs from 0 to 1 over the duration
	public abstract void apply(Window w, float t);
}
