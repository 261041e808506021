// Stand-in for the t3 engine (outside code): a group of actions played together on a window.
package com.t3.action;

import java.util.ArrayList;

public class ComboAction
{
	final int id;
	public final ArrayList<Action> actions = new ArrayList<Action>();

	ComboAction(int id)
	{
		this.id = id;
	}

	public int getID()
	{
		return id;
	}

	public void addAction(Action a)
	{
		actions.add(a);
	}
}
