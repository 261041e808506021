/*
 * Runs a lucky-draw screen in which a highlight steps around eight prize slots in a ring, speeds
 * up and then slows down. When it settles, a reward is rolled, added to the shared tt counters,
 * written with Main.date.fastPutInt, and shown on the buySucessed panel. upDate drives the spin
 * through the typeOfXuanZhong phases 0 to 6. The touch handlers start a paid draw only when press
 * and release land on the same button while the wheel is idle in phase 6, and the free button does
 * the same once a day for VIP players. times counts the draws still owed, so a ten-draw reruns the
 * phases, while paint only reads what upDate writes.
 */
package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.formatTime;
import com.miterix.xingyu.Main;
import com.miterix.xingyu.heTu;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.newLayerr.buySucessed_0;

public class new_chouJiang_0 extends Scene
{
	public new_chouJiang_0(String n)
	{
		super(n);
	}

	/**
	 * Set by the scene that opens this one; the back button reads it, with 0 going to
	 * new_choosePlayer and 1 to new_chooseGuan, and any other value makes the back press do
	 * nothing.
	 */
	public static int typeOfCome;

	/**
	 * Press flags for the one-draw and ten-draw buttons, set by OnTouchPressed and checked again
	 * by OnTouchReleased, so a draw needs press and release on the same button; paint also uses
	 * them to pick the pressed image.
	 */
	boolean[] btnDown;
	buySucessed_0 buySucessed;

	/**
	 * Draws still owed: set to 1 or 10 when a draw starts and decremented on every frame spent in
	 * phase 6, so it goes negative while the wheel sits idle.
	 */
	int times;
	boolean chouShiCi;//true--十次false--1次
	boolean hadMianFeiChouQu;
	Image im_btn;

	/**
	 * Centres and images of the two bottom-bar buttons; their press flags are only set while
	 * showDiBu is true.
	 */
	public static Image[] im;
	public static float[] xx;
	public static float[] yy;
	boolean[] btn_down;
	StateButton btn_mianFei;

	Colour color;
	/**
	 * Direction of the glow pulse: 0 lowers color's alpha by 0.03 a frame and 1 raises it,
	 * flipping at 0 and 1, which takes about 34 frames each way.
	 */
	int status;

	int type;//0-7
	/**
	 * Frame counter for the current spin phase, reset when a phase ends; it is also the clock
	 * behind the highlight step test at the end of upDate.
	 */
	int timeOfChouJiang;
	/**
	 * Frames between highlight steps; it must stay nonzero because upDate takes the counter modulo
	 * it.
	 */
	int timeOfJianGe;
	/**
	 * Spin phase: 0 to 4 step the highlight at changing intervals, 5 rolls and grants the prize,
	 * and 6 is idle, with the highlight homing onto the won slot.
	 */
	int typeOfXuanZhong;
	float[] xOfJiang;
	float[] yOfJiang;
	float xOfChouYiCi;
	float yOfChouYiCi;
	float xOfChouShiCi;
	float yOfChouShiCi;
	/**
	 * Ring slot the highlight comes to rest on in phase 6.
	 */
	int numOfXuanZhongNow;

	/**
	 * Offsets for the draw-button layout; both are 0, so the one-draw label sits at 104 + 5.5 =
	 * 109.5, 630 - 30.5 = 599.5.
	 */
	float W;
	float H;

	float[] YOfBg;//飘流背景

	float xOfLiBao;
	float yOfLiBao;
	/**
	 * Gates the drawing and hit-testing of the bottom bar and gift button.
	 */
	boolean showDiBu;

