/*
 * Shows a swipeable guide built from the image resources in GuideSettings, with one indicator dot
 * per page; the last page carries a go button and, when ads are enabled and WiFi is up, a
 * recommended app with an install checkbox. onCreate builds pages and dots in pairs and, if
 * allowed, starts GuideDataLoader; onDataLoaded either drops the last page or starts LogoLoader,
 * whose result reaches prepareLastPage through GuideHandler. prepareLastPage also runs on every
 * page selection and shows either the network app or a local default from default_load_app_info.
 * The go button closes the activity, first queueing a download of the shown app when its checkbox
 * is ticked.
 */
package oms.mmc.viewpaper.viewpager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import oms.mmc.util.Logger;
import oms.mmc.fortunetelling.measuringtools.viewpage.R;
import oms.mmc.push.DownloadManager;
import oms.mmc.viewpaper.adapter.GuidePagerAdapter;
import oms.mmc.viewpaper.data.GuideDataListener;
import oms.mmc.viewpaper.data.GuideDataLoader;
import oms.mmc.viewpaper.data.GuideDataResult;
import oms.mmc.viewpaper.model.GuideModel;
import oms.mmc.viewpaper.model.GuideSettings;

public class ViewPagerActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, GuideDataListener<GuideDataResult> {

	/**
	 * Index 0 is the selected dot and index 1 the normal one; being static, a replacement taken
	 * from settings stays in effect for later instances.
	 */
	private static int[] pointDrawables = new int[] { R.drawable.guide_point_sel, R.drawable.guide_point_nor };
	/**
	 * Indexed by the integer parsed from a local default entry's imgurl value.
	 */
	private static int[]  defaultLogos = new int[] { R.drawable.guide_logo_huangli, R.drawable.guide_logo_lingji, R.drawable.guide_logo_xiuxingzhe };
	private GuidePagerAdapter pagerAdapter;
	private GuideSettings settings;
	private LinearLayout pointGroup;
	/**
	 * Read once in onCreate; every later check uses this snapshot, not the live network state.
	 */
	private boolean wifiConnected;
	ViewPager viewPager;
	Handler handler = new GuideHandler(this);
	/**
	 * Null until onDataLoaded parses server data or prepareLastPage substitutes a local default.
	 */
	GuideModel guideModel;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_viewpager_layout);
		viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
		pagerAdapter = new GuidePagerAdapter();

		settings = GuideSettings.getInstance();
		int[] guideImages = settings.getGuideImages();
		if (settings.getPointImages() != null) {
			pointDrawables = settings.getPointImages(); 
		}
		wifiConnected = isWifiConnected(this);
		// The server request runs only with both WiFi and ads on; its reply arrives in
		// onDataLoaded.
		if (wifiConnected && settings.isAdEnabled())
		{
			GuideDataLoader.load(settings.getAppKey(), this);
		}

		LayoutInflater inflater = LayoutInflater.from(this);
		pointGroup = (LinearLayout) findViewById(R.id.guide_piont_group);
		for (int i = 0; i < guideImages.length; i++)
		{
			View view = inflater.inflate(R.layout.guide_view_common, null);
			LinearLayout layout = (LinearLayout) view.findViewById(R.id.guide_pageper_bg);
			layout.setBackgroundResource(guideImages[i]);

			ImageView imageView = new ImageView(this);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(12, 12);
			imageView.setLayoutParams(params);
			imageView.setPadding(50, 0, 50, 0);
			// The pager opens on page 0, so the first dot starts selected.
			if (i == 0)
			{
				imageView.setBackgroundResource(pointDrawables[0]);
			}
			else
			{
				imageView.setBackgroundResource(pointDrawables[1]);
			}
			pointGroup.addView(imageView);
			pagerAdapter.addPage(view);
		}

		// With ads enabled but no WiFi, the last image page and its dot are removed, so the
		// recommendation page is never shown.
		if (settings.isAdEnabled() && !wifiConnected)
		{
			removeLastPage();
		}

		viewPager.setAdapter(pagerAdapter);
		viewPager.setOffscreenPageLimit(4);
		viewPager.setOnPageChangeListener(this);
	}

	/**
	 * this is a method to load drawable from network.
	 * 
	 * @param imageUrl
	 * @return the loaded drawable, or null if loading failed
	 */
	final Drawable loadDrawable(String imageUrl)
	{

		Drawable drawable = null;
		try
		{
			// Runs on the LogoLoader thread because openStream blocks on the network; an
			// IOException or an undecodable stream both end in a null return.
			URL url = new URL(imageUrl);
			InputStream stream = url.openStream();
			try
			{
				drawable = Drawable.createFromStream(stream, "image.jpg");
			}
			finally
			{
				stream.close();
			}
		}
		catch (IOException e)
		{
			Log.d("test", e.getMessage());
		}

		return drawable;
	}

	/**
	 * WiFi网络是否可用
	 * 
	 * @param context
	 * @return
	 */
	public boolean isWifiConnected(Context context)
	{
		if (context != null)
		{
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			// getNetworkInfo returns null on devices without WiFi, which falls through to false.
			NetworkInfo mWiFiNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (mWiFiNetworkInfo != null)
			{
				return mWiFiNetworkInfo.isConnected();
			}
		}
		return false;
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
	}

	/**
	 * 滚动中
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}

	/**
	 * 选中后
	 */
	@Override
	public void onPageSelected(int pos)
	{
		Logger.log("选中：" + pos + "长度：" + pagerAdapter.getCount());
		// Acts only when pos is the last page.
		prepareLastPage(pos);
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.guide_piont_group);
		for (int i = 0; i < linearLayout.getChildCount(); i++)
		{
			if (linearLayout.getChildAt(i) instanceof ImageView)
			{
				ImageView imageView;
				imageView = (ImageView) linearLayout.getChildAt(i);
				// Dot index equals page index because dots and pages are always added and removed
				// together.
				if (i == pos)
				{
					imageView.setBackgroundResource(pointDrawables[0]);
				}
				else
				{
					imageView.setBackgroundResource(pointDrawables[1]);
				}
			}
		}

	}

	public void prepareLastPage(int pos) {
		if (pos == pagerAdapter.getCount() - 1) {
			View view = pagerAdapter.getPage(pos);
			Button goButton = (Button) view.findViewById(R.id.guide_btn_go);
			goButton.setVisibility(View.VISIBLE);
			goButton.setOnClickListener(this);
			// The recommendation runs only while the model is still pending or enabled; a loaded
			// model with isenable 0 leaves just the go button.
			if (wifiConnected && settings.isAdEnabled() && (guideModel == null || guideModel.getIsEnable() != 0))
			{
				if (guideModel != null && guideModel.getDrawableLogo() != null) {
					Logger.log("已经全部数据取回！");
					showRecommendedApp(view);
				} else if (guideModel != null && guideModel.getDrawableLogo() == null) {
					Logger.log("图片未取回！");
					String[] jsons = getResources().getStringArray(R.array.default_load_app_info);
					GuideModel result = GuideModel.getLocalAppInfo(jsons[guideModel.getLevel()]);
					Intent intent = getPackageManager().getLaunchIntentForPackage(result.getPakName());
					if (intent != null) {
						result = GuideModel.getDefaultApp(this);
					}
					int logoLevel = Integer.parseInt(result.getImgUrl());
					Drawable drawableLogo = getResources().getDrawable(defaultLogos[logoLevel]);
					result.setDrawableLogo(drawableLogo);
					guideModel = result;
					showRecommendedApp(view);
				} else {
					// The server reply has not arrived yet, so a local default is shown with its
					// bundled logo.
					Logger.log("获取本地默认！");
					GuideModel defaultApp = GuideModel.getDefaultApp(this);
					int logoLevel = Integer.parseInt(defaultApp.getImgUrl());
					Drawable drawableLogo = getResources().getDrawable(defaultLogos[logoLevel]);
					defaultApp.setDrawableLogo(drawableLogo);
					guideModel = defaultApp;
					showRecommendedApp(view);
				}
			}
		}
	}
	
	public void removeLastPage() {
		// Uses the original page count, so the index is the last image page and its matching dot,
		// regardless of the adapter's current size.
		pagerAdapter.removePage(settings.getGuideImages().length - 1);
		pointGroup.removeViewAt(settings.getGuideImages().length - 1);
		// postInvalidate only queues a redraw, so this also works off the UI thread.
		pointGroup.postInvalidate();
	}

	@Override
	public void onClick(View view)
	{
		int id = view.getId();
		if (id == R.id.guide_btn_go)
		{
			int curPos = viewPager.getCurrentItem();
			View page = pagerAdapter.getPage(curPos);
			// A download is queued only with WiFi, ads on, the last page current and the checkbox
			// ticked; every click of the go button then finishes the activity.
			if (wifiConnected  && settings.isAdEnabled())
			{
				if (curPos == pagerAdapter.getCount() - 1)
				{
					CheckBox checkBox = (CheckBox) page.findViewById(R.id.guide_chexbox);
					boolean isChecked = checkBox.isChecked();
					if (isChecked)
					{
						DownloadManager mManager = new DownloadManager(this);
						mManager.addDownloadTask(guideModel.getAppurl(), guideModel.getAppName(), guideModel.getAppName(), guideModel.getAppVersion());
					}
				}
			}
			finish();
		}
	}

	/**
	 * 显示推荐APP的图标和安装选项
	 */
	public void showRecommendedApp(View view)
	{
		final View linearLayout = view.findViewById(R.id.guide_show_ad_logo_view);
		linearLayout.setVisibility(View.VISIBLE);
		ImageView imageView = (ImageView) view.findViewById(R.id.guide_show_ad_logo);
		CheckBox checkBox = (CheckBox) view.findViewById(R.id.guide_chexbox);
		// Requires guideModel to be non-null; the label is the guide_install_app format string
		// filled with the app name.
		checkBox.setText(getString(R.string.guide_install_app, guideModel.getAppName()));
		imageView.setImageDrawable(guideModel.getDrawableLogo());
	}

	@Override
	public void onDataLoaded(GuideDataResult result)
	{
		// Any status other than 1 turns ads off and removes the last page.
		if (result.getStatus() == 1)
		{
			guideModel = GuideModel.newIntance(result.getData(), 1);
			// A parse failure or isenable 0 clears the shared ad flag, which also affects later
			// guide screens in this process, and removes the page.
			if (guideModel == null || guideModel.getIsEnable() == 0)
			{
				Logger.log("引导下载后设置不可用！");
				settings.setAdEnabled(false);
				removeLastPage();
			}
			else
			{
				Logger.log("引导下载后设置可用！");
				settings.setAdEnabled(true);
				// 获取图片
				LogoLoader loader = new LogoLoader(this, guideModel.getImgUrl());
				loader.start();
			}
		}
		else
		{
			settings.setAdEnabled(false);
			removeLastPage();
		}
	}
}
