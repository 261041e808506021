/*
 * While tt.showLiBao is set, draws the gift icon at (430, 150), pulsing between scales 0.92 and
 * 1.08; time advances only on frames that draw it.
 */
package com.cymevo.template.newLayerr;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * 游戏中的礼包图标, 位于 gameUI_0 响应点击的区域 (x 400-460, y 120-180).
 */
public class gameUI_cover_0 extends Layer
{
	int time;

	public gameUI_cover_0(float x, float y, float w, float h, float anchorX, float anchorY)
	{
		super(x, y, w, h, anchorX, anchorY);
	}

	@Override
	public void paint(Graphics g)
	{
		if (tt.showLiBao)
		{
			float s = 1 + 0.08f * (float) Math.sin(time++ * 0.1);
			g.drawImagef(t3.image("gameUI_liBao"), 430, 150, 0.5f, 0.5f, s, s, 0, -1);
		}
	}
}