	@Override
	public void init()
	{
		btn_down = new boolean[2];
		for (int i = 0; i < btn_down.length; i++)
		{
			btn_down[i] = false;
		}
		xx = new float[2];
		yy = new float[2];
		xx[0] = 84.5f;
		yy[0] = 708.5f;
		xx[1] = 398.5f;
		yy[1] = 708.5f;

		im = new Image[2];
		im[0] = heTu.btn_left1;
		im[1] = heTu.btn_right1;

		W = 0;
		H = 0;

		// Only its size is used, as the hit box of the gift button at xOfLiBao, yOfLiBao.
		im_btn = t3.imgMgr.getImageset("heTu_scene_2").getImage("liBao_haoJin");

		addChild(new Button(39, 32, heTu.btn_fanHui)
		{
			public void down(int _id)
			{
				if (new_chouJiang_0.typeOfCome == 0)
				{
					new_chouJiang_0.this.gotoScene("new_choosePlayer", true);
				}
				else if (new_chouJiang_0.typeOfCome == 1)
				{
					new_chouJiang_0.this.gotoScene("new_chooseGuan", true);
				}
			}
		});

		// Free draw button, placed at the centre of the prize ring.
		addChild(new Button(242, 316, t3.imgMgr.getImageset("heTu_scene_3").getImage("btn_mianFei1"), t3.imgMgr.getImageset("heTu_scene_3").getImage("btn_mianFei2"))
		{
			public void down(int _id)
			{
				if (tt.vip)
				{
					// Allows one free draw per day: the stored day is written only when a draw
					// actually starts, so a press while the wheel is spinning keeps the free draw
					// for later.
					if (tt.chouJiangOfJiLU != formatTime.day)
					{
						if (new_chouJiang_0.this.typeOfXuanZhong == 6)
						{
							new_chouJiang_0.this.typeOfXuanZhong = 0;
							new_chouJiang_0.this.times = 1;//抽取1次
							tt.chouJiangOfJiLU = formatTime.day;
							Main.date.fastPutInt("tt.chouJiangOfJiLU", tt.chouJiangOfJiLU);
						}
					}
					else
					{
						t3.message("已抽取过");
					}
				}
				else
				{
					new_chouJiang_0.this.showScene("new_VIP", true);
					// Tells the VIP scene it was opened from here.
					new_VIP_0.typeOfCome = 4;
				}
			}
		});

		color = new Colour();
		btnDown = new boolean[2];
		btnDown[1] = btnDown[0] = false;
		xOfJiang = new float[8];
		yOfJiang = new float[8];
		// Slots run clockwise around a 3x3 grid centred on the free button: 0 to 2 along the top
		// row, 3 on the right edge, 4 to 6 along the bottom from right to left, and 7 on the left
		// edge.
		xOfJiang[0] = 132;
		yOfJiang[0] = 426 - 220;
		xOfJiang[1] = 242;
		yOfJiang[1] = 426 - 221;
		xOfJiang[2] = 352;
		yOfJiang[2] = 426 - 221;
		xOfJiang[3] = 352;
		yOfJiang[3] = 426 - 110;
		xOfJiang[4] = 352;
		yOfJiang[4] = 426;
		xOfJiang[5] = 242;
		yOfJiang[5] = 426;
		xOfJiang[6] = 132;
		yOfJiang[6] = 426;
		xOfJiang[7] = 132;
		yOfJiang[7] = 426 - 110;

		xOfChouYiCi = 104 + 5.5f + W;
		yOfChouYiCi = 630 - 30.5f - H;
		xOfChouShiCi = 376 - 4.5f - W;
		yOfChouShiCi = 630 - 31.5f - H;

		// Result panel covering the 480 x 800 screen; it starts hidden and is shown with a tip
		// code after each prize or when coins run short.
		buySucessed = new buySucessed_0(0, 0, 480, 800, 0, 0);
		addChild(buySucessed);
		buySucessed.hide(false);

		YOfBg = new float[3];
		// Stacks three 798-high background tiles upward at y 0, -798 and -1596.
		for (int i = 0; i < YOfBg.length; i++)
		{
			YOfBg[i] = 0 - i * 798;
		}

		xOfLiBao = 480 / 2;
		yOfLiBao = 700;
		showDiBu = false;
	}

