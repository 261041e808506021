package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import cn.cmgame.billing.api.Billing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A paid revive (declining it: ReviveDeclinedTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviveTest {

	@Test
	public void aPaidReviveBringsTheGameBackWithThreeLives() {
		Saved.store().putBoolean("hadBuyTongGuan", true).putInt("playerLifes", 0).commit();
		Host host = InGame.level1();
		host.frames(40);
		host.drag(240, 640, 240, 150); // into the enemies' fire
		for (int i = 0; i < 2000 && !host.scenes().endsWith("revive"); i++)
			host.frames(1);
		host.frames(1); // its buttons show from the next frame on
		host.tap(240, 470); // revive, answered unpaid
		assertEquals("game revive", host.scenes());
		assertEquals(0, tt.playerLifes);
		Billing.answerPaid(true);
		host.tap(240, 470);
		assertEquals("game", host.scenes());
		assertEquals(3, Main.date.getInt("playerLifes", 0));
		assertEquals(7, Main.date.getInt("numOfDaZhaoLeft", 0));
		host.frames(40); // the new aircraft flies in, whole again
		assertEquals(tt.hpZong, tt.playerHp, 0);
	}
}
