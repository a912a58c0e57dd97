/*
 * Builds the talisman catalogue from string-array resources as nine type lists of LingFu, each
 * with a 1-based type and an id equal to its 0-based position in its array. generateWrappers
 * groups each list three per LingFuWrapper and marks entries that saved orders show as paid. It
 * also flags a daily free entry, reusing the stored choice on the same day and saving a new one
 * otherwise. The wrapped lists, indexed by type minus one, feed the random pickers and
 * buildTuiJian; other helpers load and tint an entry's asset image or collect every paid entry.
 */
package oms.mmc.fu.core.helper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import oms.mmc.asset.AssetLoader;
import oms.mmc.fu.core.CoreCallback;
import oms.mmc.fu.core.LingfuResources;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.bean.TuiJian;
import oms.mmc.fu.core.module.bean.TuiJian.Items;
import oms.mmc.fu.core.module.bean.UserLabel;
import oms.mmc.fu.core.module.data.LingFuDataManager;
import oms.mmc.fu.core.module.order.OrderUtils;
import oms.mmc.fu.core.module.push.LocalPushManager;
import oms.mmc.fu.core.ui.creator.DadeFuyunItemsCreator.LingFuWrapper;
import oms.mmc.order.OrderMap;
import oms.mmc.util.Logger;
import oms.mmc.util.RandomUtils;
import oms.mmc.util.ShareUtil;

public class LingFuDataUtils implements CoreCallback {

	/*各类灵符的名字数组*/
	private static final int[] nameArrayIds = new int[] {
			R.array.fy_dade_lingfu_jinqiancaiyun_names,
			R.array.fy_dade_lingfu_pinganhushen_names,
			R.array.fy_dade_lingfu_wenchangguanyun_names,
			R.array.fy_dade_lingfu_taohuayinyuan_names,
			R.array.fy_dade_lingfu_bihuozhensha_names,
			R.array.fy_dade_lingfu_songzitianding_names,
			R.array.fy_dade_lingfu_taisui_names,
			R.array.fy_dade_lingfu_anjiazhenzhai_names,
			R.array.fy_dade_lingfu_hushen_names };

	/*可随机选出限免符的灵符类型*/
	private static final int[] qingfuPositions = new int[] { 2, 3, 5, 6, 7, 8 };

	// 递归获取合适的索引
	private static int pickRandomSlot(int[] candidates, int exclude) {
		/*生成一个随机数*/
		int slot = (int) (Math.random() * candidates.length);
		// Draws again until the value is neither the excluded one nor -1, so the array must hold
		// at least one such value or the recursion never ends; buildTuiJian calls it only after
		// counting that enough usable entries exist.
		if (candidates[slot] != exclude && candidates[slot] != -1) {
			return candidates[slot];
		}
		return pickRandomSlot(candidates, exclude);
	}

	/**
	 * 把接近白色的像素按蓝色分量变为半透明
	 * 
	 * @param context
	 * @param bitmap
	 * @return
	 */
	public static Bitmap applyColorFilter(Context context, Bitmap bitmap) {
		// The bitmap must be non-null and not recycled; its pixels are copied out first because
		// the input is recycled as soon as the output bitmap exists, so callers must not use it
		// afterwards.
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(),
				bitmap.getHeight());
		Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		bitmap.recycle();
		int[] newColors = new int[pixels.length];