	@Override
	public void enter()
	{
		t3.gameAudio.playSound("menuMusic_new");
		chouShiCi = false;
		numOfXuanZhongNow = 0;
		// Enter idle so nothing spins until a draw is bought; a bought draw left spinning goes on.
		// 40 keeps the modulus below nonzero.
		if (times <= 0)
			typeOfXuanZhong = 6;
		type = 0;
		timeOfJianGe = 40;
	}

	@Override
	public void exit(){}

	@Override
	public void pause()
	{
		t3.gameAudio.pauseSound("menuMusic_new");
	}

	@Override
	public void resume()
	{
		t3.gameAudio.playSound("menuMusic_new");
	}

	public void paint(Graphics g)
	{
		for (int i = 0; i < 3; i++)
		{
			g.drawImagef(t3.image("bg3"), 0, YOfBg[i] - 1, 0, 0, 1, 1, 0, 0xffffffff);

			// Mode 2 applies to the overlay only; it is set back to 1 so the images after it draw
			// in mode 1.
			g.setBlend(2);
			g.drawImagef(t3.image("bg3_ding"), 0, YOfBg[i] - 1, 0, 0, 1, 1, 0, 0xffffffff);
			g.setBlend(1);
		}
		new_chooseGuan_0.intstance.paintStars(g);
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_2").getImage("scene_ding"), 240, 0, 0.5f, 0, 1, 1, 0, 0xffffffff);

		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("zi_xingYunChouJiang"), 480 / 2 - 60, 28, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);

		g.drawImagef(t3.image("chouJiang_di"), 240 + 2, 315, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);

		// Glow tinted by color, whose alpha upDate pulses.
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_3").getImage("chouJiang_guang0"), 240 + 2, 315 + 1, 0.5f, 0.5f, 1, 1, 0, color.d_argb);

		// Highlight on the current ring slot.
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_3").getImage("chouJiang_guang"), xOfJiang[type], yOfJiang[type], 0.5f, 0.5f, 1, 1, 0, 0xffffffff);

		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_di"), 104 + W, 630 - H, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		// Same base image, mirrored by the -1 x scale, for the right-hand button.
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_di"), 376 - W, 630 - H, 0.5f, 0.5f, -1, 1, 0, 0xffffffff);

		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("zi_xiaoHao"), 80 + W, 555 - H, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_4").getImage("zi_xiaoHao"), 340 - W, 555 - H, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);

		// These shown costs, 1800 and 12000, match the amounts OnTouchReleased checks and deducts.
		g.drawNumber(t3.image("num_huangN"), 100 + W, 555 - H, 0, 0.5f, 0.9f, 0.9f, 0, 1800, 0, 0xffffffff);
		g.drawNumber(t3.image("num_huangN"), 360 - W, 555 - H, 0, 0.5f, 0.9f, 0.9f, 0, 12000, 0, 0xffffffff);

