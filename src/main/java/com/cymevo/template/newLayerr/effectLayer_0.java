/*
 * Advances every effect through tt.effectmng and draws those whose type is not 225; effectBehind_3
 * draws the rest, so both layers are needed for all effects to show.
 */
package com.cymevo.template.newLayerr;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * 特效层: 更新全部特效, 画在前面的特效 (爆炸, 火花).
 */
public class effectLayer_0 extends Layer
{
	public effectLayer_0(float x, float y, float w, float h, float anchorX, float anchorY)
	{
		super(x, y, w, h, anchorX, anchorY);
	}

	@Override
	public void upDate()
	{
		tt.effectmng.upDate();
	}

	@Override
	public void paint(Graphics g)
	{
		tt.effectmng.paint(g, false);
	}
}
