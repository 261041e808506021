/*
 * Buys the first level of the HP upgrade with exactly the coins it costs and checks the level and
 * coins in memory and in the store. It then plays level 1 to see full and current HP at 120.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import com.cymevo.template.newScenee.new_qiangHua_0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpgradeWithCoinsTest {

	@Test
	public void upgradeTakesCoinsIsSavedAndRaisesTheFullHp() {
		// 1500 saved plus the daily 500 is 2000, the upgrade's price, so 0 coins remain.
		Saved.store().putInt("coinNum", 1500).commit();
		Host host = new Host();
		host.frames(60);
		host.tap(240, 470); // the daily reward: 500 coins, 2000 in all
		host.tap(240, 640); // start
		host.tap(398, 708); // upgrades
		host.tap(350, 150); // item 1, HP
		host.tap(130, 580); // upgrade for 2000
		assertEquals(1, new_qiangHua_0.lvOfXuanZhong[1]);
		assertEquals(1, Main.date.getInt("new_qiangHua.lvOfXuanZhong[1]", 0));
		assertEquals(0, tt.coinNum);
		assertEquals(0, Main.date.getInt("coinNum", -1));
		host.tap(39, 32); // back to the aircraft
		host.tap(240, 630);
		host.tap(100, 130); // level 1
		host.tap(346, 490);
		host.frames(40); // flown in
		assertEquals(120, tt.hpZong, 0);
		assertEquals(120, tt.playerHp, 0);
	}
}
