/*
 * Offers one locked character, chosen by the static numOfTuiJian (2, 3 or 4), together with its
 * coin price, a play button and a buy button. The buy button calls buyPlayer2, 3 or 4. Each of
 * these either spends coins, stores the unlock, sets tt.playerType and starts play through
 * gotoGame, or, when coins are short, shows the buySucessed layer with tip 37. gotoGame clears the
 * player and enemy state, creates the player for tt.playerType, returns to new_chooseGuan and
 * opens the game scene. It then sets the enemy health factor from that type and the current level.
 */
package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.heTu;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.newLayerr.buySucessed_0;

public class new_tuiJianPlayer extends Scene{
	
	/**
	 * Any other value draws no offer and makes the buy button do nothing.
	 */
	public static int numOfTuiJian=0;//2 3 4
	float yOfGuanSmall;
	
	buySucessed_0 buySucessed;

	
	public new_tuiJianPlayer(String name) {
		super(name);
	}

	@Override
	public void init() {
		
		this.addChild(new Button(tt.xOfXXBtn-20, tt.yOfXXBtn, t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_xx")) {
			
			@Override
			public void down(int handle) {
				t3.sceneMgr.getScene("new_tuiJianPlayer").back2Scene("new_chooseGuan");
			}
			
		});
		
		// Both buttons and the paintH overlay use 450 + 90 as their y.
		yOfGuanSmall=450;

	
		// Plays with the current tt.playerType, without buying anything.
		this.addChild(new Button(134, yOfGuanSmall+90, heTu.btn_qiangZhiTiaoZhan1, heTu.btn_qiangZhiTiaoZhan2) {
			
			@Override
			public void down(int handle) {
			
				gotoGame();
			}
			
		});
		
		this.addChild(new Button(346, yOfGuanSmall+90, t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_gouMai1"), t3.imgMgr.getImageset("heTu_scene_4").getImage("btn_gouMai2")) {
			
			@Override
			public void down(int handle) {
				
				if(numOfTuiJian==2){
					buyPlayer2();
				}
				else if(numOfTuiJian==3){
					buyPlayer3();
				}
				else if(numOfTuiJian==4){
					buyPlayer4();
				}
			}
			
		});


		buySucessed=new buySucessed_0(0, 0, 480, 800, 0, 0);
		this.addChild(buySucessed);
		buySucessed.hide(false);
		
	}

	@Override
	public void enter() {
		
		t3.gameAudio.playSound("menuMusic_new");
	}

	@Override
	public void exit() {

	}

	@Override
	public void pause() {
		t3.gameAudio.pauseSound("menuMusic_new");
	}

	@Override
	public void resume() {
		t3.gameAudio.playSound("menuMusic_new");
	}

	@Override
	public void paint(Graphics g) {
		// The prices drawn match the coin thresholds checked in buyPlayer2, 3 and 4.
		g.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("huiSe"),240, 400, 0.5f, 0.5f, 10f, 10f, 0, -1);
		
