/*
 * Taps the first coin pack in the shop with no paid answer set. It checks that the purchase fails
 * with a toast naming pay id 002, that coins stay at the 500 of the daily reward in memory and in
 * the store, and that no tip shows. The top-left button then closes the shop.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import com.cymevo.template.newScenee.new_shop_0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopPurchaseUnpaidTest {

	@Test
	public void unpaidCoinPurchaseChangesNothing() {
		Host host = new Host();
		host.frames(50);
		host.tap(240, 470); // the daily reward: 500 coins
		host.tap(240, 640);
		host.tap(84.5f, 708.5f); // the shop
		assertEquals("new_choosePlayer new_shop", host.scenes());
		host.tap(388, 285); // 10000 coins
		assertEquals("购买道具：[002] 失败！", ShadowToast.getTextOfLatestToast());
		assertEquals(500, tt.coinNum);
		assertEquals(500, Main.date.getInt("coinNum", -1));
		assertEquals(0, new_shop_0.buySucessed.typeOfTips);
		host.tap(39, 32);
		assertEquals("new_choosePlayer", host.scenes());
	}
}
