/*
 * Runs the battle-screen overlay. Each paint call draws the score, coin count, life count and
 * crystals, then the shield around the player while tt.timeOfWuDi is positive and the growing
 * dazhao2Effect image while playDaZhaoRightEffect is set. Each upDate call advances timers and
 * drives the death, respawn and revive sequence. Nearly all state sits in static fields of tt and
 * other scene classes, so this layer shares those values with the rest of the game. The
 * constructor must run first: it clears this class's static flags, adds the pause and two daZhao
 * buttons, and installs the tt.crystalmng that paint and upDate both call.
 */
package com.cymevo.template.newLayerr;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.heTu;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.t3.t3window.StateButton;
import com.cymevo.template.gamee.CrystalManager;
import com.cymevo.template.newScenee.Fail_0;
import com.cymevo.template.newScenee.Game_0;
import com.cymevo.template.newScenee.new_liBaoXinShou_0;
import com.cymevo.template.newScenee.new_liBaoZhengZhan_0;
import com.cymevo.template.newScenee.new_qiangHua_0;

public class gameUI_0 extends Layer
{
	/**
	 * Carries the fading alpha of the enlarged shield copy between frames, because paint reads the
	 * colour's current alpha and writes the reduced value back.
	 */
	Colour color = new Colour();
	/**
	 * Scratch value for the shield fade; once it drops below zero it is set back to 1 together
	 * with sizeOfProtect, so the pulse restarts.
	 */
	float alpha = 1;
	float sizeOfProtect = 1; // 无敌护盾效果的缩放;
	int timeOfBling = 0;
	/**
	 * Coin animation frame index, kept in 0..5 by paintCoin.
	 */
	int frame;
	/**
	 * Counts paintCoin calls; every sixth call advances frame.
	 */
	int timeOfFrame;
	/**
	 * Frames counted since tt.playerHp reached zero; reset to 0 by the constructor, at respawn and
	 * when the revive scene is shown.
	 */
	public static int time;
	/**
	 * Only refreshed while tt.playerHp is above zero, so after death it keeps the last positive
	 * ratio until the constructor sets it back to 1.
	 */
	public static float hpXianShi; // 显示的血量百分比;
	public static float jingYanXianShi;
	/**
	 * While true, upDate will not open the revive scene again; the constructor clears it for each
	 * new layer.
	 */
	public static boolean hadToRevive = false;

	int timeOfLeft;
	int timeOfRight;

	/**
	 * Static so other code can start the effect too; upDate grows sizeOfDaZhaoRightEffect and
	 * clears this flag when the image reaches full size.
	 */
	public static boolean playDaZhaoRightEffect = false;
	float sizeOfDaZhaoRightEffect = 1;

	boolean firstToUseLeftDaZhao = true;
	int timeForFirstToUseLeftDaZhao = 0;

	boolean firstToUseRightDaZhao = true;
	int timeForFirstToUseRightDaZhao = 0;

	public Image im_daZhaoLeft;
	public Image im_daZhaoRight;
	public boolean rightDown;
	public boolean leftDown;

	StateButton pauseBtn;
	gameUI_cover_0 gameUI_cover;

