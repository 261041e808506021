/*
 * Base class for every pool here; layers call upDate and paint each frame, and subclasses add
 * typed create methods on top of add.
 */
package com.cymevo.template.gamee;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;

/**
 * 固定大小的对象池: 空位为 null, 死亡的对象在更新时移除, 暂停时不更新.
 */
public class Mng
{
	public Obj[] a;
	public int length;

	public Mng(Obj[] a)
	{
		this.a = a;
		length = a.length;
	}

	/**
	 * Fills the first free slot; when the pool is full, the object is not stored but is still
	 * returned, so callers can set fields on it without a null check.
	 */
	public Obj add(Obj o)
	{
		for (int i = 0; i < length; i++)
		{
			if (a[i] == null)
			{
				a[i] = o;
				break;
			}
		}
		return o;
	}

	public void upDate()
	{
		if (tt.pause % 2 != 0)
			return;
		for (int i = 0; i < length; i++)
		{
			if (a[i] != null)
			{
				a[i].upDate();
				// Checks for null again because the object's own update may have emptied this
				// slot.
				if (a[i] != null && a[i].dead)
					a[i] = null;
			}
		}
	}

	public void paint(Graphics g)
	{
		for (int i = 0; i < length; i++)
		{
			if (a[i] != null)
				a[i].paint(g);
		}
	}

	public void clear()
	{
		for (int i = 0; i < length; i++)
			a[i] = null;
	}
}
