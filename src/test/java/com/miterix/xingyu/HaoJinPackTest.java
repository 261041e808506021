/*
 * From the aircraft choice, opens the pack icon and buys the pack with billing answering paid. It
 * checks the saved coins, bombs and lives, that tip type stays -1, and that closing returns to the
 * aircraft choice.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import cn.cmgame.billing.api.Billing;

import com.cymevo.template.newScenee.new_liBaoHaoJin_0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HaoJinPackTest {

	@Test
	public void packIconOfTheAircraftChoiceSellsTheHaoJinPack() {
		Host host = new Host();
		host.frames(60);
		host.tap(240, 470); // the daily reward
		host.tap(240, 640); // start
		host.tap(240, 110); // the pack icon
		assertEquals("new_choosePlayer new_liBaoHaoJin", host.scenes());
		Billing.answerPaid(true);
		host.tap(240, 470); // buy
		// The 500 daily reward plus 150000 from the pack gives 150500.
		assertEquals(150500, Main.date.getInt("coinNum", -1));
		// Bombs go from 3 to 8 on each side, and lives from 3 to 6.
		assertEquals(8, Main.date.getInt("numOfDaZhaoLeft", -1));
		assertEquals(8, Main.date.getInt("numOfDaZhaoRight", -1));
		assertEquals(6, Main.date.getInt("playerLifes", -1));
		assertEquals(-1, new_liBaoHaoJin_0.buySucessed.typeOfTips);
		host.tap(420, 150); // close
		assertEquals("new_choosePlayer", host.scenes());
	}
}
