package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The gift icon once the starter pack is bought (not bought: StarterPackTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftIconTest {

	@Test
	public void theGiftIconOffersTheDiscountPackOnceTheStarterPackIsBought() {
		Saved.store().putBoolean("hadBuyXinShouLiBao", true).commit();
		Host host = InGame.level1();
		host.tap(430, 150); // the gift icon
		assertEquals("game new_liBaoZhengZhan", host.scenes());
		host.tap(420, 150); // close
		assertEquals("game", host.scenes());
	}
}