		if(numOfTuiJian==2){
			g.drawImagef(t3.image("liBao_buyPlayer2"), 240, tt.changeH+330, 0.5f, 0.5f, 1f, 1f, 0, -1);
			new_chooseGuan_0.paintCoin(g, 370, tt.changeH+200+25, 0.7f);
			g.drawNumber(t3.image("num_huangN"), 373, tt.changeH+200+25, 0, 0.5f, 1, 1, 0, 15000, 0, -1);
		}
		else if(numOfTuiJian==3){
			g.drawImagef(t3.image("liBao_buyPlayer3"), 240, tt.changeH+330, 0.5f, 0.5f, 1f, 1f, 0, -1);
			new_chooseGuan_0.paintCoin(g, 370, tt.changeH+200+25, 0.7f);
			g.drawNumber(t3.image("num_huangN"), 373, tt.changeH+200+25, 0, 0.5f, 1, 1, 0, 30000, 0, -1);
		}
		else if(numOfTuiJian==4){
			g.drawImagef(t3.image("liBao_buyPlayer4"), 240, tt.changeH+330, 0.5f, 0.5f, 1f, 1f, 0, -1);
			new_chooseGuan_0.paintCoin(g, 370, tt.changeH+200+25, 0.7f);
			g.drawNumber(t3.image("num_huangN"), 373, tt.changeH+200+25, 0, 0.5f, 1, 1, 0, 60000, 0, -1);
		}
		
		
		
		
		// Drawn at x 346, the position of the buy button.
		new_liBaoHaoJin_0.instance.paintH(heTu.btn_kaiShiYouXi1, g, 134+212, yOfGuanSmall+90);

	}

	@Override
	public void upDate() {

	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
	
	
	
	
	
	public void buyPlayer2(){
		if(tt.coinNum>=15000){
			tt.coinNum-=15000;
			Main.date.fastPutInt("coinNum", tt.coinNum);
			
			tt.jieSuoPlayer2=true;
			Main.date.fastPutBoolean("jieSuoPlayer2", tt.jieSuoPlayer2);
			
			// Set before gotoGame, which creates the player from tt.playerType.
			tt.playerType=2;
			
			// The life and numOfDaZhao increments below run after gotoGame returns, and each is
			// stored through Main.date.
			gotoGame(); 
			
			tt.playerLifes+=1;
			Main.date.fastPutInt("playerLifes", tt.playerLifes);
			
			tt.numOfDaZhaoLeft+=1;
			Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
			
			tt.numOfDaZhaoRight+=1;
			Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
			

		}
		else{
			// 金币不足提示
			buySucessed.hide(false);
			// Showing the layer again with time and status at 0 restarts it with tip 37.
			buySucessed.show(false);
			buySucessed.time=0;
			buySucessed.status=0;
			buySucessed.typeOfTips=37;
		}
	}
	
	public void buyPlayer3(){
		if(tt.coinNum>=30000){
			tt.coinNum-=30000;
			Main.date.fastPutInt("coinNum", tt.coinNum);
			

			// Buying character 3 or 4 also moves new_buyPlayer3 or new_buyPlayer4 back to
			// new_choosePlayer before the game starts.
			t3.sceneMgr.getScene("new_buyPlayer3").back2Scene("new_choosePlayer");

			tt.jieSuoPlayer3=true;
			Main.date.fastPutBoolean("jieSuoPlayer3", tt.jieSuoPlayer3);

			tt.playerType=3;
			
			gotoGame();

			tt.playerLifes+=2;
			Main.date.fastPutInt("playerLifes", tt.playerLifes);
			
			tt.numOfDaZhaoLeft+=2;
			Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
			
			tt.numOfDaZhaoRight+=2;
			Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
			

		}
		else{
			buySucessed.hide(false);
			buySucessed.show(false);
			buySucessed.time=0;
			buySucessed.status=0;
			buySucessed.typeOfTips=37;
		}
	}
	
	public void buyPlayer4(){
		// Costs 60000 and adds 4 to lives and to each numOfDaZhao count, against 1 for character 2
		// and 2 for character 3.
		if(tt.coinNum>=60000){
			tt.coinNum-=60000;
			Main.date.fastPutInt("coinNum", tt.coinNum);
			
			t3.sceneMgr.getScene("new_buyPlayer4").back2Scene("new_choosePlayer");

			tt.jieSuoPlayer4=true;
			Main.date.fastPutBoolean("jieSuoPlayer4", tt.jieSuoPlayer4);
			
			tt.playerType=4;
			
			gotoGame();

			tt.playerLifes+=4;
			Main.date.fastPutInt("playerLifes", tt.playerLifes);
			
			tt.numOfDaZhaoLeft+=4;
			Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
			
			tt.numOfDaZhaoRight+=4;
			Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
			
		}
		else{
			buySucessed.hide(false);
			buySucessed.show(false);
			buySucessed.time=0;
			buySucessed.status=0;
			buySucessed.typeOfTips=37;
		}
	}

	
	
	public void gotoGame(){
		// The start point and all five tt clear calls are set before tt.playermng.create builds
		// the player.
		tt.playerX=240;
		tt.playerY=900;
		new_choosePlayer_0.onYanShi=false;
		new_chooseGuanSmall_0.createBg();

		tt.clearPlayer();
		tt.clearPlayerBt();
		tt.clearNpc();
		tt.clearNpcBt();
		tt.clearLJ();
		tt.playermng.create(tt.playerType, 0, 0);
		// Goes back to new_chooseGuan before opening game from that scene.
		t3.sceneMgr.getScene("new_tuiJianPlayer").back2Scene("new_chooseGuan");
		t3.sceneMgr.getScene("new_chooseGuan").gotoScene("game",true);		
		

		// 按角色和关卡设置敌人血量系数
		if(tt.playerType==1){
			// For type 1 the factor grows 0.05 per level and jumps at level 4; for example, level
			// 3 gives 0.6+0.15=0.75 and level 4 gives 0.96+0.2=1.16.
			if(tt.guankaNumNow<4){
				tt.hpOfNpc=0.6f+(tt.guankaNumNow)*0.05f;
			}
			else{
				tt.hpOfNpc=0.96f+(tt.guankaNumNow)*0.05f;
			}
			
			

		}
		else if(tt.playerType==2){
			// For type 2 the jump comes at level 11; for example, level 10 gives 0.5+0.5=1.0 and
			// level 11 gives 0.96+0.55=1.51.
			if(tt.guankaNumNow<11){
				tt.hpOfNpc=0.5f+(tt.guankaNumNow)*0.05f;
			}
			else{
				tt.hpOfNpc=0.96f+(tt.guankaNumNow)*0.05f;	
			}
		}
		else if(tt.playerType==3){
			tt.hpOfNpc=0.5f+(tt.guankaNumNow)*0.05f;
		}
		else if(tt.playerType==4){
			// Type 4 grows only 0.025 per level, so level 10 gives 0.45+0.25=0.7; any other player
			// type leaves hpOfNpc unchanged.
			tt.hpOfNpc=0.45f+(tt.guankaNumNow)*0.025f;
		}
		tt.jinQianJiaBei=0.3f;
		
		tt.ps.reset();
		
	}


}
