/*
 * Updates and paints the enemy pool before the drop pool, so drops added by a kill in
 * npcmng.upDate get their first update in the same frame and are drawn over the enemies.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * 精灵层: 敌机和掉落道具.
 */
public class sprite_0 extends Layer
{
	public sprite_0(float x, float y, float w, float h, float anchorX, float anchorY)
	{
		super(x, y, w, h, anchorX, anchorY);
	}

	@Override
	public void upDate()
	{
		tt.npcmng.upDate();
		tt.propmng.upDate();
	}

	@Override
	public void paint(Graphics g)
	{
		tt.npcmng.paint(g);
		tt.propmng.paint(g);
	}
}
