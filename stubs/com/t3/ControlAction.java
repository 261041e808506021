// Stand-in for the t3 engine (outside code): sets up the action system.
package com.t3;

import com.t3.action.ActionMgr;
import com.t3.t3opengl.t3;

public class ControlAction
{
	public ControlAction()
	{
		t3.cactMgr = new ActionMgr();
	}
}
