package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.newLayerr.gameUI_0;

/**
 * Revive offer shown over the game when the last life is lost: the revive button buys pay 9
 * (MainGame.paySucess revives and returns to the game), the close button gives up and shows "fail".
 */
public class Revive_0 extends Scene
{
	/**
	 * The offer has been shown in this run; Game_0.exit clears it.
	 */
	public static boolean hadInRevive = false;

	ComboAction showAct;
	StateButton btn_xx, btn_xx2;
	float xOfBtn, yOfBtn;
	boolean btnDown;

	public Revive_0(String n)
	{
		super(n);
	}

	@Override
	public void init()
	{
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Scale.To(new Vector2(1, 0), new Vector2(1, 1), 100, 0));
		set_show_action(showAct.getID());
		xOfBtn = tt.xOfLiBaoBtn + 75;
		yOfBtn = tt.yOfLiBaoBtn;
		btn_xx = new StateButton(tt.xOfXXBtn - 20, tt.yOfXXBtn, t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_xx"))
		{
			public void state_change(int handle)
			{
				fangQi();
			}
		};
		addChild(btn_xx);
		btn_xx2 = new StateButton(90, 240, t3.imgMgr.getImageset("heTu_scene_4").getImage("xx"))
		{
			public void state_change(int handle)
			{
				fangQi();
			}
		};
		addChild(btn_xx2);
		btn_xx.hide(false);
		btn_xx2.hide(false);
	}

	/**
	 * Giving up: back to the game with the fail screen on top, play stopped and the field emptied.
	 */
	void fangQi()
	{
		t3.sceneMgr.getScene("revive").back2Scene("game");
		Game_0.ShowPauseScene = false;
		t3.sceneMgr.getScene("fail").show(false);
		tt.pause = 1;
		t3.gameAudio.playSound("failMusic_new");
		tt.playerHp = tt.hpZong;
		tt.clearNpcBt();
		tt.clearNpc();
		tt.clearProp();
		tt.clearPlayerBt();
		tt.clearPlayer();
		gameUI_0.time = 0;
	}

	@Override
	public void enter()
	{
		hadInRevive = true;
		btnDown = false;
		btn_xx.hide(false);
		btn_xx2.hide(false);
		if (tt.useXBtn)
		{
			btn_xx2.show(false);
		}
		else
		{
			btn_xx.show(false);
		}
	}

	@Override
	public void exit()
	{
		// After a paid revive the aircraft is invincible again: let a later death open the offer again.
		if (tt.timeOfWuDi > 0)
		{
			gameUI_0.hadToRevive = false;
		}
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		g.drawImagef(t3.image("liBao_fuHuo_bg"), 240, tt.changeH + 330, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(t3.image(btnDown ? "btn_fuHuo2" : "btn_fuHuo1"), xOfBtn, yOfBtn, 0.5f, 0.5f, 1, 1, 0, -1);
		new_liBaoHaoJin_0.instance.paintH(t3.image("btn_fuHuo1"), g, xOfBtn, yOfBtn);
		if (tt.showZiFei)
		{
			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_5").getImage("ziFei10yuan"), 240, tt.yOfTips, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		else
		{
			g.drawImagef(t3.image("ziFei_10yuan"), 240, tt.yOfTips, 0.5f, 0.5f, 1, 1, 0, -1);
		}
	}

	@Override
	public void upDate()
	{
	}

	@Override
	public void action_end(int id)
	{
	}

	boolean inBtn(float x, float y)
	{
		return new_chooseGuan_0.inImage(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1"), xOfBtn, yOfBtn, x, y);
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		btnDown = inBtn(x, y);
		if (btnDown)
		{
			t3.gameAudio.playSfx("button");
		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y)
	{
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y)
	{
		if (btnDown && inBtn(x, y))
		{
			MainGame.d_activity.pay(9);
		}
		btnDown = false;
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event)
	{
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event)
	{
		return false;
	}
}
