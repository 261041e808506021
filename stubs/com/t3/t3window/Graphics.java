// Stand-in for the t3 engine (outside code): draws through android.graphics.Canvas onto GLRender's frame bitmap.
package com.t3.t3window;

import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.t3.t3opengl.GLRender;
import com.t3.t3opengl.Image;

/**
 * Draws with android.graphics.Canvas onto GLRender's frame bitmap, whereas the engine's Graphics
 * renders through OpenGL.
 */
public class Graphics
{
	Canvas c;
	Paint p;
	int tint = -1;

	void begin(Scene s)
	{
		if (p == null)
			p = new Paint(Paint.FILTER_BITMAP_FLAG);
		c = GLRender.getSingleton().canvas;
		c.save();
		c.translate(s.px, s.py);
		c.scale(s.actScaleX, s.actScaleY);
		c.translate(-240, -400);
		tint = s.actTint;
	}

	void end()
	{
		c.restore();
		setBlend(1);
	}

	static int mul(int a, int b)
	{
		int r = 0;
		for (int sh = 0; sh < 32; sh += 8)
			r |= ((a >>> sh & 255) * (b >>> sh & 255) / 255) << sh;
		return r;
	}

	void tint(int argb)
	{
		argb = mul(argb, tint);
		p.setAlpha(argb >>> 24);
		p.setColorFilter((argb & 0xffffff) == 0xffffff ? null : new LightingColorFilter(argb & 0xffffff, 0));
	}

	public void drawImagef(Image img, float x, float y, float anchorX, float anchorY, float scaleX, float scaleY, float angle, int argb)
	{
		float w = img.getWidth(), h = img.getHeight();
		tint(argb);
		c.save();
		c.translate(x, y);
		c.rotate(angle);
		c.scale(scaleX, scaleY);
		c.drawBitmap(img.bitmap, img.rect, new RectF(-anchorX * w, -anchorY * h, (1 - anchorX) * w, (1 - anchorY) * h), p);
		c.restore();
	}

	public void drawNumber(Image img, float x, float y, float anchorX, float anchorY, float scaleX, float scaleY, float angle, int number, float spacing, int argb)
	{
		String s = Integer.toString(Math.abs(number));
		int gw = img.rect.width() / 10;
		float w = gw * scaleX, h = img.getHeight() * scaleY, adv = w + spacing;
		float left = -anchorX * (s.length() * adv - spacing);
		tint(argb);
		c.save();
		c.translate(x, y);
		c.rotate(angle);
		for (int i = 0; i < s.length(); i++)
		{
			int d = s.charAt(i) - '0', l = img.rect.left + d * gw;
			c.drawBitmap(img.bitmap, new Rect(l, img.rect.top, l + gw, img.rect.bottom),
					new RectF(left + i * adv, -anchorY * h, left + i * adv + w, (1 - anchorY) * h), p);
		}
		c.restore();
	}

	public void setBlend(int mode)
	{
		p.setXfermode(mode == 2 ? new PorterDuffXfermode(PorterDuff.Mode.ADD) : null);
	}
}
