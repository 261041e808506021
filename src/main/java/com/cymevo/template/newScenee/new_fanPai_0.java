/*
 * Runs a card-flip reward screen: six face-down cards sit in a 2×3 grid and the player taps one.
 * paint drives everything each frame. It scrolls the background and animates a flip by narrowing
 * the back image to zero width, then widening the front to full width. Once the tapped card is
 * open, paint adds its value to tt.coinNum, saves it through Main.date and shows the buySucessed
 * popup. From then on statusOfPai is 1, paintAll turns the other cards one by one, and a pulsing
 * button appears whose press-and-release calls MainGame.d_activity.pay(10). enter records level
 * progress, then resetInit restores the card state.
 */
package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.heTu;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.newLayerr.buySucessed_0;

public class new_fanPai_0 extends Scene {
	StateButton btn_close;  
	StateButton btn_xx2;
	boolean[] btn_down;
	int timeOfCome;
	float sizeOfSS;
	
	// 按钮位置
	float[] xx;
	float[] yy;

	Image[] im;
	/**
	 * Y offsets of the three stacked 798-pixel background tiles that paint scrolls and wraps.
	 */
	float[] YOfBg;

	float sizeOfBtn;
	int statusOfBtn;

	// 粒子闪动
	int statusOfSaoGuang;
	float xOfSaoGuang;
	float yOfSaoGuang;
	float sizeOfGuang;
	float sizeOfGuangKuang;
	Colour colorOfGuangKuang;

	// tongGuangInit
	float sizeOfGuangKuang22;
	Colour colorOfGuangKuang22;
	int statusOfSaoGuang22;
	int timeOfStatusOfSaoGuang22;

	// LiBaoXiaLuo
	int statusOfLiBao;
	int timeOfLiBao;
	float hOfLiBao;
	float angleOfLiBao;
	int statusOfAngleOfLiBao;
	float vaOfLiBao;

	// 发牌类
	float[] xOfPai;
	float[] yOfPai;
	/**
	 * Per card: set once the card starts turning; paint reads it to shrink that card's back image.
	 */
	boolean[] hadFan;
	/**
	 * Per card horizontal scale of the back image; it falls from 1 to 0 during the flip.
	 */
	float[] wOfPai;
	/**
	 * Per card horizontal scale of the front image; it rises from 0 to 1 only after the back
	 * reaches 0.
	 */
	float[] wOfPai2;
	/**
	 * True until the first fully opened card pays out, so the coin award and the popup happen once
	 * per visit.
	 */
	boolean couldFan;
	/**
	 * 0 while waiting for the tap; 1 after the payout, which starts paintAll and the purchase
	 * button. It is public static, so code outside this class can read or change it.
	 */
	public static int statusOfPai;
	float sizeOfPai;
	int statusOfSizeOfPai;
	/**
	 * Call counter for paintAll; it is reset to 0 each time a card is turned.
	 */
	public static int time;
	/**
	 * Index of the card the player tapped. Its value is paid out and decides which card paintAll
	 * makes balance the total.
	 */
	int daiHao;
	/**
	 * Value shown on each card; tapped cards get tt.R(200)+300, the others are filled by paintAll.
	 */
	int[] num;
	public static buySucessed_0 buySucessed;
	
	// 光（赠送奖励）
	int typeOfGuang;
	float sizeOfGuangSmall;
	int timeOfGuangSmall;
	float angleOfGuangSmall;
	float angleOfGuang;
	float hOfLiBaoJump;
	boolean btnDown;

	public new_fanPai_0 (String idName) {
		super(idName);
	}