		for (int i = 0; i < pixels.length; i++) {
			final int originalColor = pixels[i];
			int red = Color.red(originalColor), green = Color
					.green(originalColor), blue = Color.blue(originalColor), alpha = Color
					.alpha(originalColor);
			// Near-white pixels get an alpha that falls linearly as blue rises from 95 to 255,
			// replacing their own alpha: blue 95 gives 255, blue 175 gives 80 * 255 / 160 = 127,
			// blue 255 gives 0.
			if (red > 200 && green > 200 && blue >= 95) {
				alpha = (255 - blue) * 255 / (255 - 95);
				newColors[i] = Color.argb(alpha, red, green, blue);
			} else {
				newColors[i] = Color.argb(alpha, red, green, blue);
			}
		}
		newBitmap.setPixels(newColors, 0, newBitmap.getWidth(), 0, 0, newBitmap
				.getWidth(), newBitmap.getHeight());
		return newBitmap;
	}

	/**
	 * Assets文件加载Bitmap
	 * 
	 * @param context
	 * @param lingFu
	 * @return
	 */
	public static Bitmap loadLingFuBitmap(Context context, LingFu lingFu) {

		Resources resources = context.getResources();
		/*获取数组类型对象*/
		String[] data = resources.getStringArray(R.array.fy_lingfu_data_items);
		// The asset file comes from the 1-based type and the entry name from the id, e.g. type 3,
		// id 5 reads data[2] and entry 5.jpg.
		String assetFile = data[lingFu.getType() - 1];
		String fuName = String.valueOf(lingFu.getId()) + ".jpg";
		Logger.e("[lingfu data] assetFile= " + assetFile + ", fuName= "
				+ fuName);
		InputStream isp = openAsset(context, assetFile, fuName);
		Bitmap bitmap = null;
		// openAsset returns null when the asset cannot be opened; the stream is closed only after
		// decoding finishes.
		bitmap = BitmapFactory.decodeStream(isp);
		if (isp != null) {
			try {
				isp.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return applyColorFilter(context, bitmap);
	}

	/*私有的工具方法*/
	private static InputStream openAsset(Context context, String assetFile,
			String fuName) {
		InputStream isp = null;
		try {
			isp = AssetLoader.openStream(context, assetFile, fuName);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return isp;
	}

	public static String getLingFuDesc(Context context, int type, int id) {
		// type is 1-based and selects the description array; id is the entry's 0-based index in
		// it, matching the id buildLingFuList assigned.
		Resources res = context.getResources();
		/*按类型获取描述数组*/
		String[] descs = res.getStringArray(LingfuResources.descResIds[type - 1]);
		/*获取子目录下的具体数据*/
		return descs[id];
	}

	// 从xml中的数组加载全部灵符
	public static List<List<LingFu>> loadAllLingFu(Context context) {
		List<List<LingFu>> allWrapperdLingFuList = new ArrayList<List<LingFu>>();
		String[] fuNames = null;
		int type = 1;
		for (int id : nameArrayIds) {
			/*循环读取res下xml中的子目录，然后生成一个xml的类集合*/
			fuNames = context.getResources().getStringArray(id);
			allWrapperdLingFuList.add(buildLingFuList(context, fuNames, type));
			type++;
		}
		// 调整部分灵符的顺序
		reorderLingFu(allWrapperdLingFuList);
		return allWrapperdLingFuList;
	}

	private static List<LingFu> buildLingFuList(Context context,
			String[] fuNames, int type) {
		List<LingFu> lingFus = new ArrayList<LingFu>();
		LingFu lingFu;
		int i = 0;
		for (String fuName : fuNames) {
			/*生成一个普通的灵符的类*/
			lingFu = new LingFu();
			lingFu.fuName = fuName;
			lingFu.setType(type);
			// The id is the position in the resource array and is never changed afterwards, so
			// findLingFuById searches by id rather than indexing by position.
			lingFu.setId(i);
			// Labels depend on type and this original index, so they stay with the entry when
			// reorderLingFu moves it.
			setupLabels(context, lingFu, type, i);
			i++;
			lingFus.add(lingFu);
		}
		return lingFus;
	}

	/**
	 * 调整部分灵符的顺序
	 * 
	 * @param allWrapperdLingFuList
	 * @return
	 */
	private static List<List<LingFu>> reorderLingFu(
			List<List<LingFu>> allWrapperdLingFuList) {
		// Swaps positions only, leaving ids intact; type 1 needs at least nine entries and type 5
		// at least eight, or the swap throws IndexOutOfBoundsException. Example: in type 1, id 4
		// ends at position 7 and id 7 at position 4.
		List<LingFu> lingFus = allWrapperdLingFuList.get(0);
		Collections.swap(lingFus, 4, 7);
		Collections.swap(lingFus, 5, 8);

		lingFus = allWrapperdLingFuList.get(4);
		Collections.swap(lingFus, 2, 7);
		return allWrapperdLingFuList;
	}

	// 获取随机灵符
	public static LingFu pickRandomLingFu(Context context,
			List<List<LingFuWrapper>> wrapperdLingFuList) {
		// The chosen value is a 1-based type number taken from qingfuPositions, not from all nine
		// types.
		int qingfuRow = qingfuPositions[RandomUtils
				.nextInt(qingfuPositions.length - 1) + 1];
		/*在选中类型的列表中随机获取一个灵符*/
		return pickRandomFromRow(wrapperdLingFuList, qingfuRow);
	}

	private static LingFu pickFromWrapperList(
			ArrayList<LingFuWrapper> wrappers, int col) {
		LingFuWrapper wrapper = wrappers.get(col);
		/*在本list中随机选择一个符*/
		// Any slot the wrapper fills can be picked: right only in a full wrapper.
		int slot = (int) (Math.random() * (wrapper.right != null ? 3 : wrapper.centre != null ? 2 : 1));
		// Example: with right null and centre set the draw is 0 or 1, so pickSlot returns left or
		// centre.
		return pickSlot(wrapper, slot);
	}

	// 快速查找
	public static LingFu findLingFuById(List<LingFuWrapper> wrappers, int fuId) {
		LingFu findFu = null;
		// Returns the first entry with a matching id, or null if none.
		for (LingFuWrapper w : wrappers) {
			// Slots are checked left, centre, right in each wrapper, so with duplicate ids the
			// earlier wrapper and slot win.
			findFu = w.left;
			if (findFu != null && findFu.getId() == fuId) {
				break;
			}
			findFu = w.centre;
			if (findFu != null && findFu.getId() == fuId) {
				break;
			}
			findFu = w.right;
			if (findFu != null && findFu.getId() == fuId) {
				break;
			}
			findFu = null;
		}
		return findFu;
	}

	// 根据行和ID获取了LINGFU对象
	public static LingFu getLingFuAt(List<List<LingFuWrapper>> wrappedLingFuList, int rowIndex,
			int actualLingFuIndex) {
		// rowIndex is 0-based (type minus one) and actualLingFuIndex is matched against ids, not
		// list positions, so entries moved by reorderLingFu are still found.
		List<LingFuWrapper> wrapper = wrappedLingFuList.get(rowIndex);
		return findLingFuById(wrapper, actualLingFuIndex);
	}

	private static LingFu pickSlot(LingFuWrapper wrapper, int slot) {
		LingFu target = null;
		// Returns null when slot is outside 0 to 2 or names an empty position.
		if (0 == slot && wrapper.left != null) {
			target = wrapper.left;
		} else if (1 == slot && wrapper.centre != null) {
			target = wrapper.centre;
		} else if (2 == slot && wrapper.right != null) {
			target = wrapper.right;
		}
		return target;
	}

	// 封装TuiJian对象
	public static TuiJian buildTuiJian(Context context, int type) {

		Resources res = context.getResources();

		TuiJian tuijian = new TuiJian();
		// type is 1-based: every LingfuResources table and the data row are read at type - 1.
		tuijian.title = res.getString(LingfuResources.titleResIds[type - 1]);
		tuijian.subTitle = res.getString(LingfuResources.subtitleResIds[type - 1]);
		tuijian.content = res.getString(LingfuResources.recommendResIds[type - 1]);
		tuijian.link = res.getString(LingfuResources.recommendLinkResIds[type - 1]);

		List<LingFuWrapper> lingFuList = LingFuDataManager.getInstance(context)
				.getData().get(type - 1);

		String[] names = res.getStringArray(LingfuResources.localNameResIds[type - 1]);
		String[] descs = res.getStringArray(LingfuResources.descResIds[type - 1]);

		int[] candidates = new int[names.length];
		int qingFuCount = 0;
		// Every id from 0 to names.length - 1 must exist in the row, as l is used without a null
		// check. Entries already qingfu become -1 so pickRandomSlot skips them; others keep their
		// id as value.
		for (int i = 0; i < names.length; i++) {
			LingFu l = findLingFuById(lingFuList, i);
			if (l.isQingfu()) {
				candidates[i] = -1;
				qingFuCount += 1;
			} else {
				candidates[i] = i;
			}
		}

		// 根据灵符条目类型动态设置图标
		switch (type) {
		case 1:
			// 金钱财运
		case 2:
			// 平安护身
		case 3:
			// 文昌官运
		case 5:
			// 避祸镇煞
		case 7:
			// 太岁
		case 9:
			// 护身
			tuijian.icon = R.drawable.fy_icon_bazi;
			break;
		case 4:
			// 桃花姻缘
			tuijian.icon = R.drawable.fy_icon_hehun;
			break;
		case 6:
			// 送子添丁
		case 8:
			// 安家镇宅
			tuijian.icon = R.drawable.fy_icon_ziwei;
			break;
		}

		// No recommendation is built when every entry is already qingfu, or for type 7 or 9; item
		// and next are then not set here.
		if (qingFuCount == names.length || type == 7 || type == 9) {
			// 清符不推荐
		} else {
			// Because candidates[i] equals i for usable entries, the returned value is both the
			// index into names and descs and the id to look up.
			int slot = pickRandomSlot(candidates, -1);
			tuijian.item = new Items();
			tuijian.item.name = names[slot];
			tuijian.item.desc = descs[slot];
			tuijian.item.flag = findLingFuById(lingFuList, slot).getFlags();

			// With exactly one usable entry a second draw excluding it would never end, so next is
			// filled only when at least two remain. Example: 5 names with 4 qingfu gives item
			// only; 5 names with 3 qingfu gives item and a different next.
			if (qingFuCount + 1 == names.length) {

			} else {
				slot = pickRandomSlot(candidates, slot);
				tuijian.next = new Items();
				tuijian.next.name = names[slot];
				tuijian.next.desc = descs[slot];
				tuijian.next.flag = findLingFuById(lingFuList, slot).getFlags();
			}
		}

		Logger.e("[tuijian] tuijian=" + tuijian);
		return tuijian;
	}

	private static void recordNewLingFu(Context context,
			List<List<LingFuWrapper>> wrapperdLingFuList,
			LocalPushManager pushManager) {
		// The current time is stored as the free pick's date, which generateWrappers later
		// compares by calendar day.
		Calendar calendar = Calendar.getInstance();
		LingFu lingFu = pickRandomLingFu(context, wrapperdLingFuList);
		if (lingFu != null) {
			pushManager.setMian(lingFu.getFlags());
			pushManager.setMianDate(calendar.getTimeInMillis());
			markFreeLingFu(wrapperdLingFuList, lingFu.getFlags());
		}
	}

	private static void setupLabels(Context context, LingFu lingFu, int type,
			int fuIndex) {
		String name = null;
		String time = null;
		String addr = null;
		boolean isNew = false;
		// Every entry gets the three base label texts; the switch only decides the optional second
		// label and the new mark.
		lingFu.userLabel = new UserLabel();
		lingFu.userLabel.labelName = context
				.getString(R.string.fy_dade_lingfu_label_name);
		lingFu.userLabel.labelTime = context
				.getString(R.string.fy_dade_lingfu_label_time);
		lingFu.userLabel.labelAddr = context
				.getString(R.string.fy_dade_lingfu_label_addr);

		// 各灵符的标签不同，逐个设置
		switch (type) {
		// Type 1: index 2 replaces the name label and gets a second label reusing the base time
		// and address texts; indices 6 and up are marked new.
		case 1:
			if (fuIndex == 2) {
				lingFu.userLabel.labelName = context
						.getString(R.string.fy_dade_lingfu_jinqiancaiyun_label_zhai);
				name = context
						.getString(R.string.fy_dade_lingfu_jinqiancaiyun_label_qian);
				time = lingFu.userLabel.labelTime;
				addr = lingFu.userLabel.labelAddr;
			} else {
				name = null;
				time = null;
				addr = null;
			}
			if (fuIndex<6) {
				isNew = false;
			} else {
				isNew = true;
			}
			break;
		case 2:
			if (fuIndex == 6) {
				name = null;
				time = null;
				addr = null;
				isNew = true;
			} else {
				name = null;
				time = null;
				addr = null;
				isNew = false;
			}
			break;
		case 3:
			if (fuIndex == 2) {
				name = null;
				time = null;
				addr = null;
				isNew = true;
			} else {
				name = null;
				time = null;
				addr = null;
				isNew = false;
			}
			break;
		case 4:
			// Indices not listed here, such as 6 and up, leave name, time and addr null, so no
			// second label is added.
			switch (fuIndex) {
			case 0:
			case 2:
				name = context
						.getString(R.string.fy_dade_lingfu_taohuayinyuan_label_lian);
				time = lingFu.userLabel.labelTime;
				addr = lingFu.userLabel.labelAddr;
				break;
			case 3:
				name = context
						.getString(R.string.fy_dade_lingfu_taohuayinyuan_label_parter);
				time = lingFu.userLabel.labelTime;
				addr = lingFu.userLabel.labelAddr;
				break;
			case 4:
			case 5:
				name = context
						.getString(R.string.fy_dade_lingfu_taohuayinyuan_label_xiang);
				time = lingFu.userLabel.labelTime;
				addr = lingFu.userLabel.labelAddr;
				break;
			case 1:
				name = null;
				time = null;
				addr = null;
				break;
			}
			isNew = false;
			break;
		case 5:
			if (fuIndex == 7) {
				name = null;
				time = context
						.getString(R.string.fy_dade_lingfu_bihuozhensha_label_time);
				addr = context
						.getString(R.string.fy_dade_lingfu_bihuozhensha_label_addr);
				isNew = true;
			} else {
				name = null;
				time = null;
				addr = null;
				isNew = false;
			}
			break;
		case 6:
			if (fuIndex == 1) {
				name = null;
				time = null;
				addr = null;
				isNew = true;
			} else {
				name = null;
				time = null;
				addr = null;
				isNew = false;
			}
			break;
		case 7:
			name = null;
			time = null;
			addr = null;
			isNew = false;
			break;
		case 8:
			// Type 8: indices 1 and 2 are new, but only index 1 gets the replaced name label and a
			// second label.
			if (fuIndex == 1 || fuIndex == 2) {
				isNew = true;
			} else {
				isNew = false;
			}
			if (fuIndex == 1) {
				lingFu.userLabel.labelName = context
						.getString(R.string.fy_dade_lingfu_anjiazhenzhai_label_name1);
				name = context
						.getString(R.string.fy_dade_lingfu_anjiazhenzhai_label_name2);
				time = lingFu.userLabel.labelTime;
				addr = lingFu.userLabel.labelAddr;
			} else {
				name = null;
				time = null;
				addr = null;
			}
			break;
		case 9:
			name = null;
			time = null;
			addr = null;
			isNew = false;
			break;
		}

		if (isNew) {
			lingFu.setNew();
		}
		// 有附加标签时设置第二组标签
		if (!(TextUtils.isEmpty(name) && TextUtils.isEmpty(time) && TextUtils
				.isEmpty(addr))) {
			UserLabel nextLabel = new UserLabel();
			nextLabel.labelName = name;
			nextLabel.labelTime = time;
			nextLabel.labelAddr = addr;
			lingFu.userLabel.next = nextLabel;

		}
	}

	public static List<LingFu> getPaidLingFu(Context context) {
		List<LingFu> paidLingFuList = new ArrayList<LingFu>();

		// Orders are read once and reused for every entry; the catalogue is loaded afresh, so the
		// wrapped lists and their free marks play no part here.
		List<OrderMap> mOrders = OrderUtils.loadOrders(context);
		for (List<LingFu> lingFus : loadAllLingFu(context)) {
			for (LingFu fu : lingFus) {
				List<LingFu> ls = OrderUtils.findLingFus(context, fu,
						mOrders);
				if (ls.size() != 0) {
					paidLingFuList.addAll(ls);
				}
			}
		}
		Logger.e("[DataUtils] 所有支付过的灵符=>>\n" + paidLingFuList);
		return paidLingFuList;
	}

	/**
	 * 在指定类型中随机选取一个灵符
	 * @param wrapperdLingFuList
	 * @param row
	 * @return
	 */
	private static LingFu pickRandomFromRow(List<List<LingFuWrapper>> wrapperdLingFuList,
			int row) {
		/*获取该类型的封装列表*/
		ArrayList<LingFuWrapper> lingFuWrappers = (ArrayList<LingFuWrapper>) wrapperdLingFuList
				.get(row - 1);
		/*随机选取一个封装对象的索引*/
		int col = (int) (Math.random() * lingFuWrappers.size());
		/*使用产生随机数，选择符类型*/
		return pickFromWrapperList(lingFuWrappers, col);
	}

	/*按三个一组封装全部灵符，并标记限免符*/
	public static List<List<LingFuWrapper>> generateWrappers(Context context) {
		List<List<LingFuWrapper>> allWrapperdLingFuList = new ArrayList<List<LingFuWrapper>>();
		List<OrderMap> mOrders = OrderUtils.loadOrders(context);

		Logger.e("[lingfu data] order list=>>" + mOrders);

		/*原始的数据,一共结构是：父目录-子目录(用List实现的)*/
		List<List<LingFu>> originalLingFuList = loadAllLingFu(context);
		/*循环灵符的类型 9*/
		for (List<LingFu> rawLingFuList : originalLingFuList) {

			List<LingFuWrapper> lingfuWrapperList = new ArrayList<LingFuWrapper>();
			LingFuWrapper wrapper = null;
			/*每三个灵符封装为一个 LingFuWrapper*/
			for (int i = 1; i <= rawLingFuList.size(); i++) {
				if (wrapper == null) {
					wrapper = new LingFuWrapper();
				}
				// i runs from 1, so i % 3 maps 1, 2, 0 to left, centre, right, and a wrapper is
				// stored only once right is filled. Example: 8 entries give wrappers (1,2,3),
				// (4,5,6) and (7,8,empty), the last added after the loop.
				LingFu lingFu = rawLingFuList.get(i - 1);
				lingFu.list = OrderUtils.findLingFus(context, lingFu, mOrders);
				Logger.e("[lingfu data] Find fu's order info=>>" + lingFu.list);

				if (lingFu.list.size() != 0) {
					for (LingFu fu : lingFu.list) {
						// Paid levels are cumulative: a paid jiachi sets jiachi, kaiguang and
						// qingfu, a paid kaiguang sets kaiguang and qingfu, and a paid qingfu sets
						// only qingfu.
						if (fu.isQingfu() || fu.isKaiguang() || fu.isJiachi()) {
							// 支付过清符
							lingFu.setQingfu();
						}
						if (fu.isKaiguang() || fu.isJiachi()) {
							// 支付过开光符
							lingFu.setKaiguang();
						}
						if (fu.isJiachi()) {
							// 支付过加持符
							lingFu.setJiachi();
						}
					}
				}

				switch (i % 3) {
				case 0:
					wrapper.right = lingFu;
					lingfuWrapperList.add(wrapper);
					wrapper = null;
					break;
				case 1:
					wrapper.left = lingFu;
					break;
				case 2:
					wrapper.centre = lingFu;
					break;
				}
			}
			// Flushes a trailing wrapper holding one or two entries; with an exact multiple of
			// three it is already null.
			if (wrapper != null) {
				lingfuWrapperList.add(wrapper);
			}
			allWrapperdLingFuList.add(lingfuWrapperList);
		}

		LocalPushManager pushManager = LocalPushManager.getInstance(context);
		// Flags from XianmianSettings are marked first when non-zero, and the daily pick below is
		// marked too, so two entries can end up free.
		int xianmian = XianmianSettings.getXianmianFlags(context);
		// 尝试使用本地设置的限免符
		if (xianmian != 0) {
			markFreeLingFu(allWrapperdLingFuList, xianmian);
		}

		if (ShareUtil.isFirstLaunch(context)) {
			// 代表这个app是第一次启动
			Logger.e("[xianmian] 程序第一次启动, 赠送五方讨债符.");
			// This LingFu exists only to compute the flags of type 1, id 2, which markFreeLingFu
			// matches in the real lists; nothing is saved to pushManager on this path.
			LingFu xianmianFu = new LingFu();
			xianmianFu.setType(1);//所在的父目录
			xianmianFu.setId(2); //所在的 type 中的第 2 个元素对象
			/*对赠送的这个灵符设置好属性*/
			markFreeLingFu(allWrapperdLingFuList, xianmianFu.getFlags());
		} else {
			long mianDate = pushManager.getMianDate();
			Calendar now = Calendar.getInstance();
			// Today's fields are read before setTimeInMillis overwrites now with the stored date;
			// reversing the order would compare the stored date with itself.
			int year = now.get(Calendar.YEAR);
			int month = now.get(Calendar.MONTH);
			int day = now.get(Calendar.DAY_OF_MONTH);
			now.setTimeInMillis(mianDate);
			if (now.get(Calendar.YEAR) == year
					&& now.get(Calendar.MONTH) == month
					&& now.get(Calendar.DAY_OF_MONTH) == day) {
				// 因为认为是同一天
				int xianmianFu = pushManager.getMian();
				Logger.e("[xianmian] 同一天, 不重复生成限免符 flag="
						+ xianmianFu);
				markFreeLingFu(allWrapperdLingFuList, xianmianFu);
			} else {
				// now 跟记录的不是同一天, 这时重新生成限免符
				Logger.e("[xianmian] 非同一天, 重新生成限免符 ");
				recordNewLingFu(context, allWrapperdLingFuList, pushManager);
			}
		}
		Logger.e("[lingfu data] AllWrapperdLingFuList=>>" + allWrapperdLingFuList);
		return allWrapperdLingFuList;
	}

	/**
	 * 把 flag 对应的第一个灵符标记为限免符
	 * 
	 * @param allWrapperdLingFuList
	 * @param mianfuFlag
	 */
	private static void markFreeLingFu(
			List<List<LingFuWrapper>> allWrapperdLingFuList, int mianfuFlag) {
		/*循环 数组 灵符种类对象*/
		out: for (List<LingFuWrapper> wrapperList : allWrapperdLingFuList) {
			/*循环的是具体的类型的对象*/
			for (LingFuWrapper w : wrapperList) {
				/*.left 对象是否不为空*/
				if (w.left != null) {
					// flags are compared for equality, and the labelled break stops both loops at
					// the first match in type order, then left, centre, right; with no match
					// nothing is marked.
					if (w.left.flags == mianfuFlag) {
						/*另外的设置了一个 is_free 属性值的动作*/
						w.left.setFree();
						Logger.e("[xianmian] 限免符=" + w.left);
						break out;
					}
				}
				if (w.centre != null) {
					if (w.centre.flags == mianfuFlag) {
						/*另外的设置了一个 is_free 属性值的动作*/
						w.centre.setFree();
						Logger.e("[xianmian] 限免符=" + w.centre);
						break out;
					}
				}
				if (w.right != null) {
					if (w.right.flags == mianfuFlag) {
						/*另外的设置了一个 is_free 属性值的动作*/
						w.right.setFree();
						Logger.e("[xianmian] 限免符=" + w.right);
						break out;
					}
				}
			}
		}
	}

}
