/*
 * Plays level 1 until the first score and checks that it comes from a kill.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShootDownTest {

	@Test
	public void theAircraftShootsAnEnemyDown() {
		Host host = InGame.level1();
		assertEquals("game", host.scenes());
		// Runs at most 600 frames and stops as soon as deFen leaves 0.
		for (int i = 0; i < 600 && tt.deFen == 0; i++)
			host.frames(1);
		assertTrue(tt.deFen >= 100);
		assertTrue(tt.numOfKilledNpc > 0);
	}
}
