/*
 * Static drawable and address tables for the taohua screens. taohuaPhotoIds holds two drawables
 * per taohua kind in the 0..8 order: PeachCalculator reads slot i*2 when the kind's count is above
 * zero and slot i*2+1 otherwise. The array must therefore keep eighteen entries in that order.
 */
package oms.mmc.app.peach.constant;

import oms.mmc.fortunetelling.fate.peach_lib.R;

public class PeachConstants {
	/** 每种桃花两张图：有桃花时的图（normal）和无桃花时的图（dark） */
	public static final int[] taohuaPhotoIds = {
			// 天喜
			R.drawable.peach_tianxi_taohua_normal,
			R.drawable.peach_tianxi_taohua_dark,
			
			// 红鸾
			R.drawable.peach_hongluan_taohua_normal,
			R.drawable.peach_hongluan_taohua_dark,
			
			// 墙内
			R.drawable.peach_qiangnei_taohua_normal,
			R.drawable.peach_qiangnei_taohua_dark,
			
			// 咸池
			R.drawable.peach_xianchi_taohua_normal,
			R.drawable.peach_xianchi_taohua_dark,
			
			// 沐浴
			R.drawable.peach_muyu_taohua_normal,
			R.drawable.peach_muyu_taohua_dark,
			
			// 正缘
			R.drawable.peach_zhengyuan_taohua_normal,
			R.drawable.peach_zhengyuan_taohua_dark,
			
			// 红艳
			R.drawable.peach_hongyan_taohua_normal,
			R.drawable.peach_hongyan_taohua_dark,
			
			// 羽们
			R.drawable.peach_yumen_taohua_normal,
			R.drawable.peach_yumen_taohua_dark,
			
			// 墙外
			R.drawable.peach_qiangwai_taohua_normal,
			R.drawable.peach_qiangwai_taohua_dark,
	};
	
	
	/**
	 * Eleven drawable ids for charm items.
	 */
	public static final int[] charmPhotoIds = {
		R.drawable.peach_huyan_shi,
		R.drawable.peach_shengxiao_diaozhui,
		R.drawable.peach_huangshuijing_shoulian,
		R.drawable.peach_jingangjie_hongshe,
		R.drawable.peach_caihongyan_shoulian,
		R.drawable.peach_shengxiao_benmingfo,
		R.drawable.peach_puti_fozhu,
		R.drawable.peach_huanghuyan_shoulian,
		R.drawable.peach_lingji_shengxiao,
		R.drawable.peach_baishuijing_shoulian,
		R.drawable.peach_wuxing_shoulian,
	};
	
	/**
	 * Eleven shop page addresses, each with the same channel query parameter; the count equals
	 * that of charmPhotoIds.
	 */
	public static final String[] shopUrls = new String[] {
		"http://m.peachshop.example/Shop/goods_info/id/196?channel=andriod_2015taohuayun",
		"http://m.peachshop.example/Shop/goods_info/id/197?channel=andriod_2015taohuayun",
		"http://m.peachshop.example/Shop/goods_info/id/116?channel=andriod_2015taohuayun",
		"http://m.peachshop.example/Shop/goods_info/id/93?channel=andriod_2015taohuayun",
		"http://m.peachshop.example/Shop/goods_info/id/178?channel=andriod_2015taohuayun",
		"http://m.peachshop.example/Shop/goods_info/id/176?channel=andriod_2015taohuayun",
		"http://m.peachshop.example/Shop/goods_info/id/191?channel=andriod_2015taohuayun",
		"http://m.peachshop.example/Shop/goods_info/id/229?channel=andriod_2015taohuayun",
		"http://m.peachshop.example/Shop/goods_info/id/292?channel=andriod_2015taohuayun",
		"http://m.peachshop.example/Shop/goods_info/id/201?channel=andriod_2015taohuayun",
		"http://m.peachshop.example/Shop/goods_info/id/189?channel=andriod_2015taohuayun",
	};
}
