package com.cymevo.template.newLayerr;

import com.miterix.xingyu.heTu;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * In-game pause menu, shown by gameUI_0's pause button: resume, or leave for the level choice.
 * The music stays paused while it shows, and the layers below it get no touches.
 */
public class Pause2_0 extends Layer
{
	public Pause2_0(float x, float y, float w, float h, float anchorX, float anchorY)
	{
		super(x, y, w, h, anchorX, anchorY);
		addChild(new Button(134, 490, heTu.btn_fanHuiJiDi1, heTu.btn_fanHuiJiDi2)
		{
			public void down(int _id)
			{
				jieShu();
				t3.sceneMgr.getScene("game").gotoScene("new_chooseGuan", true);
			}
		});
		addChild(new Button(346, 490, t3.image("btn_jiXu"))
		{
			public void down(int _id)
			{
				jieShu();
				t3.gameAudio.playSound(music());
			}
		});
	}

	String music()
	{
		return tt.bossSoundIsPlaying ? "boss_new" : "gameMusic5_new";
	}

	void jieShu()
	{
		hide(false);
		tt.pause = 0;
		tt.inPauseLayer = false;
	}

	@Override
	public void upDate()
	{
		t3.gameAudio.pauseSound(music());
	}

	// Drawn over the whole screen, the menu takes the touches that its buttons leave.
	@Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		return true;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y)
	{
		return true;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y)
	{
		return true;
	}

	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		g.drawImagef(t3.image("pause_di"), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
	}
}
