/*
 * Starts with 15000 coins and four levels unlocked, then opens level 4 and buys its recommended
 * aircraft 2 from the prompt. It checks that the game starts with that aircraft and that the
 * purchase and its bonus are saved.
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
public class BuyRecommendedAircraftTest {

	@Test
	public void buyingTheRecommendedAircraftStartsTheLevelWithIt() {
		Saved.store().putInt("coinNum", 15000).putInt("jieSuoNum", 4).commit();
		Host host = new Host();
		host.frames(50);
		host.tap(240, 470); // +500
		host.tap(240, 640);
		host.tap(240, 630);
		host.tap(100, 230); // level 4 recommends aircraft 2
		host.tap(346, 540); // buy
		assertTrue(host.scenes(), host.scenes().startsWith("game"));
		assertEquals(2, tt.playerType);
		// 15000 seeded plus 500 reward, minus the 15000 price of aircraft 2, leaves 500.
		assertEquals(500, Main.date.getInt("coinNum", -1));
		assertTrue(Main.date.getBoolean("jieSuoPlayer2", false));
		// Lives and both bomb counts are saved as 4, one above the first-run value of 3 in tt.
		assertEquals(4, Main.date.getInt("playerLifes", -1));
		assertEquals(4, Main.date.getInt("numOfDaZhaoLeft", -1));
		assertEquals(4, Main.date.getInt("numOfDaZhaoRight", -1));
	}
}
