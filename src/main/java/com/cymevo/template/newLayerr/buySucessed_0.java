package com.cymevo.template.newLayerr;

import com.t3.t3opengl.Colour;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * Tip layer: shows the message image "tips_" + typeOfTips (for 22 also numOfCoin) fading in,
 * staying about 1.5 s and fading out, then hides itself. Callers restart it with
 * show, time = 0, status = 0 and typeOfTips.
 */
public class buySucessed_0 extends Layer
{
	public int typeOfTips;
	public int time;
	public int status;// 0 出现 1 停留 2 消失
	public int numOfCoin;
	Colour color = new Colour();

	public buySucessed_0(float x, float y, float w, float h, float anchorX, float anchorY)
	{
		super(x, y, w, h, anchorX, anchorY);
	}

	@Override
	public void upDate()
	{
		time++;
		if (status == 0)
		{
			color.setAlpha(Math.min(time / 10f, 1));
			if (time >= 10)
			{
				status = 1;
				time = 0;
			}
		}
		else if (status == 1)
		{
			if (time >= 90)
			{
				status = 2;
				time = 0;
			}
		}
		else
		{
			color.setAlpha(Math.max(1 - time / 20f, 0));
			if (time >= 20)
			{
				hide(false);
			}
		}
	}

	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(t3.image("tips_" + typeOfTips), 240, 400, 0.5f, 0.5f, 1, 1, 0, color.d_argb);
		if (typeOfTips == 22)
		{
			g.drawNumber(t3.image("num_huangN"), 240, 450, 0.5f, 0.5f, 1, 1, 0, numOfCoin, 0, color.d_argb);
		}
	}
}
