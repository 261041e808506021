// Stand-in for the t3 engine (outside code): a 2D vector.
package com.t3.t3opengl;

public class Vector2
{
	public float x, y;

	public Vector2(float x, float y)
	{
		this.x = x;
		this.y = y;
	}
}
