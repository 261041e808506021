package com.miterix.xingyu;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.internal.TextListener;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start program (not a test): runs the game under Robolectric and reads commands, one a line, from standard
 * input: tap X Y, drag X1 Y1 X2 Y2, back, frames N, shot FILE.png, quit. After each command it prints the shown
 * scenes, top last.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	public static void main(String[] args) {
		JUnitCore junit = new JUnitCore();
		junit.addListener(new TextListener(System.out));
		System.exit(junit.run(Play.class).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		Host host = new Host();
		host.frames(60);
		System.out.println("scenes: " + host.scenes());
		String shown = null;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split("\\s+");
			try {
				switch (w[0]) {
				case "tap":
					host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
					break;
				case "drag":
					host.drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]),
							Float.parseFloat(w[4]));
					break;
				case "back":
					host.back();
					break;
				case "frames":
					host.frames(Integer.parseInt(w[1]));
					break;
				case "shot":
					host.shot(w[1]);
					break;
				case "quit":
					return;
				case "":
					continue;
				default:
					System.out.println("commands: tap X Y, drag X1 Y1 X2 Y2, back, frames N, shot FILE.png, quit");
					continue;
				}
			} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
				System.out.println("bad command: " + line + " (" + e + ")");
				continue;
			}
			String toast = ShadowToast.getTextOfLatestToast();
			if (toast != null && !toast.equals(shown)) {
				System.out.println("message: " + toast);
				shown = toast;
			}
			System.out.println("scenes: " + host.scenes());
		}
	}
}
