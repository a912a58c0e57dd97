/*
 * Holds one recommended app's data parsed from JSON: either a one-element array from the network
 * or a single object from the local string-array resource default_load_app_info. newIntance reads
 * fields with optString/optInt, so absent keys give empty strings or 0 rather than errors, and
 * only malformed JSON yields null. getDefaultApp walks the local entries and picks the first whose
 * package has no launch intent on the device. The logo drawable is never parsed; callers attach it
 * afterwards through setDrawableLogo.
 */
package oms.mmc.viewpaper.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

import oms.mmc.util.Logger;
import oms.mmc.fortunetelling.measuringtools.viewpage.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuideModel implements Serializable{
	
	/**
	 *  APP数据对象类
	 */
	private static final long serialVersionUID = 1L;
	private String appName;
	private String appVersion;
	private String appTitle;
	private String appurl;
	/**
	 * For network data this is an image URL; the activity parses a local entry's value with
	 * Integer.parseInt as an index into its bundled logos, so local entries need a numeric value
	 * here.
	 */
	private String imgUrl;
	/**
	 * Read from isenable; a missing key gives 0, which the activity treats as the recommendation
	 * being turned off.
	 */
	private int isEnable;
	/**
	 * Taken from showtype and used by the activity as an index into the local default entries.
	 */
	private int level;
	private Drawable drawableLogo;
	private String pakName;	
	
	
	/**
	 * 如果从网络获取失败，则取本地默认APP
	 */
	public static GuideModel getDefaultApp(Context context) {
		Resources res = context.getResources();
		PackageManager manager = context.getPackageManager();
		
		GuideModel result = null;
		String[] jsons = res.getStringArray(R.array.default_load_app_info);
		// Example: with three entries where only the third package has no launch intent, the loop
		// returns the third; if all three launch, the fallback below re-parses the first.
		for (int i = 0; i < jsons.length; i++) {
			result = GuideModel.getLocalAppInfo(jsons[i]);
			Intent intent = manager.getLaunchIntentForPackage(result.pakName);
			if (intent == null) {
				return result;
			}
		}
		return GuideModel.getLocalAppInfo(jsons[0]);
	}
	
	/**
	 * 获得默认APP对象
	 * @param json 本地APP信息的JSON串
	 */
	public static GuideModel getLocalAppInfo(String json)
	{
		return GuideModel.newIntance(json,2);
	}
	
	
	/**
	 * 实例化一个对象
	 * @param json	APP信息的JSON串
	 * @param from	数据来源：1 为网络返回的JSON数组，2 为本地的JSON对象
	 */
	public static GuideModel newIntance(String json,int from){
		GuideModel app = null;
		JSONObject jsonObject = null;
		try {
			Logger.log("json" + json);
			// from selects the JSON shape; for a network array only element 0 is read and later
			// elements are ignored.
			if (from == 2) {
				jsonObject = new JSONObject(json);
			}else if (from == 1) {
				JSONArray jsonArray = new JSONArray(json);
				jsonObject = jsonArray.getJSONObject(0);
			}
			Logger.log("jason :"+jsonObject.toString());
			app = new GuideModel();
			app.appName = jsonObject.optString("appname");
			app.appTitle = jsonObject.optString("apptitle");
			app.appurl = jsonObject.optString("appurl");
			app.appVersion = jsonObject.optString("appversion");
			app.imgUrl = jsonObject.optString("imgurl");
			app.isEnable = jsonObject.optInt("isenable");
			app.level = jsonObject.optInt("showtype");
			app.pakName = jsonObject.optString("pakname");	
		} catch (JSONException e) {
			app = null;
			e.printStackTrace();
		}
		return app;
	}
	
	public String getAppName() {
		return appName;
	}
	public String getAppTitle() {
		return appTitle;
	}
	public String getAppVersion() {
		return appVersion;
	}
	public String getAppurl() {
		return appurl;
	}
	public Drawable getDrawableLogo() {
		return drawableLogo;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public int getIsEnable() {
		return isEnable;
	}
	public int getLevel() {
		return level;
	}
	public String getPakName() {
		return pakName;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public void setAppTitle(String appTitle) {
		this.appTitle = appTitle;
	}
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	public void setAppurl(String appurl) {
		this.appurl = appurl;
	}
	public void setDrawableLogo(Drawable drawableLogo) {
		this.drawableLogo = drawableLogo;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setIsEnable(int isEnable) {
		this.isEnable = isEnable;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public void setPakName(String pakName) {
		this.pakName = pakName;
	}
	
}
