/*
 * With the daily reward collected, the tap on the menu's close button at the lower left is passed
 * to Saved.leadsToExit, which checks that it leads to exit.
 */
package com.miterix.xingyu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuCloseExitsTest {

	@Test
	public void menuCloseButtonLeadsToExit() {
		Host host = new Host();
		host.frames(60);
		host.tap(240, 470); // the daily reward
		Saved.leadsToExit(() -> host.tap(50, 740));
	}
}
