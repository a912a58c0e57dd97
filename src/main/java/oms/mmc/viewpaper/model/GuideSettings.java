/*
 * Process-wide configuration for the guide screen, held in a singleton created on first call, plus
 * a first-run flag persisted in the default shared preferences. Image arrays, the app key and the
 * ad switch live only in memory, so they must be set before the guide activity starts. getAppKey
 * and getGuideImages throw NullPointerException when unset, whereas getPointImages may return null
 * and the activity then keeps its own dots.
 */
package oms.mmc.viewpaper.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

public class GuideSettings
{

	static GuideSettings instance;
	static String firstKeyName = "action_first_key";

	private boolean adEnabled;

	private int[] guideImages;
	private int[] pointImages;
	private String appKey; // 引导数据服务器appKey

	public static GuideSettings getInstance()
	{
		if (instance == null)
		{
			instance = new GuideSettings();
		}
		return instance;
	}

	public static boolean isFirstRunDone(Context context) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		return preferences.getBoolean(firstKeyName, false);
	}

	public static void setFirstRunDone(Context context) {
		Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		// commit writes synchronously, so isFirstRunDone sees true as soon as this returns.
		editor.putBoolean(firstKeyName, true).commit();
	}

	public void setAppKey(String appKey)
	{
		this.appKey = appKey;
	}

	public void setAdEnabled(boolean adEnabled)
	{
		this.adEnabled = adEnabled;
	}

	public void setGuideImages(int[] guideImages)
	{
		this.guideImages = guideImages;
	}

	public String getAppKey()
	{
		if (appKey == null)
		{
			throw new NullPointerException("请设置Appkey!!");
		}
		return appKey;
	}
	
	
	public void setPointImages(int[] pointImages){
		this.pointImages=pointImages;
	}
	public int[] getGuideImages()
	{
		if (guideImages == null)
		{
			throw new NullPointerException("请设置引导图的图片数组！");
		}
		return guideImages;
	}
	
	public int[] getPointImages(){
		return pointImages;
	}

	public boolean isAdEnabled()
	{
		return adEnabled;
	}
}