		if (!btnDown[0])
		{
			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_3").getImage("btn_zi_chouYiCi1"), xOfChouYiCi, yOfChouYiCi, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}
		else
		{
			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_3").getImage("btn_zi_chouYiCi2"), xOfChouYiCi, yOfChouYiCi, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}
		if (!btnDown[1])
		{
			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_3").getImage("btn_zi_chouShiCi1"), xOfChouShiCi, yOfChouShiCi, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}
		else
		{
			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_3").getImage("btn_zi_chouShiCi2"), xOfChouShiCi, yOfChouShiCi, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
		}
		new_chooseGuan_0.paintCoin(g, 330, 28, 0.8f);
		g.drawNumber(t3.image("num_huangN"), 333, 30, 0, 0.5f, 1, 1, 0, tt.coinNum, 0, 0xffffffff);

		new_liBaoHaoJin_0.instance.paintH(t3.imgMgr.getImageset("heTu_scene_3").getImage("btn_zi_chouYiCi1"), g, xOfChouYiCi, yOfChouYiCi);
		new_liBaoHaoJin_0.instance.paintH(t3.imgMgr.getImageset("heTu_scene_3").getImage("btn_zi_chouShiCi1"), g, xOfChouShiCi, yOfChouShiCi);
		{
			if (showDiBu)
			{
				g.drawImagef(t3.imgMgr.getImageset("heTu_scene_2").getImage("scene_di"), 240, 800, 0.5f, 1, 1, 1, 0, 0xffffffff);
				new_choosePlayer_0.paintTuHaoLiBao2(g, xOfLiBao, yOfLiBao, 1.2f);
				new_choosePlayer_0.instance.paintTwoDownBtn(g);
				new_choosePlayer_0.instance.paintSaoGuang(g);
			}
		}
	}

	public void upDate()
	{
		// Scrolls each tile down 0.3 per frame; a tile reaching 798 jumps back by 3 x 798 = 2394,
		// for example from 798 to -1596, which keeps the three tiles contiguous.
		for (int i = 0; i < 3; i++)
		{
			YOfBg[i] += 0.3f;
			if (YOfBg[i] >= 798)
				YOfBg[i] -= 798 * 3;
		}

		if (status == 0)
		{
			float alpha = color.getAlpha() - 0.03f;
			if (alpha <= 0)
			{
				alpha = 0;
				status = 1;
			}
			color.setAlpha(alpha);
		}
		else if (status == 1)
		{
			float alpha = color.getAlpha() + 0.03f;
			if (alpha >= 1)
			{
				alpha = 1;
				status = 0;
			}
			color.setAlpha(alpha);
		}

		// Spin schedule: phases 0, 1, 3 and 4 last 40 frames and phase 2 lasts 120, with step
		// intervals of 20, 8, 2, 8 and 20, or about 2, 5, 60, 5 and 2 slot steps.
		if (typeOfXuanZhong == 0)
		{
			timeOfJianGe = 20;
			if (timeOfChouJiang >= 40)
			{
				typeOfXuanZhong = 1;
				timeOfChouJiang = 0;
			}
		}
		else if (typeOfXuanZhong == 1)
		{
			timeOfJianGe = 8;
			if (timeOfChouJiang >= 40)
			{
				typeOfXuanZhong = 2;
				timeOfChouJiang = 0;
			}
		}
		else if (typeOfXuanZhong == 2)
		{
			timeOfJianGe = 2;
			if (timeOfChouJiang >= 40 * 3)
			{
				typeOfXuanZhong = 3;
				timeOfChouJiang = 0;
			}
		}
		else if (typeOfXuanZhong == 3)
		{
			timeOfJianGe = 8;
			if (timeOfChouJiang >= 40)
			{
				typeOfXuanZhong = 4;
				timeOfChouJiang = 0;
			}
		}
		else if (typeOfXuanZhong == 4)
		{
			timeOfJianGe = 20;
			if (timeOfChouJiang >= 40)
			{
				typeOfXuanZhong = 5;
				timeOfChouJiang = 0;
			}
		}
		else if (typeOfXuanZhong == 5)
		{
			// Splits the roll into five 20-wide bands; each band picks the rest slot (1, 2, 3, 6
			// or 7), a tip code from 4 to 8 and a reward, and writes the changed counter under its
			// own key.
			int num = tt.R(100);
			if (num < 20)
			{//20%获得1000金币
				numOfXuanZhongNow = 1;
				buySucessed.show(false);
				buySucessed.time = 0;
				buySucessed.status = 0;
				buySucessed.typeOfTips = 4;
				tt.coinNum += 1000;
				Main.date.fastPutInt("coinNum", tt.coinNum);
			}
			else if (num >= 20 && num < 40)
			{
				numOfXuanZhongNow = 2;
				buySucessed.show(false);
				buySucessed.time = 0;
				buySucessed.status = 0;
				buySucessed.typeOfTips = 5;
				tt.numOfDaZhaoLeft += 3;
				Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
			}
			else if (num >= 40 && num < 60)
			{//获得1500金币
				numOfXuanZhongNow = 3;
				buySucessed.show(false);
				buySucessed.time = 0;
				buySucessed.status = 0;
				buySucessed.typeOfTips = 6;
				tt.coinNum += 1500;
				Main.date.fastPutInt("coinNum", tt.coinNum);
			}
			else if (num >= 60 && num < 80)
			{
				numOfXuanZhongNow = 6;
				buySucessed.show(false);
				buySucessed.time = 0;
				buySucessed.status = 0;
				buySucessed.typeOfTips = 7;
				tt.numOfDaZhaoRight += 3;
				Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
			}
			else if (num >= 80)
			{//获得1500金币
				numOfXuanZhongNow = 7;
				buySucessed.show(false);
				buySucessed.time = 0;
				buySucessed.status = 0;
				buySucessed.typeOfTips = 8;
				tt.coinNum += 1500;
				Main.date.fastPutInt("coinNum", tt.coinNum);
			}
			typeOfXuanZhong = 6;
		}
		else if (typeOfXuanZhong == 6)
		{
			// Each draw uses one here: with times 10, phase 0 restarts nine more times, and the
			// tenth decrement leaves 0, so the wheel stays idle.
			times--;
			if (times > 0)
			{
				typeOfXuanZhong = 0;
			}
		}

		timeOfChouJiang++;

		// Steps the highlight every timeOfJianGe frames, on counts whose remainder is timeOfJianGe
		// - 1; with 20, that is on counts 19, 39 and 59.
		if (timeOfChouJiang % timeOfJianGe == timeOfJianGe - 1)
		{
			if (typeOfXuanZhong != 6)
			{
				type++;
				if (type >= 8)
				{
					type = 0;
				}
			}
			else//6 奖品转在某一个地方
			{
				// While idle it keeps stepping around the ring until it reaches numOfXuanZhongNow,
				// then stays there.
				if (type == numOfXuanZhongNow)
				{
					type = numOfXuanZhongNow;
				}
				else
				{
					type++;
					if (type >= 8)
					{
						type = 0;
					}
				}
			}
		}
	}

	public void action_end(int _id)
	{

	}

	public boolean OnTouchPressed(int _id, float x, float y)
	{
		// Clears both flags first, so only the button under this press counts.
		btnDown[0] = btnDown[1] = false;
		// Hit boxes take the size of btn_qiangHua1 and btn_yiJianManJi1, centred on the label
		// positions; OnTouchReleased tests the same boxes.
		if (x > xOfChouYiCi - t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_qiangHua1").getWidth() / 2.0f && x < xOfChouYiCi + t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_qiangHua1").getWidth() / 2.0f && y > yOfChouYiCi - t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_qiangHua1").getHeight() / 2.0f && y < yOfChouYiCi + t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_qiangHua1").getHeight() / 2.0f)
		{
			btnDown[0] = true;
			t3.gameAudio.playSfx("button");
		}
		else if (x > xOfChouShiCi - t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_yiJianManJi1").getWidth() / 2.0f && x < xOfChouShiCi + t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_yiJianManJi1").getWidth() / 2.0f && y > yOfChouShiCi - t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_yiJianManJi1").getHeight() / 2.0f && y < yOfChouShiCi + t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_yiJianManJi1").getHeight() / 2.0f)
		{
			btnDown[1] = true;
			t3.gameAudio.playSfx("button");
		}

		{
			if (showDiBu)
			{
				if (x > xOfLiBao - im_btn.getWidth() / 2.0f && x < xOfLiBao + im_btn.getWidth() / 2.0f && y > yOfLiBao - im_btn.getHeight() / 2.0f && y < yOfLiBao + im_btn.getHeight() / 2.0f)
				{
					t3.gameAudio.playSfx("button");
					// Opens the gift scene over new_chooseGuan and marks it as opened from here
					// with 3.
					t3.sceneMgr.getScene("new_chooseGuan").showScene("new_liBaoHaoJin", true);
					new_liBaoHaoJin_0.typeOfCome = 3;
				}

				for (int i = 0; i < 2; i++)
				{
					btn_down[i] = false;
					if (x > xx[i] - im[i].getWidth() / 2.0f && x < xx[i] + im[i].getWidth() / 2.0f && y > yy[i] - im[i].getHeight() / 2.0f && y < yy[i] + im[i].getHeight() / 2.0f)
					{
						btn_down[i] = true;
						// Mirrors the press into new_choosePlayer_0's flags 1 and 2, which
						// OnTouchReleased clears.
						if (i == 0)
						{
							new_choosePlayer_0.instance.btn_down[1] = true;
						}
						else if (i == 1)
						{
							new_choosePlayer_0.instance.btn_down[2] = true;
						}
						t3.gameAudio.playSfx("button");
					}
				}
			}
		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int _id, float x, float y)
	{
		return false;
	}

	@Override
	public boolean OnTouchReleased(int _id, float x, float y)
	{
		{
			if (x > xOfChouYiCi - t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_qiangHua1").getWidth() / 2.0f && x < xOfChouYiCi + t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_qiangHua1").getWidth() / 2.0f && y > yOfChouYiCi - t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_qiangHua1").getHeight() / 2.0f && y < yOfChouYiCi + t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_qiangHua1").getHeight() / 2.0f)
			{
				if (btnDown[0])
				{
					// A draw starts only while idle, so presses during a spin are ignored; a
					// shortfall shows tip 33 instead and also moves the rest slot to 1.
					if (typeOfXuanZhong == 6)
					{
						if (tt.coinNum >= 1800)
						{
							times = 1;
							chouShiCi = false;
							typeOfXuanZhong = 0;
							tt.coinNum -= 1800;
							Main.date.fastPutInt("coinNum", tt.coinNum);
						}
						else
						{
							numOfXuanZhongNow = 1;
							buySucessed.show(false);
							buySucessed.time = 0;
							buySucessed.status = 0;
							buySucessed.typeOfTips = 33;
						}
					}
				}
			}
			else if (x > xOfChouShiCi - t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_yiJianManJi1").getWidth() / 2.0f && x < xOfChouShiCi + t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_yiJianManJi1").getWidth() / 2.0f && y > yOfChouShiCi - t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_yiJianManJi1").getHeight() / 2.0f && y < yOfChouShiCi + t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_yiJianManJi1").getHeight() / 2.0f)
			{
				if (btnDown[1])
				{
					if (typeOfXuanZhong == 6)
						if (tt.coinNum >= 12000)
						{
							// Ten draws cost 12000, against 10 x 1800 = 18000 as singles.
							times = 10;
							chouShiCi = true;
							typeOfXuanZhong = 0;
							tt.coinNum -= 12000;
							Main.date.fastPutInt("coinNum", tt.coinNum);
						}
						else
						{
							numOfXuanZhongNow = 1;
							buySucessed.show(false);
							buySucessed.time = 0;
							buySucessed.status = 0;
							buySucessed.typeOfTips = 33;
						}
				}
			}
			// Cleared whether or not a draw started, so the next release needs a fresh press.
			btnDown[0] = btnDown[1] = false;
		}

		{
			for (int i = 0; i < 2; i++)
			{
				if (x > xx[i] - im[i].getWidth() / 2.0f && x < xx[i] + im[i].getWidth() / 2.0f && y > yy[i] - im[i].getHeight() / 2.0f && y < yy[i] + im[i].getHeight() / 2.0f)
				{
					// The left button opens the shop over this scene with typeOfCome 2, and the
					// right one goes to new_qiangHua with 3.
					if (btn_down[i])
					{
						if (i == 0)
						{
							t3.sceneMgr.getScene("new_chouJiang").showScene("new_shop", true);
							new_shop_0.typeOfCome = 2;
						}
						else if (i == 1)
						{
							this.gotoScene("new_qiangHua", true);
							new_qiangHua_0.typeOfCome = 3;
						}
					}
				}
			}
			new_choosePlayer_0.instance.btn_down[1] = false;
			new_choosePlayer_0.instance.btn_down[2] = false;
		}
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent msg)
	{
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent msg)
	{
		return false;
	}

}
