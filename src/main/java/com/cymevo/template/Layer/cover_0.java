/*
 * While tt.baoZou is set, draws a red cover image scaled tenfold over the screen with a pulsing
 * alpha; time advances only on frames that draw it.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * 覆盖层: 暴走时全屏闪烁的红色滤镜.
 */
public class cover_0 extends Layer
{
	int time;

	public cover_0(float x, float y, float w, float h, float anchorX, float anchorY)
	{
		super(x, y, w, h, anchorX, anchorY);
	}

	@Override
	public void paint(Graphics g)
	{
		if (tt.baoZou)
		{
			// Alpha swings around 40 by up to 30, so it stays near 10 to 70; at time 0 it is
			// exactly 40.
			int a = 40 + (int) (30 * Math.sin(time++ * 0.2));
			g.drawImagef(t3.image("cover_red"), 240, 400, 0.5f, 0.5f, 10, 10, 0, a << 24 | 0xffffff);
		}
	}
}
