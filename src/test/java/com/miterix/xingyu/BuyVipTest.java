/*
 * Taps the free lucky draw as a player without VIP, which opens the VIP offer, then buys the offer
 * with billing answering paid. It checks that VIP is set in memory and in storage and that the
 * offer closes back to the draw.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.Billing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyVipTest {

	@Test
	public void freeDrawOffersVipAndPaidVipReturnsToTheDraw() {
		Host host = new Host();
		host.frames(50);
		host.tap(240, 470);
		host.tap(240, 640);
		host.tap(190, 730); // the lucky draw
		host.tap(242, 316); // free: only for VIP
		assertEquals("new_chouJiang new_VIP", host.scenes());
		// Set before the buy tap, because the buy tap is where the billing answer is used.
		Billing.answerPaid(true);
		host.tap(240, 470); // buy
		assertTrue(tt.vip);
		assertTrue(Main.date.getBoolean("tt.vip", false));
		assertEquals("new_chouJiang", host.scenes());
	}
}
