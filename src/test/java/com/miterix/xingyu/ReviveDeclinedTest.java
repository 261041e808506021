/*
 * Plays level 1 with no saved lives until the revive offer shows, then declines it. It follows the
 * fail screen: its music, the pack offer, the music stopping and restarting across onPause and
 * onResume, and the way back to the level choice.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.newScenee.Fail_0;
import com.t3.t3opengl.t3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviveDeclinedTest {

	@Test
	public void decliningTheReviveFailsTheLevelAndLeadsBackToTheLevelChoice() {
		Saved.store().putBoolean("hadBuyTongGuan", true).putInt("playerLifes", 0).commit();
		Host host = InGame.level1();
		host.frames(40);
		host.drag(240, 640, 240, 150); // into the enemies' fire
		// Runs up to 2000 single frames until the top scene is the revive offer. If it never
		// shows, the scene check after the close tap fails.
		for (int i = 0; i < 2000 && !host.scenes().endsWith("revive"); i++)
			host.frames(1);
		// The offer's buttons answer only from the next frame on.
		host.frames(1);
		host.tap(420, 150); // close: no revive
		assertEquals("game fail", host.scenes());
		assertTrue(Fail_0.onFail);
		assertTrue(t3.gameAudio.get("failMusic_new").isPlaying());
		host.tap(240, 560); // the pack icon
		assertEquals("game fail new_liBaoHaoJin", host.scenes());
		host.activity.onPause(); // the phone leaves the game: its music stops
		assertFalse(t3.gameAudio.get("gameMusic5_new").isPlaying());
		host.activity.onResume();
		assertTrue(t3.gameAudio.get("gameMusic5_new").isPlaying());
		host.tap(420, 150); // close
		assertEquals("game fail", host.scenes());
		host.tap(240, 460); // back to base
		assertEquals("new_chooseGuan", host.scenes());
	}
}
