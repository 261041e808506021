// Stand-in for the t3 engine (outside code): the static hub of the engine.
package com.t3.t3opengl;

import android.widget.Toast;

import com.t3.action.ActionMgr;
import com.t3.t3window.SceneMgr;

public class t3
{
	public static MainGame mainGame;
	public static SceneMgr sceneMgr = new SceneMgr();
	public static ImageMgr imgMgr = new ImageMgr();
	public static ActionMgr cactMgr = new ActionMgr();
	public static TimerMgr timerMgr = new TimerMgr();
	public static TextMgr textMgr;
	public static GameAudio gameAudio;

	public static Image image(String name)
	{
		return imgMgr.getImageset(name).getImage(name);
	}

	public static void message(final String text)
	{
		mainGame.runOnUiThread(new Runnable()
		{
			public void run()
			{
				Toast.makeText(mainGame, text, Toast.LENGTH_SHORT).show();
				if (text.equals("886"))
					mainGame.exitGame();
			}
		});
	}
}
