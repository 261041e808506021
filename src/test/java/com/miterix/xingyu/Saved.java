package com.miterix.xingyu;

import android.content.SharedPreferences;

import java.security.Permission;

import org.robolectric.RuntimeEnvironment;

/** What the tests set up around a start: an earlier session's saved values, and a process that may not exit. */
public class Saved {

	/** The store "xingkong" as an earlier session left it; call before the start. */
	public static SharedPreferences.Editor store() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("xingkong", 0).edit();
	}

	/**
	 * MainGame's exit flow ends the process with System.exit: while the action runs (the back key, the menu's close
	 * button), that throws SecurityException instead (the runner needs System.exit afterwards).
	 */
	public static void leadsToExit(Runnable action) {
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			action.run();
			throw new AssertionError("no exit");
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(before);
		}
	}
}
