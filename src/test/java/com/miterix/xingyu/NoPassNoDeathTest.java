package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Without the pass (tt.hadBuyTongGuan, off on a first run) the aircraft can't die; with it: ReviveTest. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoPassNoDeathTest {

	@Test
	public void withoutThePassEnemyFireTakesNoLife() {
		Host host = InGame.level1();
		host.frames(40);
		host.drag(240, 640, 240, 150); // into the enemies' fire
		float lowest = tt.hpZong;
		for (int i = 0; i < 1000; i++) {
			host.frames(1);
			assertTrue(tt.playerHp > 0); // no death frame
			lowest = Math.min(lowest, tt.playerHp);
		}
		assertEquals(0.12f, lowest, 0); // held at the floor, hit after hit
		assertEquals(3, tt.playerLifes);
	}
}
