/*
 * Base moving object. upDate advances time, adds velocity and then gravity ay, and steps the frame
 * animation. It marks the object dead when a one-shot animation ends, or when an object that is
 * unanimated or looping goes more than 80 pixels outside the 480x800 view. paint draws it centred
 * with its scale and tint.
 */
package com.cymevo.template.gamee;

import com.t3.t3opengl.Image;
import com.t3.t3window.Graphics;

/**
 * 对象池里的一个对象: 位置, 速度, 类型, 生命(子弹为伤害), 图片或帧动画.
 */
public class Obj
{
	public float x, y, vx, vy, ay, life, scale = 1;
	public int type, time, argb = -1, frameGap = 3;
	public Image img;
	public Image[] frames;
	public boolean loop, dead;

	public Obj(int type, float x, float y, float vx, float vy, Image img)
	{
		this.type = type;
		this.x = x;
		this.y = y;
		this.vx = vx;
		this.vy = vy;
		this.img = img;
	}

	public void upDate()
	{
		time++;
		x += vx;
		y += vy;
		vy += ay;
		if (frames != null)
		{
			// With frameGap 3 and 12 frames, a one-shot animation shows each image for 3 ticks and
			// dies at time 36.
			int f = time / frameGap;
			if (f >= frames.length && !loop)
				dead = true;
			else
				img = frames[f % frames.length];
		}
		if ((frames == null || loop) && (x < -80 || x > 560 || y < -80 || y > 880))
			dead = true;
	}

	public void paint(Graphics g)
	{
		if (img != null)
			g.drawImagef(img, x, y, 0.5f, 0.5f, scale, scale, 0, argb);
	}

	public boolean near(float px, float py, float r)
	{
		return Math.abs(x - px) < r && Math.abs(y - py) < r;
	}
}
