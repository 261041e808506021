/*
 * Checks that a fresh start reaches the menu within 60 frames with the menu music playing, and
 * that the login day held in tt matches the saved one.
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
public class ColdStartTest {

	@Test
	public void coldStartReachesTheMenu() {
		Host host = new Host();
		host.frames(60);
		// The check uses startsWith because the daily reward scene is shown on top of the menu at
		// this point.
		assertTrue(host.scenes(), host.scenes().startsWith("new_caiDan"));
		assertTrue(t3.gameAudio.get("menuMusic_new").isPlaying());
		assertEquals(tt.dayOfDengLu, Main.date.getInt("tt.dayOfDengLu", -1));
	}
}
