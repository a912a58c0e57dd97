package oms.mmc.viewpaper.data;

import android.content.Context;

import oms.mmc.util.Logger;

/**
 * Stand-in for the maker's guide promotion server, which answers an app key with the app the
 * guide's last page recommends. It can't be had here: this one always answers that there is no
 * promotion (status 0, no data), so the guide keeps its own pages.
 */
public class GuideServer {

	public static GuideDataResult query(Context context, String appKey) {
		Logger.d("GuideServer", "query (stand-in) " + appKey + ": no promotion");
		return new GuideDataResult(0, null);
	}
}
