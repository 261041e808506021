/*
 * Forwards update and paint to tt.playerbtmng; bullets move only on unpaused frames, a check made
 * inside Mng.upDate, but they are drawn every frame.
 */
package com.cymevo.template.newLayerr;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * 玩家子弹层.
 */
public class newPlayerBtLayer_0 extends Layer
{
	public newPlayerBtLayer_0(float x, float y, float w, float h, float anchorX, float anchorY)
	{
		super(x, y, w, h, anchorX, anchorY);
	}

	@Override
	public void upDate()
	{
		tt.playerbtmng.upDate();
	}

	@Override
	public void paint(Graphics g)
	{
		tt.playerbtmng.paint(g);
	}
}
