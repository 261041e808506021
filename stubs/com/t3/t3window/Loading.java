// Stand-in for the t3 engine (outside code): the loading scene, one Main.onLoading step per frame, then the menu.
package com.t3.t3window;

import com.miterix.xingyu.Main;

public class Loading extends Scene
{
	int step;

	public Loading()
	{
		super("loading");
	}

	@Override
	public void upDate()
	{
		if (step >= 20)
			return;
		Main.onLoading(++step);
		if (step == 20)
			gotoScene("new_caiDan", true);
	}
}
