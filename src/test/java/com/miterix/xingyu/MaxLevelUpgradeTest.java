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
	public void paidMaxLevelRaisesTheChosenItemTo5() {
		Host host = new Host();
		host.frames(50);
		host.tap(240, 470);
		host.tap(240, 640);
		host.tap(398.5f, 708.5f); // upgrades
		host.tap(130, 290); // item 2
		Billing.answerPaid(true);
		host.tap(350, 580); // max level
		assertEquals(5, new_qiangHua_0.lvOfXuanZhong[2]);
		assertEquals(5, Main.date.getInt("new_qiangHua.lvOfXuanZhong[2]", -1));
		assertEquals(0, new_qiangHua_0.lvOfXuanZhong[0]);
		assertEquals(9, new_qiangHua_0.buySucessed.typeOfTips);
		assertTrue(new_qiangHua_0.buySucessed.time > 0); // shown
	}
}
