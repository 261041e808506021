// Stand-in for the t3 engine (outside code): a scene, registered by name in the SceneMgr.
package com.t3.t3window;

import com.t3.t3opengl.t3;

public class Scene extends Window
{
	String name;
	float px = 240, py = 400;
	int maxTouch = 10, showAct = -1, hideAct = -1;

	public Scene(String name)
	{
		this.name = name;
	}

	public void init()
	{
	}

	public void enter()
	{
	}

	public void exit()
	{
	}

	public void pause()
	{
	}

	public void resume()
	{
	}

	public void showScene(String name, boolean b)
	{
		t3.sceneMgr.push(t3.sceneMgr.getScene(name), true);
	}

	public void gotoScene(String name, boolean b)
	{
		t3.sceneMgr.go(this, t3.sceneMgr.getScene(name));
	}

	public void back2Scene(String name)
	{
		t3.sceneMgr.back(this, t3.sceneMgr.getScene(name));
	}

	@Override
	public void show(boolean b)
	{
		t3.sceneMgr.push(this, true);
	}

	public void setPosition(float x, float y)
	{
		px = x;
		py = y;
	}

	public void setMaxTouchCount(int n)
	{
		maxTouch = n;
	}

	public void set_show_action(int id)
	{
		showAct = id;
	}

	public void set_hide_action(int id)
	{
		hideAct = id;
	}

	@Override
	boolean hit(int k, int id, float x, float y)
	{
		return false;
	}
}
