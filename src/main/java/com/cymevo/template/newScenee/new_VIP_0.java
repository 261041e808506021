/*
 * Shows a VIP offer panel that grows in through a scale action. The buy button is not a child
 * widget: paint draws it, OnTouchPressed records in btnDown whether a press landed on it, and
 * OnTouchReleased calls pay(8) when the release lands on it too. Two StateButtons close the panel
 * through backTo, which goes back to "game" or "new_chouJiang" by typeOfCome; enter shows one of
 * them by tt.useXBtn. The background track is chosen by music(), and enter, pause and resume each
 * call it.
 */
package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

/**
 * VIP offer: a panel with a buy button (pay 8) and a close button, both leading back by typeOfCome.
 */
public class new_VIP_0 extends Scene
{
	/**
	 * The scene that opens this panel sets this value; backTo acts only on 3 and 4, and any other
	 * value leaves the panel open.
	 */
	public static int typeOfCome;// 3 游戏内 4 抽奖

	ComboAction showAct;
	StateButton btn_xx, btn_xx2;
	float xOfBtn, yOfBtn;
	boolean btnDown;

	public new_VIP_0(String n)
	{
		super(n);
	}

	@Override
	public void init()
	{
		// The show action scales from (1, 0) to (1, 1), growing the panel from zero height to
		// full, and is registered as this scene's show action.
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Scale.To(new Vector2(1, 0), new Vector2(1, 1), 100, 0));
		set_show_action(showAct.getID());
		// The drawn buy button takes its spot from tt's gift-button position, moved 75 to the
		// right.
		xOfBtn = tt.xOfLiBaoBtn + 75;
		yOfBtn = tt.yOfLiBaoBtn;
		btn_xx = new StateButton(tt.xOfXXBtn - 20, tt.yOfXXBtn, t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_xx"))
		{
			public void state_change(int handle)
			{
				backTo();
			}
		};
		addChild(btn_xx);
		btn_xx2 = new StateButton(90, 240, t3.imgMgr.getImageset("heTu_scene_4").getImage("xx"))
		{
			public void state_change(int handle)
			{
				backTo();
			}
		};
		addChild(btn_xx2);
		// Both close buttons start hidden; enter decides which one appears.
		btn_xx.hide(false);
		btn_xx2.hide(false);
	}

	/**
	 * 3 back to the game, 4 back to the lucky draw. MainGame.paySucess calls it for pay 8.
	 */
	public static void backTo()
	{
		if (typeOfCome == 3)
		{
			t3.sceneMgr.getScene("new_VIP").back2Scene("game");
		}
		else if (typeOfCome == 4)
		{
			t3.sceneMgr.getScene("new_VIP").back2Scene("new_chouJiang");
		}
	}

	static String music()
	{
		// Outside the game scene this gives the menu track; inside it gives "boss_new" while
		// tt.bossExist holds, else "gameMusic5_new". pause calls it again, so it pauses whichever
		// track the flags name at that moment.
		return !Game_0.onGameScene ? "menuMusic_new" : tt.bossExist ? "boss_new" : "gameMusic5_new";
	}

	@Override
	public void enter()
	{
		t3.gameAudio.playSound(music());
		// Clearing btnDown here stops a press left over from an earlier visit from drawing the
		// button pressed.
		btnDown = false;
		btn_xx.hide(false);
		btn_xx2.hide(false);
		// Exactly one close button is visible: btn_xx2 when tt.useXBtn holds, otherwise btn_xx.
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
	}

	@Override
	public void pause()
	{
		t3.gameAudio.pauseSound(music());
	}

	@Override
	public void resume()
	{
		t3.gameAudio.playSound(music());
	}

	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		g.drawImagef(t3.image("vip_bg"), 240, tt.changeH + 330, 0.5f, 0.5f, 1, 1, 0, -1);
		// The name is built from two choices: the claim or buy art, then 2 while pressed or 1
		// otherwise. For example, buy art while pressed gives "btn_dianJiGouMaiBig2".
		Image im = t3.imgMgr.getImageset("heTu_scene_4").getImage((tt.showLingQu ? "btn_lingQu" : "btn_dianJiGouMaiBig") + (btnDown ? 2 : 1));
		g.drawImagef(im, xOfBtn, yOfBtn, 0.5f, 0.5f, 1, 1, 0, -1);
		new_liBaoHaoJin_0.instance.paintH(im, g, xOfBtn, yOfBtn);
		// The price tip comes from one of two images by tt.showZiFei; both are centred at x 240 on
		// tt.yOfTips.
		if (tt.showZiFei)
		{
			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_5").getImage("ziFei16yuan"), 240, tt.yOfTips, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		else
		{
			g.drawImagef(t3.image("ziFei_16yuan"), 240, tt.yOfTips, 0.5f, 0.5f, 1, 1, 0, -1);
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
		// The hit area always uses the size of btn_dianJiGouMaiBig1, even while the claim art is
		// drawn.
		return new_chooseGuan_0.inImage(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_dianJiGouMaiBig1"), xOfBtn, yOfBtn, x, y);
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		// Each press overwrites btnDown, so a press off the button clears any earlier pressed
		// state.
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
		// pay(8) runs only when both the press and the release land on the button. Sliding off
		// before release cancels the purchase, because OnTouchMoved does not track the drag.
		if (btnDown && inBtn(x, y))
		{
			MainGame.d_activity.pay(8);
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
