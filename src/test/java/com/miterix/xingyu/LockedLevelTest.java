/*
 * With two levels unlocked, starting level 3 shows the toast and keeps the level panel open.
 * Backing out and starting level 2, the highest unlocked level, enters the game.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import org.robolectric.shadows.ShadowToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockedLevelTest {

	@Test
	public void lockedLevelDoesNotStartButTheTopOpenOneDoes() {
		Saved.store().putInt("jieSuoNum", 2).commit();
		Host host = new Host();
		host.frames(60);
		host.tap(240, 470); // the daily reward
		host.tap(240, 640); // start
		host.tap(240, 630); // play
		host.tap(380, 130); // level 3, locked
		host.tap(346, 490); // start
		// The toast is how a refused start is detected. The check below confirms the game scene
		// was not entered.
		assertEquals("管卡尚未开启", ShadowToast.getTextOfLatestToast());
		assertEquals("new_chooseGuan new_chooseGuanSmall", host.scenes());
		host.tap(134, 490); // back to the levels
		assertEquals("new_chooseGuan", host.scenes());
		host.tap(240, 130); // level 2
		host.tap(346, 490);
		assertEquals("game", host.scenes());
	}
}
