/*
 * Opens the shop from the start screen, sets a paid billing answer, then taps four coin buttons in
 * turn. After each tap it checks the running total in tt.coinNum and in the saved "coinNum", and
 * which purchase tip new_shop_0 shows.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import cn.cmgame.billing.api.Billing;

import com.cymevo.template.newScenee.new_shop_0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaidPurchaseGivesItsGoodsTest {

	@Test
	public void eachShopButtonGivesTheCoinsOfItsId() {
		Host host = new Host();
		host.frames(50);
		host.tap(240, 470);
		host.tap(240, 640);
		host.tap(84.5f, 708.5f); // the shop
		Billing.answerPaid(true);
		// button x, y; coins and tip of MainGame.paySucess for pay ids 2-5
		int[][] buy = { { 388, 285, 10000, 11 }, { 388, 635, 30000, 12 }, { 134, 502, 80000, 13 }, { 350, 502, 150000, 14 } };
		int coins = tt.coinNum;
		for (int[] b : buy) {
			host.tap(b[0], b[1]);
			// The expected total grows by each pack. From a start count c it is c + 10000 after
			// the first button and c + 40000 after the second.
			coins += b[2];
			assertEquals(coins, tt.coinNum);
			assertEquals(coins, Main.date.getInt("coinNum", -1));
			assertEquals(b[3], new_shop_0.buySucessed.typeOfTips);
			assertEquals(1, new_shop_0.buySucessed.time); // shown anew
		}
	}
}
