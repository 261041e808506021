// Stand-in for the t3 engine (outside code): the frame clock behind t3.timerMgr.
package com.t3.t3opengl;

public class TimerMgr
{
	public long listTime;
}
