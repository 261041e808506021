/*
 * Draws the level background image chosen by tt.bgNum, tiled down the screen and scrolled by an
 * offset that upDate advances only on frames where tt.pause is even; a bgNum of 0 draws nothing.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * 背景层: tt.createBg 选的关卡背景 "bg1".."bg5", 以 tt.bg_jiaSu 倍速向下卷动.
 */
public class backGround_3 extends Layer
{
	float bgY;

	public backGround_3(float x, float y, float w, float h, float anchorX, float anchorY)
	{
		super(x, y, w, h, anchorX, anchorY);
	}

	@Override
	public void upDate()
	{
		if (tt.pause % 2 == 0)
			bgY += 1.5f * tt.bg_jiaSu;
	}

	@Override
	public void paint(Graphics g)
	{
		if (tt.bgNum == 0)
			return;
		Image im = t3.image("bg" + tt.bgNum);
		float h = im.getHeight();
		// Wrapping the offset by one image height stops it from growing without bound; e.g. with h
		// = 800 an offset of 805 becomes 5.
		bgY %= h;
		// Starting one image above the offset and stepping by h fills the 800-pixel-high view with
		// no gap at the top.
		for (float y = bgY - h; y < 800; y += h)
			g.drawImagef(im, 0, y, 0, 0, 480 / im.getWidth(), 1, 0, -1);
	}
}
