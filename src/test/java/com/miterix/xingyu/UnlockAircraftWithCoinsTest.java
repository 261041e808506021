/*
 * Starts with 15000 saved coins plus the daily 500, then taps the locked aircraft 2 and buys it.
 * The buy scene must close, 15000 must be taken (leaving 500), and the unlock must be saved. Lives
 * and both bomb counts must be 4, and a second tap must choose it.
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
public class UnlockAircraftWithCoinsTest {

	@Test
	public void coinsUnlockAircraft2() {
		Saved.store().putInt("coinNum", 15000).commit();
		Host host = new Host();
		host.frames(50);
		host.tap(240, 470); // +500
		host.tap(240, 640);
		host.tap(350, 260); // the locked aircraft 2
		assertEquals("new_choosePlayer new_buyPlayer2", host.scenes());
		host.tap(165, 470); // unlock
		assertEquals("new_choosePlayer", host.scenes());
		assertEquals(500, Main.date.getInt("coinNum", -1));
		assertTrue(Main.date.getBoolean("jieSuoPlayer2", false));
		assertEquals(4, Main.date.getInt("playerLifes", -1));
		assertEquals(4, Main.date.getInt("numOfDaZhaoLeft", -1));
		assertEquals(4, Main.date.getInt("numOfDaZhaoRight", -1));
		host.tap(350, 260); // now it is chosen
		assertEquals(2, tt.playerType);
	}
}
