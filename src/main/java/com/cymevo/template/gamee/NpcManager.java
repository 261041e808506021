/*
 * Pool of 40 enemies; the array is created as Npc[], so the cast of a to Npc[] succeeds, and
 * create counts each spawn in num.
 */
package com.cymevo.template.gamee;

/**
 * 敌机池; num 为本关已出现的敌机数.
 */
public class NpcManager extends Mng
{
	public Npc[] npc = (Npc[]) a;
	public int num;

	public NpcManager()
	{
		super(new Npc[40]);
	}

	public Npc create(int type, float x, float y, int pattern)
	{
		num++;
		return (Npc) add(new Npc(type, x, y, pattern));
	}
}