	/**
	 * Resets this class's static flags and display values so nothing carries over from an earlier
	 * round, then builds the buttons, the crystal manager and the cover layer.
	 */
	public gameUI_0(float x, float y, float w, float h, float anchorX, float anchorY)
	{
		super(x, y, w, h, anchorX, anchorY);

		hadToRevive = false;
		playDaZhaoRightEffect = false;

		im_daZhaoLeft = t3.imgMgr.getImageset("heTu_scene_1").getImage("gameUIDaZhaoLeft");
		im_daZhaoRight = t3.imgMgr.getImageset("heTu_scene_1").getImage("gameUIDaZhaoRight");

		rightDown = false;
		leftDown = false;

		// Any state change of the button opens the pause layer and sets tt.pause and
		// tt.inPauseLayer. It does nothing while Fail_0.onFail is true, so pausing cannot open
		// over the fail screen.
		pauseBtn = new StateButton(55, 15, t3.imgMgr.getImageset("heTu_scene_1").getImage("New_Ui_PauseBtn"))
		{
			@Override
			public void state_change(int newState)
			{
				if (!Fail_0.onFail)
				{
					Game_0.pause2.show(false);
					tt.pause = 1;
					tt.inPauseLayer = true;
				}
			}
		};
		addChild(pauseBtn);

		// Anchors the left button 15 units in from the bottom-left corner of an 800-high layout:
		// for a 100×100 image the centre lands at (65, 735).
		Button btn1 = new Button(15 + im_daZhaoLeft.getWidth() / 2.0f,
				800 - im_daZhaoLeft.height() / 2.0f - 15, t3.imgMgr.getImageset("heTu_scene_1").getImage("gameUIDaZhaoLeft"))
		{
			@Override
			public void down(int id)
			{
				// With stock left, a press spends one charge, spawns an effect and plays its
				// sound. The second test covers every other value, so with no charges the
				// new_liBaoZhengZhan scene opens instead, with typeOfCome set to 2.
				if (tt.numOfDaZhaoLeft > 0)
				{
					tt.effectmng.create(225, 240, 400, 0);
					tt.numOfDaZhaoLeft--;
					t3.gameAudio.playSfx("sfxDaZhaoleft");
				} else if (tt.numOfDaZhaoLeft <= 0)
				{
					t3.sceneMgr.getScene("game").showScene("new_liBaoZhengZhan", true);
					new_liBaoZhengZhan_0.typeOfCome = 2;
				}

			}
		};
		addChild(btn1);

		// Mirrors the left button against the 480-wide right edge: a 100-wide image is centred at
		// x 415.
		Button btn2 = new Button(480 - im_daZhaoRight.getWidth() / 2.0f - 15,
				800 - im_daZhaoRight.height() / 2.0f - 15, t3.imgMgr.getImageset("heTu_scene_1").getImage("gameUIDaZhaoRight"))
		{
			@Override
			public void down(int id)
			{
				// Spending a charge starts the growing image drawn by paint, sets tt.npcDied and
				// takes one from tt.numOfDaZhaoRight; with none left the same scene opens as for
				// the left button.
				if (tt.numOfDaZhaoRight >= 1)
				{

					playDaZhaoRightEffect = true;

					tt.npcDied = true;
					tt.numOfDaZhaoRight--;

					// tt.baoZou is only switched on here, but tt.timeOfBaoZouNow is rewritten on
					// every press, so a press during baoZou restarts its duration: 2000 + 500 ×
					// lvOfXuanZhong[2], for example 3000 at level 2.
					if (!tt.baoZou)
					{
						tt.baoZou = true;
					}

					// 暴走时长;
					tt.timeOfBaoZouNow = 2000 + (500 * new_qiangHua_0.lvOfXuanZhong[2]);

					t3.gameAudio.playSfx("sfx_baoZou");
				} else if (tt.numOfDaZhaoRight <= 0)
				{
					t3.sceneMgr.getScene("game").showScene("new_liBaoZhengZhan", true);
					new_liBaoZhengZhan_0.typeOfCome = 2;
				}

			}
		};
		addChild(btn2);

		// Full bars at the start of a round, and tt.crystalmng is replaced by a new manager of
		// size 500, so any crystals from before are dropped.
		hpXianShi = 1;
		jingYanXianShi = 1;
		time = 0;

		// 初始化晶石管理器;
		tt.crystalmng = new CrystalManager(500);

		// The cover layer is added after the buttons, making it the last child of this layer.
		gameUI_cover = new gameUI_cover_0(0, 0, 480, 0, 0, 0);
		addChild(gameUI_cover);

	}

