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
	public void upgradeTakesCoinsAndIsSaved() {
		Saved.store().putInt("coinNum", 1500).commit();
		Host host = new Host();
		host.frames(60);
		host.tap(240, 470); // the daily reward: 2000 coins
		host.tap(240, 640); // start
		host.tap(398, 708); // upgrades
		host.tap(130, 290); // item 2
		host.tap(130, 580); // upgrade for 2000
		assertEquals(1, new_qiangHua_0.lvOfXuanZhong[2]);
		assertEquals(1, Main.date.getInt("new_qiangHua.lvOfXuanZhong[2]", 0));
		assertEquals(0, tt.coinNum);
		assertEquals(0, Main.date.getInt("coinNum", -1));
	}
}
