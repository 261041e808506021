/*
 * Builds raw multi-touch events, each followed by one frame. Finger 0 moves 20 px twice while
 * finger 1 lands still, and the aircraft must end 40 px right at the same height.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Steering (SteerTest) while a second finger is down: each finger moves the aircraft by its own moves. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TwoFingerSteerTest {

	@Test
	public void aSecondFingerDoesNotMoveTheAircraftByTheGapBetweenTheFingers() {
		Host host = InGame.level1();
		host.frames(40);
		float x = tt.playerX, y = tt.playerY;
		fingers(host, MotionEvent.ACTION_DOWN, 200, 500);
		fingers(host, MotionEvent.ACTION_MOVE, 220, 500);
		// POINTER_DOWN for pointer index 1, which sits in the action's pointer-index bits.
		fingers(host, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 220, 500, 300, 300);
		fingers(host, MotionEvent.ACTION_MOVE, 240, 500, 300, 300);
		assertEquals(x + 40, tt.playerX, 0.01f);
		assertEquals(y, tt.playerY, 0.01f);
	}

	/** One event of fingers 0, 1, ... at the given points. */
	private static void fingers(Host host, int action, float... xy) {
		// Two values per finger; an odd last value is dropped.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			p[i] = new MotionEvent.PointerProperties();
			p[i].id = i;
			c[i] = new MotionEvent.PointerCoords();
			c[i].x = xy[2 * i];
			c[i].y = xy[2 * i + 1];
		}
		long t = SystemClock.uptimeMillis();
		// Meta and button state 0, x and y precision 1, device 0, no edge flags, touchscreen
		// source, no flags.
		MotionEvent e = MotionEvent.obtain(t, t, action, n, p, c, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
		host.activity.dispatchTouchEvent(e);
		// Returns the event to the pool; it must not be used after this.
		e.recycle();
		host.frames(1);
	}
}
