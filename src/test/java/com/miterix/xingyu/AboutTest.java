/*
 * Checks that the about scene opens on top of the menu once the daily reward is collected, and
 * that a single tap at the screen centre closes it again.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutTest {

	@Test
	public void aboutOpensFromTheMenuAndATapClosesIt() {
		Host host = new Host();
		host.frames(60);
		host.tap(240, 470); // the daily reward
		host.tap(430, 740); // about
		assertEquals("new_caiDan new_about", host.scenes());
		host.tap(240, 400);
		assertEquals("new_caiDan", host.scenes());
	}
}
