package com.miterix.xingyu;

import com.cymevo.template.gamee.Npc;
import com.cymevo.template.gamee.Obj;

/** The in-game tests' start: level 1 reached by taps from the menu, and what they look at on the field. */
public class InGame {

	public static Host level1() {
		Host host = new Host();
		host.frames(60);
		host.tap(240, 470); // the daily reward
		host.tap(240, 640); // start
		host.tap(240, 630); // the aircraft chosen
		host.tap(100, 130); // level 1
		host.tap(346, 490); // its start button
		return host;
	}

	public static Obj first(Obj[] pool) {
		for (Obj o : pool)
			if (o != null)
				return o;
		return null;
	}

	public static int count(Obj[] pool) {
		int n = 0;
		for (Obj o : pool)
			n += o == null ? 0 : 1;
		return n;
	}

	/** Live enemies the bombs reach (below the top edge). */
	public static int enemiesIn() {
		int n = 0;
		for (Npc e : tt.npcmng.npc)
			n += e != null && e.y > 0 && e.life > 0 ? 1 : 0;
		return n;
	}
}
