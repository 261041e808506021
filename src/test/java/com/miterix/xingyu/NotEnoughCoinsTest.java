/*
 * With only the 500-coin daily reward, tries three buys that cost more: aircraft 2, one lucky draw
 * and the recommended aircraft for level 4. Each must show its own shortage tip, while the coins,
 * the unlock flag and the saved coins stay unchanged.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cymevo.template.newLayerr.buySucessed_0;
import com.t3.t3opengl.t3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotEnoughCoinsTest {

	/** The tip the scene shows, -1 if none (the tip runs only while shown). */
	static int tip(String scene) throws Exception {
		// Each scene keeps its own buySucessed tip, so the tip is looked up by scene name.
		Object s = t3.sceneMgr.getScene(scene);
		// getDeclaredField searches only the scene's own class, so the field must be declared
		// there and not inherited. A missing field throws NoSuchFieldException.
		java.lang.reflect.Field f = s.getClass().getDeclaredField("buySucessed");
		f.setAccessible(true);
		buySucessed_0 b = (buySucessed_0) f.get(s);
		return b.time > 0 ? b.typeOfTips : -1;
	}

	@Test
	public void shortCoinsShowTheirTipAndChangeNothing() throws Exception {
		Saved.store().putInt("jieSuoNum", 4).commit();
		Host host = new Host();
		host.frames(50);
		host.tap(240, 470); // 500 coins
		host.tap(240, 640);
		host.tap(350, 260); // aircraft 2: 15000
		host.tap(165, 470);
		// Tip 30 is the shortage tip of the aircraft purchase. The purchase scene stays open.
		assertEquals(30, tip("new_buyPlayer2"));
		assertEquals("new_choosePlayer new_buyPlayer2", host.scenes());
		assertFalse(tt.jieSuoPlayer2);
		host.tap(420, 150); // close
		host.tap(190, 730); // the lucky draw: 1800
		host.tap(109.5f, 599.5f);
		// Tip 33 is shown for the 1800-coin draw.
		assertEquals(33, tip("new_chouJiang"));
		host.tap(39, 32);
		host.tap(240, 630);
		host.tap(100, 230); // level 4 recommends aircraft 2
		host.tap(346, 540);
		// Tip 37 is shown by the recommendation prompt, which stays open over the level choice.
		assertEquals(37, tip("new_tuiJianPlayer"));
		assertEquals("new_chooseGuan new_tuiJianPlayer", host.scenes());
		assertFalse(tt.jieSuoPlayer2);
		// Still 500 after three refused buys, both in memory and in storage.
		assertEquals(500, tt.coinNum);
		assertEquals(500, Main.date.getInt("coinNum", -1));
	}
}
