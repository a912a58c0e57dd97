/*
 * Shows a shop list of charm products. On creation it inflates the layout, finds the list view,
 * then builds one PeachInfo per product from resource string arrays and PeachConstants tables and
 * binds them through a CommodityAdapter. Item taps go to a ProductItemClickListener and the
 * top-right share button to its own listener, each given this activity.
 */
package oms.mmc.app.peach.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.peach.adapter.CommodityAdapter;
import oms.mmc.app.peach.constant.PeachConstants;
import oms.mmc.app.peach.entity.PeachInfo;
import oms.mmc.fortunetelling.fate.peach_lib.R;

/**
 * 催旺桃花界面类
 */
public class CuiwangTaohuaActivity extends BaseMMCActivity {

	private ListView listView;
	private CommodityAdapter adapter;

	@Override
	protected void setupTopTitle(TextView topTitle) {
		super.setupTopTitle(topTitle);
		topTitle.setText(R.string.peach_taohua_shangcheng);
	}

	@Override
	protected void setupTopRightButton(Button topRight) {
		super.setupTopRightButton(topRight);
		topRight.setVisibility(View.VISIBLE);
		topRight.setOnClickListener(new CuiwangShareClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.peach_cuiwang_taohua_activity_layout);
		initView();
		loadCommodities();
	}

	/**
	 * 加载商品数据到视图上
	 */
	private void loadCommodities() {
		// The loop below builds exactly 11 PeachInfo entries by index i. Each of the four arrays
		// therefore needs at least 11 entries, with entry i of each describing the same product,
		// or the lookup throws ArrayIndexOutOfBoundsException.
		Resources resources = getResources();
		String[] nameArray = resources.getStringArray(R.array.peach_commodity_name);
		String[] introductionArray = resources.getStringArray(R.array.peach_commodity_introduction);
		int[] photoIdsArray = PeachConstants.charmPhotoIds;
		String shopAddressArray[] = PeachConstants.shopUrls;
		// 构造商品数据集合
		List<PeachInfo> commodities = new ArrayList<PeachInfo>();
		// 遍历添加每个商品信息
		for (int i = 0; i < 11; i++) {
			// Every entry in shopUrls already carries the channel query parameter.
			PeachInfo commodityInfo = new PeachInfo(nameArray[i], introductionArray[i], photoIdsArray[i], shopAddressArray[i]);
			commodities.add(commodityInfo);
		}
		// The adapter and item listener go on the list found by initView, so initView must run
		// first, as onCreate orders it.
		adapter = new CommodityAdapter(this, commodities);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ProductItemClickListener(this));
	}

	private void initView() {
		listView = (ListView) findViewById(R.id.commodity_listView_cuiwang_taohua);
	}

}
