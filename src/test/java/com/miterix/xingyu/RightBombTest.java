/*
 * Waits for enemy shots, then fires the right bomb. It checks that one bomb is used, that each
 * shot present before becomes a crystal worth two coins, and that berserk mode ends within 135
 * frames.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.gamee.Obj;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RightBombTest {

	@Test
	public void theRightBombTurnsEnemyShotsIntoCoinsAndGoesBerserkForAWhile() {
		Host host = InGame.level1();
		while (InGame.first(tt.npcbtmng.npcbt) == null)
			host.frames(1);
		// A copy, since the check below compares the earlier shots against the manager's array
		// after the bomb.
		Obj[] before = tt.npcbtmng.npcbt.clone();
		int coins = tt.coinNum, shots = InGame.count(before);
		host.tap(420, 740); // the right bomb (15 px in from the corner)
		assertEquals(2, tt.numOfDaZhaoRight);
		for (Obj shot : before) // gone; enemies may fire anew in the tap's frames
			assertFalse(shot != null && Arrays.asList(tt.npcbtmng.npcbt).contains(shot));
		assertEquals(shots, InGame.count(tt.crystalmng.crystal));
		// Two coins a shot: with 5 shots the count grows by 10.
		assertEquals(coins + 2 * shots, tt.coinNum);
		assertTrue(tt.baoZou);
		host.frames(135); // 2000 ms
		assertFalse(tt.baoZou);
	}
}
