// Stand-in for the t3 engine (outside code): reads an atlas file into an imageset named after the file.
// Format: <imageset image="HT/x.png"><image name="n" x="0" y="0" width="48" height="80"/>...</imageset>
package com.t3.Xml;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.ImageMgr;
import com.t3.t3opengl.Imageset;
import com.t3.t3opengl.t3;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class ImageXmlParser
{
	static ImageXmlParser single = new ImageXmlParser();

	public static ImageXmlParser get()
	{
		return single;
	}

	public void read(String path)
	{
		Element root;
		try (InputStream in = t3.mainGame.getAssets().open(path))
		{
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		} catch (Exception e)
		{
			throw new IllegalStateException("cannot read " + path, e);
		}
		Bitmap b = ImageMgr.load(root.getAttribute("image"));
		Imageset s = t3.imgMgr.addImageset(ImageMgr.baseName(path), b);
		NodeList l = root.getElementsByTagName("image");
		for (int i = 0; i < l.getLength(); i++)
		{
			Element e = (Element) l.item(i);
			int x = Integer.parseInt(e.getAttribute("x")), y = Integer.parseInt(e.getAttribute("y"));
			s.put(e.getAttribute("name"), new Image(b, new Rect(x, y,
					x + Integer.parseInt(e.getAttribute("width")), y + Integer.parseInt(e.getAttribute("height")))));
		}
	}
}
