/*
 * Forwards update and paint to tt.newPlayerManager3; Mng.upDate skips movement while paused, but
 * painting continues, so the bullets stay visible.
 */
package com.cymevo.template.newLayerr;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * 炫彩大招子弹层 (tt.newPlayerManager3).
 */
public class newPlayerBtLayer3_0 extends Layer
{
	public newPlayerBtLayer3_0(float x, float y, float w, float h, float anchorX, float anchorY)
	{
		super(x, y, w, h, anchorX, anchorY);
	}

	@Override
	public void upDate()
	{
		tt.newPlayerManager3.upDate();
	}

	@Override
	public void paint(Graphics g)
	{
		tt.newPlayerManager3.paint(g);
	}
}
