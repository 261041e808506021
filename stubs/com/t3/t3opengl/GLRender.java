// Stand-in for the t3 engine (outside code): the renderer, drawing into one 480x800 bitmap instead of OpenGL.
package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import javax.microedition.khronos.opengles.GL10;

public class GLRender
{
	static GLRender single;
	public GL10 gl;
	public Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
	public Canvas canvas = new Canvas(bitmap);
	Paint p = new Paint();

	public static GLRender getSingleton()
	{
		if (single == null)
			single = new GLRender();
		return single;
	}

	public void glCreated()
	{
	}

	public void Changed(int w, int h, int bufW, int bufH)
	{
	}

	public void drawLine(float x1, float y1, float x2, float y2, float width, int argb)
	{
		p.setColor(argb);
		p.setStrokeWidth(width);
		canvas.drawLine(x1, y1, x2, y2, p);
	}

	public void drawCircle(float x, float y, float r, int segments, float width, int argb)
	{
		p.setColor(argb);
		p.setStrokeWidth(width);
		p.setStyle(Paint.Style.STROKE);
		canvas.drawCircle(x, y, r, p);
	}
}
