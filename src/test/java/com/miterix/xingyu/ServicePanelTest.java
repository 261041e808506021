/*
 * Opens the service panel over the aircraft choice and checks that a tap in the middle of the
 * screen closes it again.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServicePanelTest {

	@Test
	public void anyTapDismissesTheServicePanel() {
		Host host = new Host();
		host.frames(60);
		host.tap(240, 470); // the daily reward
		host.tap(240, 640); // start
		host.tap(290, 730); // service
		assertEquals("new_choosePlayer new_keFu", host.scenes());
		host.tap(240, 400);
		assertEquals("new_choosePlayer", host.scenes());
	}
}
