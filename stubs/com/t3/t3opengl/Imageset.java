// Stand-in for the t3 engine (outside code): a named set of images cut from one bitmap.
package com.t3.t3opengl;

import android.graphics.Rect;

import java.util.HashMap;

public class Imageset
{
	final Image whole;
	final HashMap<String, Image> images = new HashMap<String, Image>();

	public Imageset(Image whole)
	{
		this.whole = whole;
	}

	public void put(String name, Image img)
	{
		images.put(name, img);
	}

	public Image getImage(String name)
	{
		Image i = images.get(name);
		if (i == null)
			throw new IllegalStateException("no image " + name);
		return i;
	}

	// cuts the set's image into a columns x b rows frames named prefix + index (row-major)
	public void createImage(String prefix, int a, int b)
	{
		Rect r = whole.rect;
		int w = r.width() / a, h = r.height() / b;
		for (int i = 0; i < a * b; i++)
		{
			int x = r.left + i % a * w, y = r.top + i / a * h;
			put(prefix + i, new Image(whole.bitmap, new Rect(x, y, x + w, y + h)));
		}
	}
}
