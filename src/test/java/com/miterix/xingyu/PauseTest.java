/*
 * Waits until an enemy shot exists, then pauses. It checks that a drag, ten frames and a bomb tap
 * leave the aircraft, the shot, an enemy, pass.createTime and the bomb count as they were.
 * Resuming must let the shot and createTime move again.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.cymevo.template.game.pass.pass;
import com.cymevo.template.gamee.Obj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PauseTest {

	@Test
	public void pauseStopsThePlayAndResumeRestartsIt() {
		Host host = InGame.level1();
		Obj shot;
		// Steps single frames until an enemy shot exists, so the shot and its y can be watched
		// across the pause.
		while ((shot = InGame.first(tt.npcbtmng.npcbt)) == null)
			host.frames(1);
		Obj enemy = InGame.first(tt.npcmng.npc);
		host.tap(55, 15); // pause
		assertEquals(1, tt.pause);
		float x = tt.playerX, y = shot.y, ey = enemy.y;
		int t = pass.createTime;
		host.drag(240, 300, 300, 200);
		host.frames(10);
		assertEquals(x, tt.playerX, 0);
		assertEquals(y, shot.y, 0);
		assertEquals(ey, enemy.y, 0);
		assertEquals(t, pass.createTime);
		host.tap(60, 740); // the left bomb, under the pause menu
		assertEquals(3, tt.numOfDaZhaoLeft);
		host.tap(346, 490); // resume, in the pause menu
		assertEquals(0, tt.pause);
		assertNotEquals(y, shot.y, 0);
		assertNotEquals(t, pass.createTime);
	}
}