	public void init() {
		// Both close buttons leave for the "new_choosePlayer" scene. Which one appears after a tap
		// depends on tt.useXBtn.
		btn_close = new StateButton (457, 83, t3.imgMgr.getImageset("heTu_scene_4")
				.getImage("btn_xx")) {
			public void state_change(int index) {
				t3.sceneMgr.getScene("new_fanPai").gotoScene(
						"new_choosePlayer", true);
			}
		};
		
		btn_xx2 = new StateButton(75,108, t3.imgMgr.getImageset("heTu_scene_4").getImage("xx")) {
			public void state_change (int index) {
				t3.sceneMgr.getScene("new_fanPai").gotoScene("new_choosePlayer", true);
			}
		};
		
		// btn_close ends this sequence with hide(true); enter and resetInit apply the same call to
		// it again.
		btn_close.hide(false);
		btn_xx2.hide(false);
		addChild(btn_xx2);
		addChild(btn_close);
		btn_close.hide(true);
		
		sizeOfGuangKuang22 = 1;
		colorOfGuangKuang22 = new Colour();

		sizeOfPai = 1;

		btn_down = new boolean[4];

		for (int i = 0; i < 4; i++) {
			btn_down[i] = false;
		}
		
		xx = new float[4];
		yy = new float[4];
		xx[0] = 243;
		yy[0] = 666.5f;
		xx[1] = 50 + 34.5f;
		yy[1] = 666.5f + 42;
		xx[2] = 450 - 51.5f;
		yy[2] = 666.5f + 42;
		xx[3] = 240f;
		yy[3] = 44;
		
		im = new Image[4];
		im[0] = t3.imgMgr.getImageset("heTu_scene_3").getImage("btn_gouMaiQuanBu1");
		im[1] = heTu.btn_left1;
		im[2] = heTu.btn_right1;
		im[3] = t3.imgMgr.getImageset("heTu_scene_2").getImage("btn_vip");
		
		YOfBg = new float[3];

		for (int i = 0; i < 3; i++) {
			// The tiles start at 0, -798 and -1596, so together they cover three screen heights
			// above the top edge.
			YOfBg[i] = 0 - i * 798;
		}

		// sao guang
		statusOfSaoGuang = 0;
		xOfSaoGuang = 352;
		yOfSaoGuang = 752;
		sizeOfGuang = 1;
		sizeOfGuangKuang = 1;
		colorOfGuangKuang = new Colour();

		// libaoxialuo

		hOfLiBao = 1;
		vaOfLiBao = 1;

		// pai类
		// fanPaiInit

		xOfPai = new float[6];
		yOfPai = new float[6];

		// Card centres are x = 94, 240 and 386, and y = 244 for the top row and 440 for the bottom
		// row.
		xOfPai[0] = xOfPai[3] = 240 - 146;
		xOfPai[1] = xOfPai[4] = 240;
		xOfPai[2] = xOfPai[5] = 240 + 146;

		yOfPai[0] = yOfPai[1] = yOfPai[2] = 244;
		yOfPai[3] = yOfPai[4] = yOfPai[5] = 244 + 196;

		hadFan = new boolean[6];
		wOfPai = new float[6];
		wOfPai2 = new float[6];
		for (int i = 0; i < 6; i++) {
			hadFan[i] = false;
			wOfPai[i] = 1;
			wOfPai2[i] = 0;
		}
		couldFan = true;
		statusOfPai = 0;
		time = 0;
		num = new int[6];
		for (int i = 0; i < 6; i++) {
			num[i] = 0;
		}

		// 渐渐变大光特效
		sizeOfGuangSmall = 1;

		// 弹出框
		buySucessed = new buySucessed_0(0, 0, 480, 800, 0, 0);
		addChild(buySucessed);
		buySucessed.hide(false);

		// 按钮类
		btnDown = false;
	}// init

