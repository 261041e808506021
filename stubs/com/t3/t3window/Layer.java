// Stand-in for the t3 engine (outside code): a layer of a scene.
package com.t3.t3window;

public class Layer extends Window
{
	public Layer(float x, float y, float w, float h, float anchorX, float anchorY)
	{
	}
}
