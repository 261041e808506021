/*
 * With the VIP flag saved, makes the free lucky draw and checks the stored day and the prize. A
 * second free draw on the same day must be refused with a toast.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.formatTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipFreeDrawTest {

	@Test
	public void vipDrawsFreeOnceADay() {
		Saved.store().putBoolean("tt.vip", true).commit();
		Host host = new Host();
		host.frames(50);
		host.tap(240, 470); // 500 coins
		host.tap(240, 640);
		host.tap(190, 730); // the lucky draw
		host.tap(242, 316); // free
		assertEquals(formatTime.day, Main.date.getInt("tt.chouJiangOfJiLU", -1));
		host.frames(281);
		// Bomb prizes count 1000 each above the starting six. A 1500-coin prize with no bomb gives
		// 2000 - 500 + 0 = 1500.
		int won = tt.coinNum - 500 + 1000 * (tt.numOfDaZhaoLeft + tt.numOfDaZhaoRight - 6);
		assertTrue("" + won, won == 1000 || won == 1500 || won == 3000);
		host.tap(242, 316);
		assertEquals("已抽取过", ShadowToast.getTextOfLatestToast());
		assertEquals("new_chouJiang", host.scenes());
	}
}