	public void enter() {
		// Clears the flip state of the last visit before the level bookkeeping; resetInit at the
		// end repeats this.
		statusOfPai = 0;
		for (int i = 0; i < 6; i++) {
			hadFan[i] = false;
			wOfPai[i] = 1;
			wOfPai2[i] = 0;
		}
		timeOfCome = 0;
		for (int i = 0; i < 4; i++) {
			btn_down[i] = false;
		}
		couldFan = true;
		t3.gameAudio.playSound("menuMusic_new");
		btn_close.hide(true);
		tt.clearBg();
		tt.clearEffect();
		tt.clearLJ();
		tt.clearNpc();
		tt.clearNpcBt();
		tt.clearPlayer();
		tt.clearPlayerBt();
		tt.clearProp();
		// The "passed" stamp starts at 3× scale, and paint shrinks it to 1.
		sizeOfSS = 3;
		// 记录已通过的关卡
		if (tt.guankaNumNow == 1) {
			tt.hadPlayedGuan1 = true;
			Main.date.fastPutBoolean("hadPlayedGuan1", tt.hadPlayedGuan1);
		} else if (tt.guankaNumNow == 2) {
			tt.hadPlayedGuan2 = true;
			Main.date.fastPutBoolean("hadPlayedGuan2", tt.hadPlayedGuan2);
		} else if (tt.guankaNumNow == 3) {
			tt.hadPlayedGuan3 = true;
			Main.date.fastPutBoolean("hadPlayedGuan3", tt.hadPlayedGuan3);
		} else if (tt.guankaNumNow == 4) {
			tt.hadPlayedGuan4 = true;
			Main.date.fastPutBoolean("hadPlayedGuan4", tt.hadPlayedGuan4);
		} else if (tt.guankaNumNow == 5) {
			tt.hadPlayedGuan5 = true;
			Main.date.fastPutBoolean("hadPlayedGuan5", tt.hadPlayedGuan5);
		} else if (tt.guankaNumNow == 6) {
			tt.hadPlayedGuan6 = true;
			Main.date.fastPutBoolean("hadPlayedGuan6", tt.hadPlayedGuan6);
		} else if (tt.guankaNumNow == 7) {
			tt.hadPlayedGuan7 = true;
			Main.date.fastPutBoolean("hadPlayedGuan7", tt.hadPlayedGuan7);
		} else if (tt.guankaNumNow == 8) {
			tt.hadPlayedGuan8 = true;
			Main.date.fastPutBoolean("hadPlayedGuan8", tt.hadPlayedGuan8);
		} else if (tt.guankaNumNow == 9) {
			tt.hadPlayedGuan9 = true;
			Main.date.fastPutBoolean("hadPlayedGuan9", tt.hadPlayedGuan9);
		} else if (tt.guankaNumNow == 10) {
			tt.hadPlayedGuan10 = true;
			Main.date.fastPutBoolean("hadPlayedGuan10",
					tt.hadPlayedGuan10);
		} else if (tt.guankaNumNow == 11) {
			tt.hadPlayedGuan11 = true;
			Main.date.fastPutBoolean("hadPlayedGuan11",
					tt.hadPlayedGuan11);
		} else if (tt.guankaNumNow == 12) {
			tt.hadPlayedGuan12 = true;
			Main.date.fastPutBoolean("hadPlayedGuan12",
					tt.hadPlayedGuan12);
			tt.tongGuan = true;
			Main.date.fastPutBoolean("tongGuan", tt.tongGuan);
		} else if (tt.guankaNumNow == 13) {
			tt.hadPlayedGuan13 = true;
			Main.date.fastPutBoolean("hadPlayedGuan13",
					tt.hadPlayedGuan13);
		} else if (tt.guankaNumNow == 14) {
			tt.hadPlayedGuan14 = true;
			Main.date.fastPutBoolean("hadPlayedGuan14",
					tt.hadPlayedGuan14);
		} else if (tt.guankaNumNow == 15) {
			tt.hadPlayedGuan15 = true;
			Main.date.fastPutBoolean("hadPlayedGuan15",
					tt.hadPlayedGuan15);
		}

		// Only finishing the newest unlocked level moves the unlock on, capped at 15. For example,
		// jieSuoNum 4 with level 4 gives 5. At 15 the same value is saved again.
		if (tt.jieSuoNum == tt.guankaNumNow) {
			if (tt.guankaNumNow < 15) {
				tt.jieSuoNum = tt.guankaNumNow + 1;
			}
			Main.date.fastPutInt("jieSuoNum", tt.jieSuoNum);

		}
		btn_close.hide(false);
		btn_xx2.hide(false);
		// resetInit runs last, so its btn_close.hide(true) is the state the scene enters with.
		resetInit();
	}// enter
	

	public void exit() {
		resetInit();
	}

	public void pause() {
		t3.gameAudio.pauseSound("menuMusic_new");
	}

	public void resume() {
		t3.gameAudio.playSound("menuMusic_new");

	}

