/*
 * Clears level 1 by bombing while enemies are on screen, then claims the win. On the card scene it
 * checks that the next level is unlocked and that buy-all does nothing before a card is open. A
 * second card must stay shut while one turns, one card pays 300 to 499 coins, and buy-all then
 * adds 80000.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.Billing;

import com.cymevo.template.newScenee.new_fanPai_0;
import com.t3.t3opengl.t3;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WinTest {

	@Test
	public void aWonLevelOpensTheNextAndItsCardsGiveCoins() throws Exception {
		// 99 left bombs, so the loop does not run out of them.
		Saved.store().putInt("numOfDaZhaoLeft", 99).commit();
		Host host = InGame.level1();
		for (int i = 0; i < 2000 && !host.scenes().endsWith("Win"); i++) {
			if (InGame.enemiesIn() > 0)
				host.tap(60, 740); // the left bomb, also on the boss
			else
				host.frames(1);
		}
		assertEquals("game Win", host.scenes());
		host.tap(240, 460); // claim
		assertEquals("new_fanPai", host.scenes());
		assertEquals(2, Main.date.getInt("jieSuoNum", 0));
		Billing.answerPaid(true);
		int coins = tt.coinNum;
		host.tap(240, 585); // buy all: not before a card is open
		assertEquals(coins, tt.coinNum);
		host.tap(94, 244); // a card
		host.tap(240, 244); // another while the first turns: it stays shut
		// hadFan is private, so it is read by reflection from the live scene; entry 1 is the
		// second card tapped.
		Field open = new_fanPai_0.class.getDeclaredField("hadFan");
		open.setAccessible(true);
		assertFalse(((boolean[]) open.get(t3.sceneMgr.getScene("new_fanPai")))[1]);
		host.frames(25);
		int won = tt.coinNum - coins;
		assertTrue(won + "", won >= 300 && won < 500);
		assertEquals(tt.coinNum, Main.date.getInt("coinNum", 0));
		host.tap(240, 585);
		assertEquals(coins + won + 80000, tt.coinNum);
		host.tap(457, 83); // close
		assertEquals("new_choosePlayer", host.scenes());
	}
}
