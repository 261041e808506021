/*
 * Pool of 300 enemy bullets of type 1, each flying straight at its given velocity until it leaves
 * the area.
 */
package com.cymevo.template.gamee;

import com.t3.t3opengl.t3;

/**
 * 敌机子弹池.
 */
public class NpcBtManager extends Mng
{
	public Obj[] npcbt = a;

	public NpcBtManager()
	{
		super(new Obj[300]);
	}

	public void create(float x, float y, float vx, float vy)
	{
		add(new Obj(1, x, y, vx, vy, t3.image("npcBt")));
	}
}
