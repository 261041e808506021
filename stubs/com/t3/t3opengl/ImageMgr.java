// Stand-in for the t3 engine (outside code): the image manager behind t3.imgMgr.
package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.InputStream;
import java.util.HashMap;

public class ImageMgr
{
	final HashMap<String, Imageset> sets = new HashMap<String, Imageset>();

	public static Bitmap load(String path)
	{
		try (InputStream in = t3.mainGame.getAssets().open(path))
		{
			return BitmapFactory.decodeStream(in);
		} catch (Exception e)
		{
			throw new IllegalStateException("cannot load " + path, e);
		}
	}

	public static String baseName(String path)
	{
		String n = path.substring(path.lastIndexOf('/') + 1);
		return n.substring(0, n.lastIndexOf('.'));
	}

	// registers a set whose whole image is the given bitmap
	public Imageset addImageset(String name, Bitmap b)
	{
		Imageset s = new Imageset(new Image(b, new Rect(0, 0, b.getWidth(), b.getHeight())));
		sets.put(name, s);
		return s;
	}

	public Imageset getImageset(String name)
	{
		Imageset s = sets.get(name);
		if (s == null)
			throw new IllegalStateException("no imageset " + name);
		return s;
	}

	public void loadImageForDir(String dir)
	{
		try
		{
			for (String f : t3.mainGame.getAssets().list(dir))
				if (f.endsWith(".png"))
				{
					Imageset s = addImageset(baseName(f), load(dir + "/" + f));
					s.put(baseName(f), s.whole);
				}
		} catch (java.io.IOException e)
		{
			throw new IllegalStateException("cannot list " + dir, e);
		}
	}
}
