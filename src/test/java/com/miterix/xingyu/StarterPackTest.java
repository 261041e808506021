/*
 * Opens the starter pack from the gift icon in level 1 and buys it with a paid answer. It checks
 * the goods: 2388 coins held and saved, four bombs of each kind, the bought flag and tip 2.
 * Closing it returns to the game.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.Billing;

import com.cymevo.template.newScenee.new_liBaoXinShou_0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StarterPackTest {

	@Test
	public void giftIconInGameSellsTheStarterPack() {
		Host host = InGame.level1();
		host.tap(430, 150); // the gift icon
		assertEquals("game new_liBaoXinShou", host.scenes());
		Billing.answerPaid(true);
		host.tap(165, 470);
		assertEquals(2388, tt.coinNum);
		assertEquals(2388, Main.date.getInt("coinNum", -1));
		assertEquals(4, Main.date.getInt("numOfDaZhaoLeft", -1));
		assertEquals(4, Main.date.getInt("numOfDaZhaoRight", -1));
		assertTrue(Main.date.getBoolean("hadBuyXinShouLiBao", false));
		assertEquals(2, new_liBaoXinShou_0.buySucessed.typeOfTips);
		assertTrue(new_liBaoXinShou_0.buySucessed.time > 0); // shown
		host.tap(385, 150); // close
		assertEquals("game", host.scenes());
	}
}
