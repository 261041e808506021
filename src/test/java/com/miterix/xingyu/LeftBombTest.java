/*
 * Starts level 1 with one left bomb and waits until some enemy is below the top edge. Firing the
 * bomb must clear every such enemy, bring the count to 0 and offer the discount pack. Tapping the
 * empty bomb again offers the pack again and leaves the count at 0.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeftBombTest {

	@Test
	public void theLeftBombHitsEveryEnemyAndWhenUsedUpOffersThePack() {
		Saved.store().putInt("numOfDaZhaoLeft", 1).commit();
		Host host = InGame.level1();
		// The loop has no frame limit; it runs until enemiesIn counts at least one enemy.
		while (InGame.enemiesIn() == 0)
			host.frames(1);
		host.tap(60, 740); // the left bomb (15 px in from the corner)
		assertEquals(0, InGame.enemiesIn());
		assertEquals(0, tt.numOfDaZhaoLeft);
		assertEquals("game new_liBaoZhengZhan", host.scenes()); // the last one used: offered once
		host.tap(420, 150); // its close button
		assertEquals("game", host.scenes());
		host.tap(60, 740);
		assertEquals("game new_liBaoZhengZhan", host.scenes());
		assertEquals(0, tt.numOfDaZhaoLeft);
	}
}
