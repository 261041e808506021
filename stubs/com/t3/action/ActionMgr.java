// Stand-in for the t3 engine (outside code): the action manager behind t3.cactMgr.
package com.t3.action;

import java.util.ArrayList;

public class ActionMgr
{
	final ArrayList<ComboAction> combos = new ArrayList<ComboAction>();

	public ComboAction create(boolean b)
	{
		ComboAction c = new ComboAction(combos.size());
		combos.add(c);
		return c;
	}

	public ComboAction get(int id)
	{
		return combos.get(id);
	}
}
