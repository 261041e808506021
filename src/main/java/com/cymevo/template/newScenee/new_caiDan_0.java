/*
 * Main menu scene: it draws a background, a light sweeping past the title, a start button made of
 * two stacked images that blink out of step, and a shrinking glow while status is 0. On enter it
 * reads tt.dayOfDengLu and tt.dayOfJiLU from Main.date and shows new_meiRiDengLu when the stored
 * day differs from formatTime.instance.day; otherwise it may show new_liBaoXinShou. The start
 * button is hit-tested by hand around (240, 640) with the size of heTu.btn_KSYX1. A press inside
 * arms btnDown, and a release inside then goes to new_choosePlayer. upDate moves the sweep
 * position x, and paint runs the alpha animations that depend on it.
 */
package com.cymevo.template.newScenee;

import android.view.KeyEvent;

import com.formatTime;
import com.miterix.xingyu.Main;
import com.miterix.xingyu.heTu;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class new_caiDan_0 extends Scene {
	
	public new_caiDan_0(String name) {
		super(name);
		
	}


	@Override
	public void init() {
		Button btn_liKaoYi = new Button(430, 740, heTu.btn_about) {
			
			@Override
			public void down(int state) {
				new_caiDan_0.this.showScene("new_about", false);
			
			}
		};
		this.addChild(btn_liKaoYi);
		
 		   Button btn_xq3 = new Button(50, 740, heTu.btn_colose) {
					
					@Override
					public void down(int state) {
						t3.message("886");
					
					}
				};
		   this.addChild(btn_xq3);
		
	    sizeOfBaiSe=120;
	    yy=480;
	    colorOfLoading=new Colour();
	    
	    color1=new Colour();
	    color2=new Colour();
	    timeOfChangeColor=0;
	    
	    now=new formatTime();
	    color=new Colour();
	    
	    x=-100;
	    
	    colorOfZi=new Colour();colorOfZi.setAlpha(0);
	    sizeOfZi=1;
	    
	    btnDown=false;
	}

	public static boolean loadingNow=false;
	
	@Override
	public void enter() {
		
		MainGame.d_activity.onlionContrl();
		t3.gameAudio.playSound("menuMusic_new");
		
		tt.dayOfDengLu=Main.date.getInt("tt.dayOfDengLu", tt.dayOfDengLu);
		tt.dayOfJiLU=Main.date.getInt("tt.dayOfJiLU", tt.dayOfJiLU);

	      // Status -1 while the daily scene is up keeps the glow branch in paint and upDate from
	      // running; status 0 starts it.
	      if(tt.dayOfJiLU!=formatTime.instance.day){
	    	  
	      showScene("new_meiRiDengLu", true);
	      status=-1;
	      }else {
	       status=0;
	       
	       // new_liBaoXinShou is shown only when tt.showXinShou is set and tt.hadBuyXinShouLiBao
	       // is not, and typeOfCome is set to 6 after the scene is shown.
	       if(tt.showXinShou&&!tt.hadBuyXinShouLiBao){
		    	showScene("new_liBaoXinShou", true);
		    	new_liBaoXinShou_0.typeOfCome=6;
		      }
	       
		}
	       btnDown =false;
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
	public static int status;
	float sizeOfBaiSe;
	int time;
	@Override
	public void paint(Graphics bj) {
		bj.drawImagef(t3.image("caiDan_bg"), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
		bj.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("caiDan_guang"),x, 135 , 0.5f, 0.5f, 1, 1, 0, -1);
		bj.drawImagef(t3.image("caiDan_biaoTi"),240, 0 , 0.5f, 0, 1, 1, 0, -1);
		// sizeOfBaiSe drops by 4 here and by 4 again in upDate; from 120, with one paint and one
		// upDate per frame, it reaches 0 after 15 frames and status becomes 1, which ends the
		// glow.
		if(status==0){
			sizeOfBaiSe=sizeOfBaiSe-4;
			if(sizeOfBaiSe<=0){
				sizeOfBaiSe=0;
				status=1;
			}
			bj.drawImagef(t3.image("load_guang"), 240, 400, 0.5f, 0.5f, sizeOfBaiSe, sizeOfBaiSe, 0, color.d_argb);
		}
		
		// timeOfChangeColor only grows, so color1 begins blinking 50 paints after init while
		// color2 blinks from the first paint, keeping the two start-button images out of step.
		timeOfChangeColor++;
		if(statusOfColor1==0){
			// Each step moves alpha by 0.017, so one pass between 0 and 1 takes about 59 paints
			// before the direction flips.
			float tempF=color2.getAlpha();tempF=tempF-0.017f;
			if(tempF<=0){
				tempF=0;
				statusOfColor1=1;
				
			}
			color2.setAlpha(tempF);
		}else if(statusOfColor1==1){
			float tempF=color2.getAlpha();tempF=tempF+0.017f;
			if(tempF>=1){
				tempF=1;
				statusOfColor1=0;
				
			}
			color2.setAlpha(tempF);
		}
		if(timeOfChangeColor>=50)
		{
			if(statusOfColor2==0){
				float tempF=color1.getAlpha();tempF=tempF-0.017f;
				if(tempF<=0){
					tempF=0;
					statusOfColor2=1;
				}
				color1.setAlpha(tempF);
			}else if(statusOfColor2==1){
				float tempF=color1.getAlpha();tempF=tempF+0.017f;
				if(tempF>=1){
					tempF=1;
					statusOfColor2=0;
					
				}
				color1.setAlpha(tempF);
			}
		
		}
		
		bj.drawImagef(heTu.btn_KSYX2, 240, 640, 0.5f, 0.5f, 1, 1, 0, color2.d_argb);
		bj.drawImagef(heTu.btn_KSYX1, 240, 640, 0.5f, 0.5f, 1, 1, 0, color1.d_argb);
		
		// The title highlight runs only after the sweep passes x 480: from the second such paint
		// it fades colorOfZi in and out by 0.02 per paint. On reaching 0 it sets timeOfShanGuang
		// to -1000, so it stays idle until upDate resets it for the next sweep.
		if(x>480){
			timeOfShanGuang++;
		
			if(timeOfShanGuang>1){
				bj.setBlend(2);
				bj.drawImagef(t3.imgMgr.getImageset("heTu_scene_1").getImage("caiDan_name_zi"), 244, 131, 0.5f, 0.5f, 1, 1, 0, colorOfZi.d_argb);
				
				bj.setBlend(1);
				if(statusOfShanGuang==0){float tempF=colorOfZi.getAlpha();
				
					tempF=tempF+0.02f;
					if(tempF>=1){
						statusOfShanGuang=1;
					}
					colorOfZi.setAlpha(tempF);
					
				}else if(statusOfShanGuang==1){
					
					float tempF=colorOfZi.getAlpha();
					
					tempF=tempF-0.02f;
					if(tempF<=0){
						statusOfShanGuang=0;timeOfShanGuang=-1000;
					}
					colorOfZi.setAlpha(tempF);
				}
			}else{colorOfZi.setAlpha(1);}
			
		}
	}

	@Override
	public void upDate() {
	    // Starting at -100 and adding 15, x first exceeds 500 on the 41st update, at 515; it then
	    // waits 100 more updates before jumping back to -100.
	    x=x+15;
	    if(x>500){
	    time++;
	    if(time>=100){time=0;
	    
	    x=-100;timeOfShanGuang=0;}
	    
	    }
	    if(status==0){
			sizeOfBaiSe=sizeOfBaiSe-4;
			if(sizeOfBaiSe<=0){
				sizeOfBaiSe=0;
				status=1;
			}
		}
	}

	@Override
	public void action_end(int id) {
		
	}
	  boolean btnDown;
	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		 // Cleared on each press, so only a touch that starts inside the button can trigger it on
		 // release.
		 btnDown=false;
		if(x<240+heTu.btn_KSYX1.getWidth()/2.0f&&x>240-heTu.btn_KSYX1.getWidth()/2.0f
				&&y>640-heTu.btn_KSYX1.getHeight()/2.0f&&y<640+heTu.btn_KSYX1.getHeight()/2.0f){
			btnDown=true;
			t3.gameAudio.playSfx("button");	
		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		if(x<240+heTu.btn_KSYX1.getWidth()/2.0f&&x>240-heTu.btn_KSYX1.getWidth()/2.0f
				&&y>640-heTu.btn_KSYX1.getHeight()/2.0f&&y<640+heTu.btn_KSYX1.getHeight()/2.0f){
			if(btnDown){
				btnDown=false;
				gotoScene("new_choosePlayer", true);

			}
			
		}
		btnDown=false;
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
	
	int statusOfColor1,statusOfColor2;
	Colour color1,color2;
    int timeOfChangeColor;
    
    float x,angle;
    
    Colour colorOfZi;float sizeOfZi;
    int statusOfShanGuang,timeOfShanGuang;
    Colour colorOfLoading;
    float yy;
    formatTime now;
    Colour color;
}
