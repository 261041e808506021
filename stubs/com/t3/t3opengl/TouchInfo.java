// Stand-in for the t3 engine (outside code): the state of one touch pointer.
package com.t3.t3opengl;

public class TouchInfo
{
	public int id, state;
	public float x, y, size, move_x, move_y;
}
