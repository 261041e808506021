/*
 * Forwards each frame's update and paint to the shared player pool tt.playermng; Mng.upDate checks
 * the pause itself, and playerBase.paint skips drawing when tt.playerHp is not positive.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * 玩家层: 玩家飞机.
 */
public class playerLayer2 extends Layer
{
	public playerLayer2(float x, float y, float w, float h, float anchorX, float anchorY)
	{
		super(x, y, w, h, anchorX, anchorY);
	}

	@Override
	public void upDate()
	{
		tt.playermng.upDate();
	}

	@Override
	public void paint(Graphics g)
	{
		tt.playermng.paint(g);
	}
}
