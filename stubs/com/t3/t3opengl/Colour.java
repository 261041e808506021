// Stand-in for the t3 engine (outside code): an ARGB colour with 0..1 components.
package com.t3.t3opengl;

public class Colour
{
	public float d_red = 1, d_green = 1, d_blue = 1, d_alpha = 1;
	public int d_argb = -1;

	public Colour()
	{
	}

	public Colour(int argb)
	{
		d_argb = argb;
		d_alpha = (argb >>> 24) / 255f;
		d_red = (argb >> 16 & 255) / 255f;
		d_green = (argb >> 8 & 255) / 255f;
		d_blue = (argb & 255) / 255f;
	}

	public float getAlpha()
	{
		return d_alpha;
	}

	public void setAlpha(float a)
	{
		d_alpha = Math.max(0, Math.min(1, a));
		d_argb = Math.round(d_alpha * 255) << 24 | d_argb & 0xffffff;
	}
}
