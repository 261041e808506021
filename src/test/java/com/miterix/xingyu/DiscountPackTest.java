/*
 * Starts level 1 with no left bombs saved, which offers the discount pack at once. An unpaid buy
 * must change nothing. A paid buy adds lives and bombs, saves them and sets tip type 3, and
 * closing the pack returns to the game.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import cn.cmgame.billing.api.Billing;

import com.cymevo.template.newScenee.new_liBaoZhengZhan_0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscountPackTest {

	@Test
	public void theDiscountPackOfferedInGameGivesLivesAndBombsWhenPaid() {
		Saved.store().putInt("numOfDaZhaoLeft", 0).commit();
		Host host = InGame.level1();
		assertEquals("game new_liBaoZhengZhan", host.scenes()); // no left bombs: offered at once
		host.tap(240, 470); // buy, answered unpaid
		assertEquals(3, tt.playerLifes);
		assertEquals(0, tt.numOfDaZhaoLeft);
		Billing.answerPaid(true);
		host.tap(240, 470);
		// Lives go from 3 to 6 (+3), left bombs from 0 to 4 (+4), and right bombs from the
		// first-run 3 to 7 (+4).
		assertEquals(6, Main.date.getInt("playerLifes", 0));
		assertEquals(4, Main.date.getInt("numOfDaZhaoLeft", 0));
		assertEquals(7, Main.date.getInt("numOfDaZhaoRight", 0));
		assertEquals(6, tt.playerLifes);
		assertEquals(3, new_liBaoZhengZhan_0.buySucessed.typeOfTips);
		host.tap(420, 150); // close
		assertEquals("game", host.scenes());
	}
}
