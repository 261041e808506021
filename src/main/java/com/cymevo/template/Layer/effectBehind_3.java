/*
 * Paints only effects of type 225 by passing true to EffectManager.paint, so this layer's place in
 * the stack decides what those effects are drawn beneath.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * 背后特效层: 画在敌机下面的特效 (全屏轰炸); 更新在 effectLayer_0.
 */
public class effectBehind_3 extends Layer
{
	public effectBehind_3(float x, float y, float w, float h, float anchorX, float anchorY)
	{
		super(x, y, w, h, anchorX, anchorY);
	}

	@Override
	public void paint(Graphics g)
	{
		tt.effectmng.paint(g, true);
	}
}
