package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecommendedAircraftTest {

	@Test
	public void forcePlayStartsWithTheCurrentAircraft() {
		Saved.store().putInt("jieSuoNum", 4).commit();
		Host host = new Host();
		host.frames(60);
		host.tap(240, 470); // the daily reward
		host.tap(240, 640); // start
		host.tap(240, 630); // play
		host.tap(100, 230); // level 4 recommends the locked aircraft 2
		assertEquals("new_chooseGuan new_tuiJianPlayer", host.scenes());
		host.tap(420, 150); // close
		assertEquals("new_chooseGuan", host.scenes());
		host.tap(100, 230);
		host.tap(134, 540); // force play
		assertEquals("game new_VIP", host.scenes()); // the VIP offer from level 4 on
		assertEquals(1, tt.playerType);
		assertEquals(1.16f, tt.hpOfNpc, 1e-5f); // aircraft 1 from level 4 on
	}
}
