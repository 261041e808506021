package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import com.formatTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The VIP's free draw (VipFreeDrawTest) while a paid draw spins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeDrawDuringSpinTest {

	@Test
	public void theFreeDrawWaitsForAPaidSpinToEnd() {
		Saved.store().putBoolean("tt.vip", true).putInt("coinNum", 1300).putInt("tt.chouJiangOfJiLU", 0).commit();
		Host host = new Host();
		host.frames(50);
		host.tap(240, 470); // 1800 coins
		host.tap(240, 640);
		host.tap(190, 730); // the lucky draw
		host.tap(109.5f, 599.5f); // draw once
		host.tap(242, 316); // free, while it spins: not taken
		assertEquals(0, Main.date.getInt("tt.chouJiangOfJiLU", -1));
		host.frames(281);
		host.tap(242, 316);
		assertEquals(formatTime.day, Main.date.getInt("tt.chouJiangOfJiLU", -1));
	}
}
