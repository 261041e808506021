/*
 * Seeds 1000 coins, collects the daily reward, changes a bomb count held only in memory, then
 * presses back. It checks that load step 20 restores both values after they have been zeroed.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackKeySavesProgressTest {

	@Test
	public void backKeySavesWhatTheNextStartReadsBack() {
		Saved.store().putInt("coinNum", 1000).commit();
		Host host = new Host();
		host.frames(60);
		host.tap(240, 470); // the daily reward
		// 1000 seeded coins plus the 500 reward gives 1500.
		assertEquals(1500, tt.coinNum);
		tt.numOfDaZhaoLeft = 7;
		Saved.leadsToExit(host::back);
		// Zeroing both values first proves that the values checked below come from storage and not
		// from memory.
		tt.coinNum = 0;
		tt.numOfDaZhaoLeft = 0;
		Main.onLoading(20); // what the next start reads
		assertEquals(1500, tt.coinNum);
		assertEquals(7, tt.numOfDaZhaoLeft);
	}
}