	@Override
	public void paint(Graphics g)
	{
		// The base UI image is drawn first so the numbers and icons drawn after it appear on top.
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_2").getImage("New_Ui_1"), 0, 0, 0, 0, 1, 1, 0, -1);

		// 关卡分数;
		g.drawNumber(t3.image("New_Ui_NumberN"), 345, 16, 0f, 0.5f, 0.7f, 0.7f, 0, tt.deFen, -3, -1);

		// 关卡金币;
		paintCoin(g);
		// paintCoin runs just before this so the coin icon and its count are drawn together each
		// frame.
		g.drawNumber(t3.image("New_Ui_NumberN"), 400, 65, 0f, 0.5f, 0.8f, 0.8f, 0, tt.coinNum, -3, -1);

		// 人物生命数量;
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("life_tips"), 0, 38, 0, 0, 1, 1, 0, -1);
		// Shows tt.playerLifes beside the life_tips image.
		g.drawNumber(t3.image("New_Ui_NumberN"), 65, 76, 0f, 0.5f, 0.8f, 0.8f, 0, tt.playerLifes, -3, -1);

		// 画出晶石;
		tt.crystalmng.paint(g);

		timeOfBling++;

		// 无敌护盾效果;
		if (tt.timeOfWuDi > 0)
		{
			// The copy grows and fades by elapsed time. With lastTime 16, alpha falls 0.032 a
			// frame and goes below zero on the 32nd frame, when the scale has reached about 1.5;
			// both values then return to 1.
			sizeOfProtect = sizeOfProtect + 0.001f * MainGame.lastTime();
			alpha = (color.getAlpha() - 0.002f * MainGame.lastTime());
			if (alpha < 0)
			{
				alpha = 1;
				sizeOfProtect = 1;
			}

			color.setAlpha(alpha);

			// Switches to blend mode 2 for the shield images and back to 1 before the right-side
			// effect is drawn.
			g.setBlend(2);
			// Each playerType draws the same pair, a growing faded copy and a full-size copy with
			// colour -1, lifted by a different amount: 0 for type 1, 10 for types 2 and 3, 20 for
			// type 4. Other types get no shield.
			if (tt.playerType == 1)
			{
				g.drawImagef(heTu.protectBomb, tt.playerX, tt.playerY,
						0.5f, 0.5f, sizeOfProtect, sizeOfProtect, 0, color.d_argb);
				g.drawImagef(heTu.protectBomb, tt.playerX, tt.playerY,
						0.5f, 0.5f, 1, 1, 0,-1);
			} else if (tt.playerType == 2)
			{
				g.drawImagef(heTu.protectBomb, tt.playerX, tt.playerY + 10,
						0.5f, 0.5f, sizeOfProtect, sizeOfProtect, 0, color.d_argb);
				g.drawImagef(heTu.protectBomb, tt.playerX, tt.playerY + 10,
						0.5f, 0.5f, 1, 1, 0,-1);
			} else if (tt.playerType == 3)
			{
				g.drawImagef(heTu.protectBomb, tt.playerX, tt.playerY + 10,
						0.5f, 0.5f, sizeOfProtect, sizeOfProtect, 0, color.d_argb);
				g.drawImagef(heTu.protectBomb, tt.playerX, tt.playerY + 10,
						0.5f, 0.5f, 1, 1, 0,-1);
			} else if (tt.playerType == 4)
			{
				g.drawImagef(heTu.protectBomb, tt.playerX, tt.playerY + 20,
						0.5f, 0.5f, sizeOfProtect, sizeOfProtect, 0, color.d_argb);
				g.drawImagef(heTu.protectBomb, tt.playerX, tt.playerY + 20,
						0.5f, 0.5f, 1, 1, 0,-1);
			}
			g.setBlend(1);
		}

