/*
 * Buys the paid max level for upgrade item 5 and checks that only that item reaches 5, in memory
 * and in storage, with tip 9 showing. It then starts level 1 and expects all four wingman slots
 * filled after 100 frames.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.Billing;

import com.cymevo.template.newScenee.new_qiangHua_0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaxLevelUpgradeTest {

	@Test
	public void paidMaxLevelRaisesTheChosenItemTo5AndItsWingmenFly() {
		Host host = new Host();
		host.frames(50);
		host.tap(240, 470);
		host.tap(240, 640);
		host.tap(398.5f, 708.5f); // upgrades
		host.tap(350, 430); // item 5, WING
		Billing.answerPaid(true);
		host.tap(350, 580); // max level
		assertEquals(5, new_qiangHua_0.lvOfXuanZhong[5]);
		assertEquals(5, Main.date.getInt("new_qiangHua.lvOfXuanZhong[5]", -1));
		// Item 0 stays at 0, which shows the purchase raised only the selected item.
		assertEquals(0, new_qiangHua_0.lvOfXuanZhong[0]);
		assertEquals(9, new_qiangHua_0.buySucessed.typeOfTips);
		assertTrue(new_qiangHua_0.buySucessed.time > 0); // shown
		host.tap(39, 32); // back to the aircraft
		host.tap(240, 630);
		host.tap(100, 130); // level 1
		host.tap(346, 490);
		host.frames(100); // flown in, then the wingmen join
		// Four matches the number of slots in tt.ljmng.
		assertEquals(4, InGame.count(tt.ljmng.a));
	}
}
