package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LotteryTest {

	@Test
	public void oneDrawCosts1800AndGivesAPrizeAfterTheSpin() {
		Saved.store().putInt("coinNum", 1300).commit();
		Host host = new Host();
		host.frames(50);
		host.tap(240, 470); // +500
		host.tap(240, 640);
		host.tap(190, 730); // the lucky draw
		host.tap(109.5f, 599.5f); // draw once
		assertEquals(0, tt.coinNum);
		assertEquals(0, Main.date.getInt("coinNum", -1));
		host.frames(100);
		host.tap(39, 32); // back while it spins
		host.tap(190, 730); // and in again: the spin goes on
		host.frames(281);
		// prizes: 1000 or 1500 coins, or 3 bombs left or right
		int won = tt.coinNum + 1000 * (tt.numOfDaZhaoLeft + tt.numOfDaZhaoRight - 6);
		assertTrue("" + won, won == 1000 || won == 1500 || won == 3000);
		assertEquals(tt.coinNum, Main.date.getInt("coinNum", 0));
		assertEquals(tt.numOfDaZhaoLeft, Main.date.getInt("numOfDaZhaoLeft", 3));
		assertEquals(tt.numOfDaZhaoRight, Main.date.getInt("numOfDaZhaoRight", 3));
	}
}
