/*
 * Starts from a store where aircraft 2 is already unlocked, chooses it and plays level 1. It
 * checks the saved playerType, the enemy HP factor for that aircraft and that the game music
 * plays.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.t3.t3opengl.t3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLevelTest {

	@Test
	public void chosenAircraftStartsLevelOne() {
		// Once unlocked, a tap on aircraft 2 chooses it instead of opening its buy scene.
		Saved.store().putBoolean("jieSuoPlayer2", true).commit();
		Host host = new Host();
		host.frames(60);
		host.tap(240, 470); // the daily reward
		host.tap(240, 640); // start
		host.tap(350, 260); // aircraft 2
		assertEquals(2, Main.date.getInt("playerType", 0));
		host.tap(240, 630); // play
		host.tap(100, 130); // level 1
		host.tap(346, 490); // start
		assertEquals("game", host.scenes());
		assertEquals(0.55f, tt.hpOfNpc, 1e-5f); // aircraft 2 at level 1
		assertTrue(t3.gameAudio.get("gameMusic5_new").isPlaying());
	}
}
