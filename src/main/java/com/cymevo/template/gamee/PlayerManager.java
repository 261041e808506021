/*
 * Has only one slot, so a second create while a player exists does not store the new aircraft, yet
 * the playerBase constructor still resets tt.playerY and moveStatus.
 */
package com.cymevo.template.gamee;

import com.cymevo.template.game.player.playerBase;

/**
 * 玩家飞机池 (只有一架).
 */
public class PlayerManager extends Mng
{
	public playerBase[] player = (playerBase[]) a;

	public PlayerManager()
	{
		super(new playerBase[1]);
	}

	/** 新飞机从屏幕下方飞入, x, y 不用. */
	public void create(int type, float x, float y)
	{
		add(new playerBase(type));
	}
}