	public void paint(Graphics g) {
		// 背景
		for (int i = 0; i < 3; i++) {
			// Each tile moves down 1.5 per frame. At 798 it jumps back 2394, the height of all
			// three tiles, so a tile at 798 lands at -1596 above the others.
			YOfBg[i] += 1.5f;
			if (YOfBg[i] >= 798) {
				YOfBg[i] -= 798 * 3;
			}

		}

		for (int i = 0; i < 3; i++) {
			g.drawImagef(t3.image("bg3"), 0, YOfBg[i] - 1, 0, 0, 1, 1, 0, -1);
			// 屏幕上缘打印顶层
			g.setBlend(2);
			g.drawImagef(t3.image("bg3_ding"), 0, YOfBg[i] - 1, 0, 0, 1, 1, 0,
					-1);
			g.setBlend(1);

		}
		// 中间背景
		g.drawImagef(t3.image("bg_mid"), 240, 368, 0.5f, 0.5f, 1, 1, 0, -1);
		// 领取奖励字
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_3").getImage("zi_fanPaiTips"), 240, 580, 0.5f, 0.5f, 1,
				1, 0, -1);
		// 翻牌奖励字
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_3").getImage("zi_fanPaiJiangLi"), 240, 106, 0.5f, 0.5f, 1,
				1, 0, -1);
		// 牌
		if (statusOfSizeOfPai == 0) {
			sizeOfPai += 0.004f;
			if (sizeOfPai >= 1.02f) {
				statusOfSizeOfPai = 1;
			}
		} else if (statusOfSizeOfPai == 1) {
			sizeOfPai -= 0.004f;
			if (sizeOfPai <= 0.98f) {
				statusOfSizeOfPai = 0;
			}
		}

		for (int i = 0; i < 6; i++) {

			// The back's width is the pulse times wOfPai. The front ignores the pulse, so an
			// opened card stops breathing.
			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_3").getImage("fanPai_fanMian"), xOfPai[i], yOfPai[i],
					0.5f, 0.5f, sizeOfPai * wOfPai[i], sizeOfPai, 0, -1);

			g.drawImagef(t3.imgMgr.getImageset("heTu_scene_3").getImage("fanPai_zhengMian"), xOfPai[i],
					yOfPai[i], 0.5f, 0.5f, wOfPai2[i], 1, 0, -1);
			// The front starts widening only once the back is fully collapsed. With a lastTime of
			// 16, that is 0.128 per frame, about 8 frames.
			if (wOfPai[i] <= 0) {

				if (wOfPai2[i] < 1) {
					wOfPai2[i] += 0.008f * MainGame.lastTime();
				} else {
					wOfPai2[i] = 1;
					// The first card to finish opening pays num[daiHao] and flips statusOfPai to
					// 1. couldFan blocks a second payout when paintAll's cards finish later.
					if (couldFan) {
						statusOfPai = 1;
						buySucessed.show(false);
						buySucessed.time = 0;
						buySucessed.status = 0;
						buySucessed.typeOfTips = 22;
						buySucessed.numOfCoin = num[daiHao];
						tt.coinNum += num[daiHao];
						Main.date.fastPutInt("coinNum", tt.coinNum);
						couldFan = false;
					}

				}
			}
			// The back is clamped to exactly 0, because the check above needs wOfPai <= 0 to start
			// the front.
			if (hadFan[i]) {
				if (wOfPai[i] > 0) {
					wOfPai[i] -= 0.008f * MainGame.lastTime();
				} else {
					wOfPai[i] = 0;
				}

			}

			// This sits inside the per-card loop, so paintAll runs six times per frame while
			// statusOfPai is 1.
			if (statusOfPai == 1) {
				paintAll(g);

			}
			// The value appears 40 pixels below the card centre only once the front is fully open.
			if (wOfPai2[i] >= 1) {
								g.drawNumber(t3.image("num_huangN"), xOfPai[i], 40 + yOfPai[i], 0.5f,
					0.5f, 1, 1, -1, num[i], 0, -1);
			}
		}

		
		g.drawImagef(t3.image("chooseGuan_hadBePassed"), 300, 230, 0.5f, 0.5f, sizeOfSS,
				sizeOfSS, 0, -1);
		// From 3 the stamp goes 2.6, 2.2, 1.8, 1.4, and is then held at 1.
		if (sizeOfSS > 1) {
			sizeOfSS -= 0.4f;
		} else {
			sizeOfSS = 1;
		}

		//  btn
		if(statusOfPai>=1){
		if(statusOfBtn==0){
			sizeOfBtn+=0.006f;
			if(sizeOfBtn>=1.05f){
				statusOfBtn=1;
			}
		}else if(statusOfBtn==1){
			sizeOfBtn-=0.006f;	
		if (sizeOfBtn <= 0.95f) {
			statusOfBtn = 0;
		}
			}

			// 领取完全部奖励前
			if (!tt.showLingQu) {
				if (!btnDown) {
					g.drawImagef(t3.imgMgr.getImageset("heTu_scene_3")
							.getImage("btn_gouMaiQuanBu1"), 240, 585f, 0.5f, 0.5f,
							sizeOfBtn, sizeOfBtn, 0, -1);
				} else {
					g.drawImagef(t3.imgMgr.getImageset("heTu_scene_3")
							.getImage("btn_gouMaiQuanBu2"), 240, 585f, 0.5f, 0.5f,
							sizeOfBtn, sizeOfBtn, 0, -1);
				}
			} else {
				if (!btnDown) {
					g.drawImagef(
							t3.imgMgr.getImageset("heTu_scene_4").getImage(
									"btn_lingQu1"), 240, 585f, 0.5f, 0.5f, sizeOfBtn,
							sizeOfBtn, 0, -1);
				} else {
					g.drawImagef(
							t3.imgMgr.getImageset("heTu_scene_4").getImage(
									"btn_lingQu2"), 240, 585f, 0.5f, 0.5f, sizeOfBtn,
							sizeOfBtn, 0, -1);
				}

				
				
			}
			
			
			// The line of text above the button depends on tt.showZiFei.
			if (tt.showZiFei) {
				g.drawImagef(t3.image("tips_ziFei_fanPai"), 240, 540f, 0.5f, 0.5f, 1,
						1, 0, -1);
			} else {
				g.drawImagef(t3.image("ziFei_20yuan"), 240, 540f, 0.5f, 0.5f, 1,
						1, 0, -1);
			}
		
}
	
	}

	public void upDate() {
		// Counts upDate calls since enter set it to 0.
		timeOfCome++;
	}
	
	public void action_end(int id) {
	}

	public boolean OnTouchPressed(int id, float x, float y) {

		
		// 领取完全部奖励
		if (x > 240 - t3.imgMgr.getImageset("heTu_scene_3").getImage("btn_gouMaiQuanBu1").getWidth()/2.0f
				&& x < t3.imgMgr.getImageset("heTu_scene_3")
						.getImage("btn_gouMaiQuanBu1").getWidth()/2.0f+ 240
				&& y > 585 - t3.imgMgr.getImageset("heTu_scene_3")
						.getImage("btn_gouMaiQuanBu1").getHeight()/2.0f
				&& y < t3.imgMgr.getImageset("heTu_scene_3")
						.getImage("btn_gouMaiQuanBu1").getHeight()/2.0f+ 585) {
			// Touches on the button area before the payout are ignored.
			if(statusOfPai>=1){
			btnDown = true;
			t3.gameAudio.playSfx("button");
			}
		}

		for (int i = 0; i < 6; i++) {
			// The gate tests hadFan[daiHao], the last tapped card. After one flip every card
			// refuses touches until resetInit clears hadFan. daiHao keeps its old index across
			// visits, but the check still passes because hadFan is cleared.
			if (x > xOfPai[i]
					- t3.imgMgr.getImageset("heTu_scene_3")
							.getImage("fanPai_fanMian").getWidth() / 2.0f
					&& x < xOfPai[i]
							+ t3.imgMgr.getImageset("heTu_scene_3")
									.getImage("fanPai_fanMian").getWidth() / 2.0f
					&& y > yOfPai[i]
							- t3.imgMgr.getImageset("heTu_scene_3")
									.getImage("fanPai_fanMian").getHeight() / 2.0f
					&& y < yOfPai[i]
							+ t3.imgMgr.getImageset("heTu_scene_3")
									.getImage("fanPai_fanMian").getHeight() / 2.0f
					&& couldFan && !hadFan[daiHao]) {
				t3.gameAudio.playSfx("button");
				hadFan[i] = true;
				num[i] = tt.R(200)+300;
				daiHao = i;
				// Shows one of the two close buttons so the player can leave after choosing a
				// card.
				if(tt.useXBtn){
					btn_xx2.show(false);
				}else{
				btn_close.show(false);
				}
			}
		}

		return false;
	}

	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	public boolean OnTouchReleased(int id, float x, float y) {
		
		// 领取完全部奖励
		if (x > 240 - t3.imgMgr.getImageset("heTu_scene_3").getImage("btn_gouMaiQuanBu1").getWidth()/2.0f
				&& x < t3.imgMgr.getImageset("heTu_scene_3")
						.getImage("btn_gouMaiQuanBu1").getWidth()/2.0f+ 240
				&& y > 585 - t3.imgMgr.getImageset("heTu_scene_3")
						.getImage("btn_gouMaiQuanBu1").getHeight()/2.0f
				&& y < t3.imgMgr.getImageset("heTu_scene_3")
						.getImage("btn_gouMaiQuanBu1").getHeight()/2.0f+ 585) {
			if(statusOfPai>=1){
			if (btnDown) {
			
				MainGame.d_activity.pay(10);
			}
			}
		}

		// Cleared on every release, so a drag out of the box cancels the press.
		btnDown = false;
		return false;
	}

	public boolean KeyPressed(int keyCode, KeyEvent e) {

		return false;
	}

	public boolean KeyReleased(int keyCode, KeyEvent e) {

		return false;
	}

	// 依次翻开剩下的牌
	public void paintAll(Graphics g) {
		// With six calls per frame, 50 calls means a new card turns about every 8 to 9 frames.
		time++;
		if (time == 50) {
			for (int i = 0; i < 6; i++) {
				
                // Only the lowest-index unturned card is handled per pass; the break stops the
                // loop after one.
                if (!hadFan[i]) {
                	num[i] = tt.R(20000)+300;
					// One untapped card balances the six values to 80000: card 4 if card 5 was
					// tapped, otherwise card 5. It is turned after the others it sums, so they are
					// already set. For example, others totalling 30000 give 50000.
					if (daiHao == 5) {
						if (i == 4) {
							num[i] = 80000-(num[0]+num[1]+num[2]+num[3]+num[5]);
						}
						if (i == 2) {
							num[i] = num[i] = tt.R(200)+200;
						}

					} else {
						// When the tapped card is not card 0, card 0 gets the tt.R(200)+200 form.
						// When card 5 was tapped, card 2 gets it instead.
						if (daiHao != 0) {
						if (i == 0) {
							num[i] = num[i] = tt.R(200)+200;
						}
						
						}
                    if (i == 5) {
                    	num[i]=80000-(num[0]+num[1]+num[2]+num[3]+num[4]);
                    }
                  }

					// Marks the card so its flip animation runs in paint, and restarts the count
					// for the next card.
					hadFan[i] = true;
					time = 0;
					break;
				}
			}
		}

		
	}

	public void paintXing(Graphics g) {

		// 升级礼包飞起特效
		angleOfGuangSmall += 2;
		g.setBlend(2);
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_2")
				.getImage("guangOfLiBao_Small" + tt.R(4)), 240 - 20
				+ tt.R(40), 760 - 20 + tt.R(40)
				- new_choosePlayer_0.hOfLiBaoJump, 0.5f, 0.5f, sizeOfGuangSmall,
				sizeOfGuangSmall, angleOfGuangSmall, -1);
		g.setBlend(1);
		// Shrinks at 0.0005×lastTime per call and jumps back to 1 after passing 0.3. With a
		// lastTime of 16 that takes about 88 calls.
		if (sizeOfGuangSmall > 0.3f) {
			sizeOfGuangSmall -= 0.0005f * MainGame.lastTime();
		} else {
			sizeOfGuangSmall = 1;
		}
		
	}

	public void paintBuyBtn(Graphics g) {

		// Three copies at xx[0],yy[0] use scales 1/s, 1/s² and s. As s grows past 1, one ring
		// expands while two contract, the second one faster.
		g
				.drawImagef(
						t3.imgMgr.getImageset("heTu_scene_1").getImage(
								"guangHuangFang"), xx[0], yy[0], 0.5f, 0.5f,
						1 / sizeOfGuangKuang22, 1 / sizeOfGuangKuang22, 0,
						colorOfGuangKuang22.d_argb);
		g
				.drawImagef(
						t3.imgMgr.getImageset("heTu_scene_1").getImage(
								"guangHuangFang"), xx[0], yy[0], 0.5f, 0.5f,
						1 / (sizeOfGuangKuang22 * sizeOfGuangKuang22), 1 / (sizeOfGuangKuang22 * sizeOfGuangKuang22), 0, colorOfGuangKuang22.d_argb);
		
		
		g
				.drawImagef(
						t3.imgMgr.getImageset("heTu_scene_1").getImage(
								"guangHuangFang"), xx[0], yy[0], 0.5f, 0.5f,
						sizeOfGuangKuang22, sizeOfGuangKuang22, 0,colorOfGuangKuang22.d_argb);
		// Glow cycle: it grows and fades until alpha reaches 0, waits 40 frames, then restarts at
		// alpha 1 and size 1.
		if (statusOfSaoGuang22 == 0) {
			sizeOfGuangKuang22 += 0.0002f * MainGame.lastTime();

			float alphaTemp = colorOfGuangKuang22.getAlpha() - 0.0022f
					* MainGame.lastTime();

			if (alphaTemp <= 0) {
				statusOfSaoGuang22 = 2;
				alphaTemp = 0;
			}
			colorOfGuangKuang22.setAlpha(alphaTemp);

		} else {
			timeOfStatusOfSaoGuang22 += 1;
			if (timeOfStatusOfSaoGuang22 >= 40) {
				statusOfSaoGuang22 = 0;
				timeOfStatusOfSaoGuang22 = 0;
				colorOfGuangKuang22.setAlpha(1);

				sizeOfGuangKuang22 = 1;
			}
		}

	}

	public void resetInit() {
		// Restores the first-visit state except sizeOfBtn, statusOfBtn, daiHao and the popup's own
		// fields. btn_close hides again until a card is tapped.
		btn_close.hide(true);
		sizeOfGuangKuang22 = 1;
		sizeOfPai = 1;

		for (int i = 0; i < 4; i++) {
			btn_down[i] = false;
		}
		
		xx[0] = 243;
		yy[0] = 666.5f;
		xx[1] = 50 + 34.5f;
		yy[1] = 666.5f + 42;
		xx[2] = 450 - 51.5f;
		yy[2] = 666.5f + 42;
		xx[3] = 240f;
		yy[3] = 44;
		im[0] = t3.imgMgr.getImageset("heTu_scene_3")
				.getImage("btn_gouMaiQuanBu1");
		im[1] = heTu.btn_left1;
		im[2] = heTu.btn_right1;
		im[3] = t3.imgMgr.getImageset("heTu_scene_2").getImage("btn_vip");
		for (int i = 0; i < 3; i++) {
			YOfBg[i] = 0 - i * 798;
		}

		// sao guang
		statusOfSaoGuang = 0;
		xOfSaoGuang = 352;
		yOfSaoGuang = 752;
		sizeOfGuang = 1;
		sizeOfGuangKuang = 1;

		hOfLiBao = 1;

		vaOfLiBao = 1;

		// pai类
		// fanPaiInit

		xOfPai[0] = xOfPai[3] = 240 - 146;
		xOfPai[1] = xOfPai[4] = 240;
		xOfPai[2] = xOfPai[5] = 240 + 146;

		yOfPai[0] = yOfPai[1] = yOfPai[2] = 244;
		yOfPai[3] = yOfPai[4] = yOfPai[5] = 244 + 196;

		for (int i = 0; i < 6; i++) {
			hadFan[i] = false;
			wOfPai[i] = 1;
			wOfPai2[i] = 0;
		}
		couldFan = true;
		statusOfPai = 0;
		time = 0;

		for (int i = 0; i < 6; i++) {
			num[i] = 0;
		}

		// 渐渐变大光特效
		sizeOfGuangSmall = 1;

		// 弹出框
		buySucessed.hide(false);

	}

}
