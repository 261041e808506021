// Stand-in for the t3 engine (outside code): scene registry, overlay stack, frame update/render and input dispatch.
package com.t3.t3window;

import android.view.KeyEvent;

import com.t3.t3opengl.GLRender;

import java.util.ArrayList;
import java.util.HashMap;

public class SceneMgr
{
	HashMap<String, Scene> scenes = new HashMap<String, Scene>();
	ArrayList<Scene> stack = new ArrayList<Scene>();
	ArrayList<Scene> enters = new ArrayList<Scene>();
	ArrayList<Window> acting = new ArrayList<Window>();
	Scene touched;
	Graphics g = new Graphics();

	public void addScene(Scene s, boolean b)
	{
		scenes.put(s.name, s);
		s.init();
	}

	public Scene getScene(String name)
	{
		return scenes.get(name);
	}

	public ArrayList<String> shownNames()
	{
		ArrayList<String> l = new ArrayList<String>();
		for (Scene s : stack)
			l.add(s.name);
		return l;
	}

	public void set_state(int state)
	{
	}

	Scene top()
	{
		return stack.isEmpty() ? null : stack.get(stack.size() - 1);
	}

	boolean live()
	{
		return top() == touched;
	}

	// exits and removes the scenes from index i up
	void cut(int i)
	{
		while (stack.size() > i)
		{
			Scene s = stack.remove(stack.size() - 1);
			s.exit();
			s.startAction(s.hideAct);
		}
	}

	void push(Scene s, boolean pauseTop)
	{
		if (pauseTop && top() != null && top() != s)
			top().pause();
		stack.remove(s);
		stack.add(s);
		if (!enters.contains(s))
			enters.add(s);
	}

	void go(Scene from, Scene to)
	{
		int i = stack.indexOf(from);
		if (i < 0)
		{
			push(to, true);
			return;
		}
		int j = stack.indexOf(to);
		cut(j < 0 ? i : Math.min(i, j));
		push(to, false);
	}

	void back(Scene from, Scene to)
	{
		int i = stack.indexOf(from);
		if (i >= 0)
			cut(i);
		i = stack.indexOf(to);
		if (i < 0)
			push(to, false);
		else
		{
			cut(i + 1);
			to.resume();
		}
	}

	public void window_upDate()
	{
		while (!enters.isEmpty())
		{
			Scene s = enters.remove(0);
			if (stack.contains(s))
			{
				s.startAction(s.showAct);
				s.enter();
			}
		}
		if (top() != null)
			top().updateAll();
		for (Window w : new ArrayList<Window>(acting))
			w.stepAction();
	}

	public void window_render()
	{
		GLRender.getSingleton().bitmap.eraseColor(0xff000000);
		for (Scene s : new ArrayList<Scene>(stack))
			if (!enters.contains(s))
			{
				g.begin(s);
				s.paintAll(g);
				g.end();
			}
	}

	void touch(int k, int id, float x, float y)
	{
		touched = top();
		if (touched != null && id < touched.maxTouch)
			touched.touch(k, id, x, y);
	}

	public void window_touch_pressed(int id, float x, float y)
	{
		touch(0, id, x, y);
	}

	public void window_touch_moved(int id, float x, float y)
	{
		touch(1, id, x, y);
	}

	public void window_touch_Released(int id, float x, float y)
	{
		touch(2, id, x, y);
	}

	boolean forward(int id)
	{
		return touched != null && live() && id < touched.maxTouch;
	}

	public void OnTouchPressed(int id, float x, float y)
	{
		if (forward(id))
			touched.OnTouchPressed(id, x, y);
	}

	public void OnTouchMoved(int id, float x, float y)
	{
		if (forward(id))
			touched.OnTouchMoved(id, x, y);
	}

	public void OnTouchReleased(int id, float x, float y)
	{
		if (forward(id))
			touched.OnTouchReleased(id, x, y);
	}

	public boolean window_key_pressed(int keyCode, KeyEvent event)
	{
		return top() != null && top().KeyPressed(keyCode, event);
	}

	public boolean window_key_released(int keyCode, KeyEvent event)
	{
		return top() != null && top().KeyReleased(keyCode, event);
	}

	public void hide(boolean b)
	{
		if (top() != null)
			top().pause();
	}

	public void show(boolean b)
	{
		if (top() != null)
			top().resume();
	}
}
