/*
 * A bullet's velocity is speed × (sin, cos) of the angle, so 0 degrees moves down and 180 moves
 * up; each bullet gets life 3.
 */
package com.cymevo.template.gamee;

import com.t3.t3opengl.Image;

/**
 * 带图片, 角度和速度的玩家子弹池 (炫彩大招). 角度 180 为正上方.
 */
public class NewPlayerManager3 extends Mng
{
	public NewPlayerManager3()
	{
		super(new Obj[120]);
	}

	public void createBt(int type, Image img, float x, float y, float angle, float speed)
	{
		double a = Math.toRadians(angle);
		add(new Obj(type, x, y, speed * (float) Math.sin(a), speed * (float) Math.cos(a), img)).life = 3;
	}
}
