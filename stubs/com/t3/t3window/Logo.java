// Stand-in for the t3 engine (outside code): the start-up logo scene, which hands over to the loading scene.
package com.t3.t3window;

public class Logo extends Scene
{
	int frames;

	public Logo()
	{
		super("logo");
	}

	@Override
	public void upDate()
	{
		if (++frames == 30)
			gotoScene("loading", true);
	}
}
