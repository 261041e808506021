/*
 * Checks that a first start shows the daily reward over the menu, and that collecting it saves 500
 * coins and today's day of month. After a trip to the aircraft choice and back, the menu shows
 * alone.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import com.formatTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyLoginTest {

	@Test
	public void dailyRewardIsSavedAndOpensOnceADay() {
		Host host = new Host();
		host.frames(60);
		assertEquals("new_caiDan new_meiRiDengLu", host.scenes());
		host.tap(240, 470); // GET
		assertEquals(500, Main.date.getInt("coinNum", 0));
		// formatTime.day is the day of month taken from Calendar.DATE.
		assertEquals(formatTime.day, Main.date.getInt("tt.dayOfJiLU", 0));
		host.tap(240, 640); // start
		host.tap(39, 32); // back to the menu
		assertEquals("new_caiDan", host.scenes());
	}
}
