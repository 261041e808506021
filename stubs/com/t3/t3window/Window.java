// Stand-in for the t3 engine (outside code): common base of scenes, layers and buttons.
package com.t3.t3window;

import android.view.KeyEvent;

import com.t3.action.Action;
import com.t3.action.ComboAction;
import com.t3.t3opengl.t3;

import java.util.ArrayList;

public class Window
{
	public int actTint = -1;
	public float actScaleX = 1, actScaleY = 1;
	boolean vis = true;
	ArrayList<Window> kids = new ArrayList<Window>();
	ComboAction act;
	long actStart;

	public void addChild(Window w)
	{
		kids.add(w);
	}

	public void show(boolean b)
	{
		vis = true;
	}

	public void hide(boolean b)
	{
		vis = false;
	}

	public void paint(Graphics g)
	{
	}

	public void upDate()
	{
	}

	public boolean OnTouchPressed(int id, float x, float y)
	{
		return false;
	}

	public boolean OnTouchMoved(int id, float x, float y)
	{
		return false;
	}

	public boolean OnTouchReleased(int id, float x, float y)
	{
		return false;
	}

	public boolean KeyPressed(int keyCode, KeyEvent event)
	{
		return false;
	}

	public boolean KeyReleased(int keyCode, KeyEvent event)
	{
		return false;
	}

	public void action_end(int id)
	{
	}

	void paintAll(Graphics g)
	{
		paint(g);
		for (Window w : new ArrayList<Window>(kids))
			if (w.vis)
				w.paintAll(g);
	}

	void updateAll()
	{
		upDate();
		for (Window w : new ArrayList<Window>(kids))
			if (w.vis)
				w.updateAll();
	}

	// k: 0 pressed, 1 moved, 2 released; children first, topmost (last added) first.
	// A handler that returns true has taken the touch: it goes to no window below.
	boolean touch(int k, int id, float x, float y)
	{
		ArrayList<Window> l = new ArrayList<Window>(kids);
		for (int i = l.size(); i-- > 0;)
			if (l.get(i).vis && t3.sceneMgr.live() && l.get(i).touch(k, id, x, y))
				return true;
		return t3.sceneMgr.live() && hit(k, id, x, y);
	}

	boolean hit(int k, int id, float x, float y)
	{
		if (k == 0)
			return OnTouchPressed(id, x, y);
		else if (k == 1)
			return OnTouchMoved(id, x, y);
		else
			return OnTouchReleased(id, x, y);
	}

	void startAction(int id)
	{
		if (id < 0)
			return;
		act = t3.cactMgr.get(id);
		actStart = t3.timerMgr.listTime;
		if (!t3.sceneMgr.acting.contains(this))
			t3.sceneMgr.acting.add(this);
	}

	void stepAction()
	{
		boolean done = true;
		for (Action a : act.actions)
		{
			float t = a.ms <= 0 ? 1 : Math.min(1, (t3.timerMgr.listTime - actStart) / (float) a.ms);
			a.apply(this, t);
			done &= t >= 1;
		}
		if (done)
		{
			t3.sceneMgr.acting.remove(this);
			int id = act.getID();
			act = null;
			action_end(id);
		}
	}
}
