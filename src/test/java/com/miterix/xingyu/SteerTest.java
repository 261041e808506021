/*
 * Drags after the aircraft has flown in and checks that it moves by the finger's offset, not to
 * the finger. It must also stop at the left edge.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SteerTest {

	@Test
	public void theAircraftFollowsTheFingerInsideTheField() {
		Host host = InGame.level1();
		host.frames(40); // it flies in from below
		float x = tt.playerX, y = tt.playerY;
		host.drag(200, 500, 260, 400);
		assertEquals(x + 60, tt.playerX, 0.01f);
		assertEquals(y - 100, tt.playerY, 0.01f);
		host.drag(400, 400, 0, 400); // further than the left edge
		assertEquals(0, tt.playerX, 0);
	}
}
