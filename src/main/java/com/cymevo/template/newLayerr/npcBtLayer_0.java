/*
 * Forwards update and paint to tt.npcbtmng, whose bullets fly straight and are removed once 80
 * pixels outside the view.
 */
package com.cymevo.template.newLayerr;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * 敌机子弹层; 碰撞由 tt.playerBtHitted 处理.
 */
public class npcBtLayer_0 extends Layer
{
	public npcBtLayer_0(float x, float y, float w, float h, float anchorX, float anchorY)
	{
		super(x, y, w, h, anchorX, anchorY);
	}

	@Override
	public void upDate()
	{
		tt.npcbtmng.upDate();
	}

	@Override
	public void paint(Graphics g)
	{
		tt.npcbtmng.paint(g);
	}
}
