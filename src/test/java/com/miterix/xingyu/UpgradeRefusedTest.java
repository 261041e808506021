/*
 * Checks two refused upgrades. Item 0, saved at level 5, stays there with no tip. Item 1 costs
 * 2000 against 1500 coins: it shows tip 10 and leaves its level, the coins and the store
 * untouched.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.newScenee.new_qiangHua_0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpgradeRefusedTest {

	@Test
	public void upgradeAtMaxLevelOrShortOfCoinsChangesNothing() {
		// 1000 saved plus the daily 500 gives 1500, short of item 1's 2000.
		Saved.store().putInt("coinNum", 1000).putInt("new_qiangHua.lvOfXuanZhong[0]", 5).commit();
		Host host = new Host();
		host.frames(60);
		host.tap(240, 470); // the daily reward: 1500 coins
		host.tap(240, 640); // start
		host.tap(398, 708); // upgrades, item 0 chosen
		host.tap(130, 580); // item 0 is at level 5
		assertEquals(5, new_qiangHua_0.lvOfXuanZhong[0]);
		assertEquals(0, new_qiangHua_0.buySucessed.typeOfTips);
		host.tap(350, 150); // item 1
		host.tap(130, 580); // 2000 needed
		assertEquals(10, new_qiangHua_0.buySucessed.typeOfTips);
		assertTrue(new_qiangHua_0.buySucessed.time > 0); // the tip runs only while shown
		assertEquals(0, new_qiangHua_0.lvOfXuanZhong[1]);
		assertEquals(1500, tt.coinNum);
		assertEquals(1500, Main.date.getInt("coinNum", -1));
		assertEquals(0, Main.date.getInt("new_qiangHua.lvOfXuanZhong[1]", 0));
	}
}