		// Drawn at the player's centre with the scale that upDate computes.
		if (playDaZhaoRightEffect)
		{
			g.drawImagef(heTu.dazhao2Effect, tt.playerX, tt.playerY, 0.5f, 0.5f,
					sizeOfDaZhaoRightEffect, sizeOfDaZhaoRightEffect, 0, -1);
		}

	}

	/**
	 * Called once per frame. It applies the one-time gift prompts, runs the countdowns, grows the
	 * effects, updates crystals and handles a player at zero hp.
	 */
	@Override
	public void upDate()
	{
		// Once tt.showYouHuiLiBao is set, each empty daZhao count opens new_liBaoZhengZhan a
		// single time, guarded by its own hadShowBuChong flag. Both can fire in the same frame.
		if (tt.showYouHuiLiBao)
		{
			// 显示了优惠礼包后，若大招用完，再各显示一次补充礼包;
			if (tt.numOfDaZhaoRight <= 0 && !tt.hadShowBuChong_huDui)
			{
				t3.sceneMgr.getScene("game").showScene("new_liBaoZhengZhan", true);
				new_liBaoZhengZhan_0.typeOfCome = 2;
				tt.hadShowBuChong_huDui = true;
			}

			if (tt.numOfDaZhaoLeft <= 0 && !tt.hadShowBuChong_BiSha)
			{
				t3.sceneMgr.getScene("game").showScene("new_liBaoZhengZhan", true);
				new_liBaoZhengZhan_0.typeOfCome = 2;
				tt.hadShowBuChong_BiSha = true;
			}

		}

		// Both side timers count down by elapsed time and may go negative for one frame, for
		// example 10 - 16 = -6, before being clamped to 0 on the next call.
		if (timeOfLeft > 0)
		{
			this.timeOfLeft -= MainGame.lastTime();
		} else
		{
			this.timeOfLeft = 0;
		}

		if (timeOfRight > 0)
		{
			this.timeOfRight -= MainGame.lastTime();
		} else
		{
			this.timeOfRight = 0;
		}

		// 背景加速;
		if (tt.bossExist)
		{
			// Ramps background speed while a boss exists. The cap is checked before adding, so it
			// can pass 6 slightly: 5.95 + 0.01 × 16 gives 6.11.
			if (tt.bg_jiaSu < 6)
			{
				tt.bg_jiaSu += 0.01f * MainGame.lastTime();
			}

		}

		// 无敌时间倒计时;
		if (tt.timeOfWuDi > 0)
		{
			// Counts upDate calls, not elapsed time, so the 300 set at respawn lasts 300 frames.
			// The test after the decrement fires once, on the step from 2 to 1, clearing
			// tt.timeOfWuDiForDZ1 just before the shield ends.
			tt.timeOfWuDi -= 1;

			if (tt.timeOfWuDi == 1)
			{
				tt.timeOfWuDiForDZ1 = 0;
			}
		}

		// 大招右效果;
		if (playDaZhaoRightEffect)
		{
			// With lastTime 16 the scale rises 0.48 a frame and reaches 10 after 19 frames, when
			// the effect stops and the scale resets to 1 for the next use.
			sizeOfDaZhaoRightEffect += 0.03f * MainGame.lastTime();

			if (sizeOfDaZhaoRightEffect >= 10)
			{
				playDaZhaoRightEffect = false;
				sizeOfDaZhaoRightEffect = 1;
			}
		}

		// 升空晶石;
		tt.crystalmng.upDate();

		// 血量为零时处理重生或复活;
		if (tt.playerHp > 0)
		{

			// Ratio of current to total hp used for the displayed bar; 1 means full.
			hpXianShi = tt.playerHp / tt.hpZong;

		} else if (tt.playerHp <= 0)
		{

			// Death ends the timeOfWuDiForDZ1 countdown at once.
			if (tt.timeOfWuDiForDZ1 > 0)
			{
				tt.timeOfWuDiForDZ1 = 0;
			}

			// The four playerType branches follow the same schedule. On the life-remaining path
			// only the number of type-3 props differs: 3 for type 1, 4 for the others.
			if (tt.playerType == 1)
			{

				// With a life in hand, prop display stays off and the player waits 200 frames at
				// zero hp before respawning.
				if (tt.playerLifes >= 1)
				{
					tt.showProp = false;

					time++;

					// time is increased before this test, so the drops and death effect appear on
					// the very first frame of death.
					if (time == 1)
					{
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						// 死亡掉落特效;
						tt.effectmng.create(3, tt.playerX, tt.playerY + 20, 0);
					}

					// Respawn order: spend a life, persist it under "playerLifes", remove the old
					// player, then create a new one of the same type at (0, 0) with 300 frames of
					// timeOfWuDi.
					if (time >= 200)
					{
						tt.showProp = true;

						tt.playerLifes -= 1;
						Main.date.fastPutInt("playerLifes", tt.playerLifes);
						tt.clearPlayer();
						tt.playermng.create(tt.playerType, 0, 0);

						// 无敌时间（复活后）;
						tt.timeOfWuDi = 300;
						time = 0;
						tt.timeOfWuDiForDZ1 = 100;

						// Zeroes the four Game_0 counters after the respawn.
						Game_0.numOfCreateLJ = 0;
						Game_0.numOfCreateLJ2 = 0;
						Game_0.numOfCreateLJ3 = 0;
						Game_0.numOfCreateLJ4 = 0;
					}

				} else if (tt.playerLifes <= 0)
				{

					// With no lives left, time is tested before it is increased. A death starting
					// at time 0 gives drops on the second frame (time 1), crystals on the third
					// (time 2) and the revive check once time reaches 250.
					if (time == 1)
					{
						// 死亡掉落特效;
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						// 创建3UP出现动画；
						tt.propmng.create(18, tt.playerX, tt.playerY);
						
						// 死亡掉落特效;
						tt.effectmng.create(3, tt.playerX, tt.playerY + 20, 0);
					}

					// Creates 49 crystals of kind 2 at (0, 0) in a single frame.
					if (time == 2)
					{
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);

					}

					time++;

					// The revive scene opens once; time goes back to 0 and hadToRevive blocks a
					// second opening while it stays true.
					if (time >= 250)
					{
						if (!hadToRevive)
						{
							t3.sceneMgr.getScene("game").showScene("revive", false);
							time = 0;
							hadToRevive = true;
						}
					}
				}

			} else if (tt.playerType == 2)
			{

				// Same life-remaining schedule as type 1, but with four type-3 props.
				if (tt.playerLifes >= 1)
				{
					tt.showProp = false;

					time++;

					if (time == 1)
					{
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						// 死亡掉落特效;
						tt.effectmng.create(3, tt.playerX, tt.playerY + 20, 0);
					}

					if (time >= 200)
					{
						tt.showProp = true;

						tt.playerLifes -= 1;
						Main.date.fastPutInt("playerLifes", tt.playerLifes);

						tt.clearPlayer();
						tt.playermng.create(tt.playerType, 0, 0);

						// 无敌时间（复活后）;
						tt.timeOfWuDi = 300;
						time = 0;
						tt.timeOfWuDiForDZ1 = 100;

						Game_0.numOfCreateLJ = 0;
						Game_0.numOfCreateLJ2 = 0;
						Game_0.numOfCreateLJ3 = 0;
						Game_0.numOfCreateLJ4 = 0;
					}

				} else if (tt.playerLifes <= 0)
				{

					// Same no-lives schedule as type 1: four type-3 props, one type-18 prop and
					// the death effect at time 1, then 49 crystals at time 2.
					if (time == 1)
					{
						// 死亡掉落特效;
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);

						tt.propmng.create(18, tt.playerX, tt.playerY);
						
						tt.effectmng.create(3, tt.playerX, tt.playerY + 20, 0);
					}

					if (time == 2)
					{
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);

					}

					time++;

					if (time >= 250)
					{
						if (!hadToRevive)
						{
							t3.sceneMgr.getScene("game").showScene("revive", false);
							time = 0;
							hadToRevive = true;
						}
					}
				}

			} else if (tt.playerType == 3)
			{

				// Same respawn path as type 2.
				if (tt.playerLifes >= 1)
				{
					tt.showProp = false;

					time++;

					if (time == 1)
					{
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						// 死亡掉落特效;
						tt.effectmng.create(3, tt.playerX, tt.playerY + 20, 0);
					}

					if (time >= 200)
					{
						tt.showProp = true;

						tt.playerLifes -= 1;
						Main.date.fastPutInt("playerLifes", tt.playerLifes);
						tt.clearPlayer();

						tt.playermng.create(tt.playerType, 0, 0);

						// 无敌时间（复活后）;
						tt.timeOfWuDi = 300;
						time = 0;
						tt.timeOfWuDiForDZ1 = 100;

						// 重生后重置关卡计数;
						Game_0.numOfCreateLJ = 0;
						Game_0.numOfCreateLJ2 = 0;
						Game_0.numOfCreateLJ3 = 0;
						Game_0.numOfCreateLJ4 = 0;
					}

				} else if (tt.playerLifes <= 0)
				{

					// Same no-lives drops and crystal burst as the other types.
					if (time == 1)
					{
						// 死亡掉落特效;
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						//创建3UP出现动画；
						tt.propmng.create(18, tt.playerX, tt.playerY);
						
						tt.effectmng.create(3, tt.playerX, tt.playerY + 20, 0);
					}

					if (time == 2)
					{
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);

					}

					time++;

					if (time >= 250)
					{
						if (!hadToRevive)
						{
							t3.sceneMgr.getScene("game").showScene("revive", false);
							time = 0;
							hadToRevive = true;
						}
					}
				}

			} else if (tt.playerType == 4)
			{

				// Same respawn path as types 2 and 3.
				if (tt.playerLifes >= 1)
				{
					tt.showProp = false;

					time++;

					if (time == 1)
					{
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						// 死亡掉落特效;
						tt.effectmng.create(3, tt.playerX, tt.playerY + 20, 0);
					}

					if (time >= 200)
					{
						tt.showProp = true;

						tt.playerLifes -= 1;
						Main.date.fastPutInt("playerLifes", tt.playerLifes);

						tt.clearPlayer();
						tt.playermng.create(tt.playerType, 0, 0);

						// 无敌时间（复活后）;
						tt.timeOfWuDi = 300;
						time = 0;
						tt.timeOfWuDiForDZ1 = 100;

						// 重生后重置关卡计数;
						Game_0.numOfCreateLJ = 0;
						Game_0.numOfCreateLJ2 = 0;
						Game_0.numOfCreateLJ3 = 0;
						Game_0.numOfCreateLJ4 = 0;
					}

				} else if (tt.playerLifes <= 0)
				{

					// Same no-lives drops and crystal burst; the revive scene follows after 250
					// frames.
					if (time == 1)
					{
						// 死亡掉落特效;
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						tt.propmng.create(3, tt.playerX, tt.playerY);
						
						//创建3UP出现动画；
						tt.propmng.create(18, tt.playerX, tt.playerY);
						
						tt.effectmng.create(3, tt.playerX, tt.playerY + 20, 0);
					}

					if (time == 2)
					{
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);

					}

					time++;

					if (time >= 250)
					{
						if (!hadToRevive)
						{
							t3.sceneMgr.getScene("game").showScene("revive", false);
							time = 0;
							hadToRevive = true;
						}
					}
				}

			}

		}

	}

	/**
	 * Only the 60×60 square x 400..460, y 120..180 (edges excluded) reacts, and only while
	 * tt.showLiBao is set. The scene it opens depends on tt.hadBuyXinShouLiBao.
	 */
	@Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		// 总活动礼包;
		if (tt.showLiBao && x > 400 && x < 460 && y > 120 && y < 180)
		{
			if (tt.hadBuyXinShouLiBao)
			{
				t3.sceneMgr.getScene("game").showScene("new_liBaoZhengZhan", true);
				new_liBaoZhengZhan_0.typeOfCome = 2;
			} else
			{
				t3.sceneMgr.getScene("game").showScene("new_liBaoXinShou", true);
				new_liBaoXinShou_0.typeOfCome = 2;
			}

		}

		// Returns false whether or not the square was hit.
		return false;
	}

	// 画金币;
	public void paintCoin(Graphics g)
	{
		// Runs on every paint call; timeOfFrame values 5, 11, 17 and so on advance frame, so each
		// image stays for six paints.
		timeOfFrame++;

		if (timeOfFrame % 6 == 5) // 每6帧切换一次金币动画帧;
		{
			frame++;
		}
		// Wraps after the sixth image, so frame cycles 0..5 and the name cycles from coin_1 to
		// coin_6.
		if (frame >= 6)
		{
			frame = 0;
		}
		// Drawn with anchor (1, 0.5) at x 398, just left of the coin count drawn at x 400.
		g.drawImagef(t3.imgMgr.getImageset("heTu_9").getImage("coin_" + (frame + 1)), 398, 65, 1f, 0.5f, 0.7f, 0.7f, 0, -1);
	}

}
