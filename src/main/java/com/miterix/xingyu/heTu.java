/*
 * Fetches sixteen named images from the image sets heTu1 to heTu8 through t3.imgMgr and stores
 * them in static fields. Other code can then read the images directly instead of looking them up
 * again. Building an instance is what fills the fields.
 */
package com.miterix.xingyu;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;

/**
 * 合图里的按钮和特效图片; 在 Main 第1步读完图集后构造.
 */
public class heTu
{
	/**
	 * These fields are static, so each construction overwrites all of them. They stay null until
	 * the first construction.
	 */
	public static Image btn_about, btn_colose, btn_fanHui, btn_fanHuiJiDi1, btn_fanHuiJiDi2,
			btn_kaiShiYouXi1, btn_kaiShiYouXi2, btn_KSYX1, btn_KSYX2, btn_left1, btn_right1,
			btn_qiangZhiTiaoZhan1, btn_qiangZhiTiaoZhan2, dazhao2Effect, protectBomb, hollyShit;

	public heTu()
	{
		btn_about = get("heTu1", "btn_about");
		btn_colose = get("heTu1", "btn_colose");
		btn_fanHui = get("heTu2", "btn_fanHui");
		btn_fanHuiJiDi1 = get("heTu2", "btn_fanHuiJiDi1");
		btn_fanHuiJiDi2 = get("heTu2", "btn_fanHuiJiDi2");
		btn_kaiShiYouXi1 = get("heTu3", "btn_kaiShiYouXi1");
		btn_kaiShiYouXi2 = get("heTu3", "btn_kaiShiYouXi2");
		btn_KSYX1 = get("heTu4", "btn_KSYX1");
		btn_KSYX2 = get("heTu4", "btn_KSYX2");
		btn_left1 = get("heTu5", "btn_left1");
		btn_right1 = get("heTu5", "btn_right1");
		btn_qiangZhiTiaoZhan1 = get("heTu6", "btn_qiangZhiTiaoZhan1");
		btn_qiangZhiTiaoZhan2 = get("heTu6", "btn_qiangZhiTiaoZhan2");
		dazhao2Effect = get("heTu7", "dazhao2Effect");
		protectBomb = get("heTu7", "protectBomb");
		hollyShit = get("heTu8", "hollyShit");
	}

	/**
	 * Two-step lookup: first the named image set, then the image inside it. Every field in the
	 * constructor is filled through this helper.
	 */
	static Image get(String set, String name)
	{
		return t3.imgMgr.getImageset(set).getImage(name);
	}
}
