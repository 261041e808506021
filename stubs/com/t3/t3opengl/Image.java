// Stand-in for the t3 engine (outside code): an image, a rectangle of a loaded bitmap.
package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Image
{
	public final Bitmap bitmap;
	public final Rect rect;

	public Image(Bitmap bitmap, Rect rect)
	{
		this.bitmap = bitmap;
		this.rect = rect;
	}

	public float getWidth()
	{
		return rect.width();
	}

	public float getHeight()
	{
		return rect.height();
	}

	public float height()
	{
		return rect.height();
	}
}
