/*
 * Shows the talismans of one type, chosen by intent extras, in a LingFuLayout and moves the
 * centred one through the QING, KAIGUANG and JIACHI payment stages, then offers a recommendation
 * dialog. A click on the status image picks the next stage from the selected LingFu's flags and
 * calls startPayment. onPaySuccess records the result and starts the matching layout animation,
 * and the animation callbacks refresh the status image. After a QING payment the data is reloaded,
 * and onLingFuChanged re-reads typeLingFu once needReload is set. The data listener and the order
 * observer are active only between onResume and onPause.
 */
package oms.mmc.fu.core.ui;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import oms.mmc.app.peach.activity.WebBrowserActivity;
import oms.mmc.fu.core.LingfuResources;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.FuEventTracker;
import oms.mmc.fu.core.helper.FuNavigator;
import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.helper.WpSettings;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.bean.TuiJian;
import oms.mmc.fu.core.module.bean.UserLabel;
import oms.mmc.fu.core.module.data.LingFuChangeListener;
import oms.mmc.fu.core.module.data.LingFuDataManager;
import oms.mmc.fu.core.module.order.PaymentParams;
import oms.mmc.fu.core.module.order.PaymentParams.PayType;
import oms.mmc.fu.core.ui.creator.DadeFuyunItemsCreator.LingFuWrapper;
import oms.mmc.fu.core.ui.dialog.DatePickerDialog;
import oms.mmc.fu.core.view.LingFuLayout;
import oms.mmc.fu.core.view.LingFuListener;
import oms.mmc.order.OrderStore;
import oms.mmc.util.Logger;
import oms.mmc.util.ViewUtil;
import oms.mmc.widget.CustomDialog;

public class FyLingFuActivity extends FyBasePayableActivity implements View.OnClickListener, LingFuChangeListener, LingFuListener {

	/**
	 * 灵符布局
	 */
	LingFuLayout lingFuLayout = null;
	/**
	 * 当前类型的灵符
	 */
	LingFu typeLingFu = null;
	/**
	 * The talisman currently centred in the layout, taken from typeLingFu.list. It is null when no
	 * item is centred, and a status click then starts a QING payment.
	 */
	LingFu selectedLingFu = null;
	/** 选中的位置 */
	private int selectedPosition = -1;

	/**
	 * Shared data source for talisman lists. This activity listens to it for changes and calls
	 * reload() on it after a payment.
	 */
	LingFuDataManager lingFuManager = null;

	/**
	 * 灵符类型
	 */
	private int lingFuIndex = 0;
	private int lingFuSubIndex = 0;
	/**
	 * Read from the ext_flag extra. onCreate sets it to 1 when it is not -1 and the type's
	 * talisman is free and already has QING.
	 */
	int intentFlag = 0;
	/**
	 * 是否需要重新加载数据
	 */
	private boolean needReload = false;

	ImageView statusImage = null;
	TextView titleText = null;

	/**
	 * Watches OrderStore.ORDER_URI only while the screen is resumed.
	 */
	private ContentObserver contentObserver = null;

	Bitmap bitmap = null;
	/**
	 * Set by any successful payment. onExit then reloads the data and returns the value in the
	 * ext_flag result extra.
	 */
	boolean paid = false;

	/**
	 * 签名对话框
	 */
	CustomDialog qianmingDialog = null;
	/**
	 * 功效对话框
	 */
	private CustomDialog gongxiaoDialog = null;
	/**
	 * 推荐对话框
	 */
	private CustomDialog tuijianDialog = null;

	/**
	 * Used by the "later / now" choice that appears when a signature is submitted with every field
	 * blank.
	 */
	DialogInterface.OnClickListener qianmingListener = null;

	private boolean fromXianmianNotice = false;

	/**
	 * Both buttons share one listener, so the listener must tell them apart by its "which"
	 * argument.
	 */
	final AlertDialog createChoiceDialog(int title, int message, int okBtnResId, int cancelBtnResId, DialogInterface.OnClickListener listener)
	{
		return new AlertDialog.Builder(this).setMessage(message)
				.setTitle(title)
				.setNegativeButton(cancelBtnResId, listener)
				.setPositiveButton(okBtnResId, listener)
				.create();
	}

	/**
	 * 签名
	 */
	void showQianmingDialog(UserLabel label)
	{
		// A new dialog is built on every call, so any open one is dismissed first and dialogs do
		// not stack.
		if (qianmingDialog != null && qianmingDialog.isShowing()) {
			qianmingDialog.dismiss();
		}

		qianmingDialog = new CustomDialog(this, R.style.FyQianMingDialog);
		qianmingDialog.setButtons(R.string.fy_base_ok, R.string.fy_base_cancel, new QianmingButtonListener(this));
		qianmingDialog.setContentLayout(R.layout.fy_layout_fu_dialog_qianming);
		qianmingDialog.setCancelable(false);
		// The label travels with the dialog, so submitQianming can write the entered values back
		// into it.
		qianmingDialog.setData(label);

		View v = qianmingDialog.getContentView();
		final TextView labelNameText = (TextView) ViewUtil.findView(v, R.id.fy_fu_qianming_label_name);
		final TextView labelTimeText = (TextView) ViewUtil.findView(v, R.id.fy_fu_qianming_label_time);
		final TextView labelAddrText = (TextView) ViewUtil.findView(v, R.id.fy_fu_qianming_label_addr);
		final EditText nameEdit = (EditText) ViewUtil.findView(v, R.id.fy_fu_qianming_edit_name);
		final TextView timeText = (TextView) ViewUtil.findView(v, R.id.fy_fu_qianming_text_time);
		final EditText addressEdit = (EditText) ViewUtil.findView(v, R.id.fy_fu_qianming_edit_addr);

		String name = label.labelName;
		// A label with no name hides both the name caption and its edit field. submitQianming then
		// reads an empty name.
		if (!TextUtils.isEmpty(name)) {
			labelNameText.setText(name);
		} else {
			labelNameText.setVisibility(View.GONE);
			nameEdit.setVisibility(View.GONE);
		}
		labelTimeText.setText(label.labelTime);
		labelAddrText.setText(label.labelAddr);
		// The inputs start blank each time, even when the label already holds values.
		nameEdit.setText("");
		timeText.setText("");
		addressEdit.setText("");

		// Tapping the time field opens a date picker, and LunarDateSelectedListener writes the
		// chosen date into timeText.
		DatePickerDialog dateDialog = new DatePickerDialog(this, 0, new LunarDateSelectedListener(this, timeText));
		timeText.setOnClickListener(new ShowDialogClickListener(this, dateDialog));

		qianmingDialog.show();
	}

	private void keepScreenOn() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	private void clearKeepScreenOn() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	/**
	 * 显示推荐对话框
	 */
	private void showTuijianDialog() {
		final TuiJian tuiJian = LingFuDataUtils.buildTuiJian(this, lingFuIndex);
		// The dialog is created once and reused. Its content and click targets are refilled on
		// every call.
		if (tuijianDialog == null) {
			tuijianDialog = new CustomDialog(this, R.style.OMSMMCDialog);
			tuijianDialog.setContentLayout(R.layout.fy_layout_fu_dialog_tuijian);
			tuijianDialog.setCanceledOnTouchOutside(true);
		}

		View v = tuijianDialog.getContentView();
		ViewUtil.findViewWithClick(v, R.id.fy_dialog_tuijian_cancel, this);
		// Tags carry data to onClick: the link string here, and the packed talisman flags on the
		// two request buttons.
		ViewUtil.findViewWithClick(v, R.id.fy_dialog_tuijian_link, this).setTag(tuiJian.link);

		TextView titleText = (TextView) ViewUtil.findView(v, R.id.fy_dialog_tuijian_title);
		TextView subTitleText = (TextView) ViewUtil.findView(v, R.id.fy_dialog_tuijian_subtitle);
		TextView contentText = (TextView) ViewUtil.findView(v, R.id.fy_dialog_tuijian_content);
		ImageView icon = (ImageView) ViewUtil.findView(v, R.id.fy_dialog_tuijian_icon);

		View item1 = ViewUtil.findView(v, R.id.fy_dialog_tuijian_item1);
		View item2 = ViewUtil.findView(v, R.id.fy_dialog_tuijian_item2);

		TextView item1FunameText = (TextView) ViewUtil.findView(v, R.id.fy_dialog_tuijian_funame1);
		TextView item2FunameText = (TextView) ViewUtil.findView(v, R.id.fy_dialog_tuijian_funame2);
		TextView item1DescText = (TextView) ViewUtil.findView(v, R.id.fy_dialog_tuijian_desc1);
		TextView item2DescText = (TextView) ViewUtil.findView(v, R.id.fy_dialog_tuijian_desc2);

		titleText.setText(getString(R.string.fy_fu_tuijian_title, tuiJian.title));
		subTitleText.setText(tuiJian.subTitle);
		contentText.setText(tuiJian.content);
		icon.setImageResource(tuiJian.icon);

		// The subtitle appears only when at least one recommended item is shown.
		if (tuiJian.item != null || tuiJian.next != null) {
			subTitleText.setVisibility(View.VISIBLE);
		} else {
			subTitleText.setVisibility(View.GONE);
		}

		if (tuiJian.item != null) {
			item1.setVisibility(View.VISIBLE);
			item1FunameText.setText(tuiJian.item.name);
			item1DescText.setText(tuiJian.item.desc);
			ViewUtil.findViewWithClick(v, R.id.fy_dialog_tuijian_qing1, this).setTag(tuiJian.item.flag);
		} else {
			item1.setVisibility(View.GONE);
		}

		if (tuiJian.next != null) {
			item2.setVisibility(View.VISIBLE);
			item2FunameText.setText(tuiJian.next.name);
			item2DescText.setText(tuiJian.next.desc);
			ViewUtil.findViewWithClick(v, R.id.fy_dialog_tuijian_qing2, this).setTag(tuiJian.next.flag);
		} else {
			item2.setVisibility(View.GONE);
		}

		tuijianDialog.show();
		FuEventTracker.trackTuijianShow(this);
	}

	/**
	 * 提交签名
	 */
	final void submitQianming()
	{
		View v = qianmingDialog.getContentView();
		final EditText nameEdit = (EditText) ViewUtil.findView(v, R.id.fy_fu_qianming_edit_name);
		final TextView timeText = (TextView) ViewUtil.findView(v, R.id.fy_fu_qianming_text_time);
		final EditText addressEdit = (EditText) ViewUtil.findView(v, R.id.fy_fu_qianming_edit_addr);

		String name = nameEdit.getText().toString();
		String time = timeText.getText().toString();
		String address = addressEdit.getText().toString();

		// If all three fields are blank, nothing is saved and the user is asked whether to sign
		// now or later.
		if (TextUtils.isEmpty(name) && TextUtils.isEmpty(time) && TextUtils.isEmpty(address)) {

			createChoiceDialog(R.string.fy_fu_qianming_tips_1, R.string.fy_fu_qianming_notice_4, R.string.fy_fu_qianming_btn_later,
					R.string.fy_fu_qianming_btn_now, qianmingListener).show();
		} else {
			// Name may be at most 4 characters and address at most 16. For example, a 5-character
			// name shows a toast and leaves the dialog open.
			if (name.length() > 4) {
				Toast.makeText(this, R.string.fy_lingfu_qianming_notice_name, Toast.LENGTH_SHORT).show();
				return;
			}
			if (address.length() > 16) {
				Toast.makeText(this, R.string.fy_lingfu_qianming_notice_addr, Toast.LENGTH_SHORT).show();
				return;
			}

			UserLabel userLabel = (UserLabel) qianmingDialog.getData();
			userLabel.name = name;
			userLabel.time = time;
			userLabel.addr = address;

			// Labels form a chain through next. Each label gets its own dialog, and only the last
			// one asks to save.
			if (userLabel.next != null) {
				qianmingDialog.dismiss();

				showQianmingDialog(userLabel.next);
			} else {
				SaveLabelDialogListener listener = new SaveLabelDialogListener(this);
				createChoiceDialog(R.string.fy_base_tips, R.string.fy_fu_qianming_notice_3, R.string.fy_base_ok, R.string.fy_base_cancel,
						listener).show();
			}
		}
	}

	/**
	 * 功效
	 */
	private void showGongxiaoDialog() {
		if (gongxiaoDialog == null) {
			gongxiaoDialog = new CustomDialog(this, R.style.FyGongXiaoDialog);
			gongxiaoDialog.setContentLayout(R.layout.fy_layout_fu_dialog_gongxiao);
			gongxiaoDialog.setCanceledOnTouchOutside(true);
		}

		// Types start at 1 while effectResIds starts at 0. For example, type 2 with id 3 reads
		// item 3 of the array at effectResIds[1].
		String[] items = getResources().getStringArray(LingfuResources.effectResIds[typeLingFu.getType() - 1]);
		String message = items[typeLingFu.getId()];
		View v = gongxiaoDialog.getContentView();
		TextView textView = (TextView) ViewUtil.findView(v, R.id.fy_dialog_gongxiao_message);
		textView.setText(message);
		gongxiaoDialog.show();
	}

	final void startQingPay() {
		startPayment(PayType.QING);
	}

	private void startKaiguangPay() {
		startPayment(PayType.KAIGUANG);
	}

	private void startJiachiPay() {
		startPayment(PayType.JIACHI);
	}

	private void refreshStatusImage() {
		if (selectedLingFu != null) {
			int resId = 0;
			// The image matches the next step onClick will take: JIACHI shows the recommendation
			// image, KAIGUANG the JIACHI one, QING the KAIGUANG one, and no selection the QING
			// one. A selected item with none of these flags keeps the previous image.
			if (selectedLingFu.isJiachi()) {
				resId = R.drawable.fy_lingfu_tuijian;
			} else if (selectedLingFu.isKaiguang()) {
				resId = R.drawable.fy_lingfu_jia;
			} else if (selectedLingFu.isQingfu()) {
				resId = R.drawable.fy_lingfu_kai;
			}

			if (resId != 0) {
				statusImage.setImageResource(resId);
			}

		} else {
			statusImage.setImageResource(R.drawable.fy_lingfu_qing);
		}
	}

	@Override
	protected PaymentParams createPaymentParams(PaymentParams paymentParams) {
		LingFu t;
		// With nothing selected, the type's talisman is cloned and reset so the order describes a
		// new request. Otherwise the selected talisman is cloned, so the order gets a separate
		// object from the one held here.
		if (selectedLingFu == null) {
			t = typeLingFu.clone();
			t.reset();
		} else {
			t = selectedLingFu.clone();
		}

		paymentParams.fu = t;
		return paymentParams;
	}

	@Override
	public void onRequestDone(int type) {
		Logger.e("已请符");
		refreshStatusImage();

		// The label refresh runs 200 ms later through RefreshLabelRunnable rather than at once.
		runDelayed(new RefreshLabelRunnable(this), 200L);
	}

	@Override
	protected void onPaySuccess(String flag) {
		super.onPaySuccess(flag);
		paid = true;
		lingFuManager.reload();
		// flag is the PayType code as a decimal string. A non-numeric value makes Integer.valueOf
		// throw NumberFormatException.
		switch (PayType.valueOf(Integer.valueOf(flag).intValue())) {
			case QING:
				Logger.e("[pay] qingfu.");
				// 为了更新状态，重新加载数据
				needReload = true;
				break;
			case KAIGUANG:
				Logger.e("[pay] kaiguang.");
				// KAIGUANG and JIACHI update the selected talisman in place and keep the screen on
				// until onLightOpened or onChantDone clears the flag.
				selectedLingFu.setKaiguang();
				lingFuLayout.startLightOpen();
				keepScreenOn();
				break;
			case JIACHI:
				Logger.e("[pay] jiachi.");
				selectedLingFu.setJiachi();
				lingFuLayout.startChanting();
				keepScreenOn();
				break;
			default:
				break;
		}
	}

	@Override
	public void onLingFuChanged(List<List<LingFuWrapper>> wrapperList) {
		// Ignored unless a QING payment set needReload, so other data changes do not restart the
		// request animation.
		if (needReload) {
			Logger.e("有新的灵符产生, 重新加载数据...");

			needReload = false;
			// lingFuIndex starts at 1, so one is subtracted, as in onCreate.
			int type = lingFuIndex - 1;
			typeLingFu = LingFuDataUtils.getLingFuAt(wrapperList, type, lingFuSubIndex);

			lingFuLayout.startRequest();
			Logger.e("当前类型的已请灵符=>>\n" + typeLingFu);
		}
	}

	@Override
	public void onLightOpened(int type) {
		Logger.e("已开光");
		refreshStatusImage();
		clearKeepScreenOn();
	}

	@Override
	public void onChantDone(int type) {
		Logger.e("已加持");
		refreshStatusImage();
		clearKeepScreenOn();
	}

	@Override
	public void onCentreChanged(int pos) {
		Logger.e("centreChanged. pos= " + pos);

		// -1 means no item is centred. selectedPosition keeps its last value, so the controls are
		// shown only if an item was centred before.
		if (-1 == pos) {
			selectedLingFu = null;
			lingFuLayout.setControlsVisible(selectedPosition != -1, true);
		} else {
			selectedPosition = pos;
			lingFuLayout.setControlsVisible(false, false);
			selectedLingFu = typeLingFu.list.get(selectedPosition);
		}

		refreshStatusImage();
	}

	@Override
	public void onExit() {
		if (paid) {
			lingFuManager.reload();// 支付后立即更新数据
		}

		Intent intent;
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		// Only the base activity of the top task is checked. If it is MainActivity, the screen
		// returns result code 50 with ext_flag set to paid; otherwise it opens the choice screen
		// before finishing.
		List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
		if (list != null && !list.isEmpty()) {
			String activityCls = list.get(0).baseActivity.getClassName();
			Logger.e("baseActivityClassName= " + activityCls);
			// 由主页进入时返回结果，否则打开选择界面
			if ("oms.mmc.fu.core.ui.MainActivity".equalsIgnoreCase(activityCls)) {
				intent = new Intent();
				intent.putExtra("ext_flag", paid);
				setResult(50, intent);
			} else {
				FuNavigator.startChoiceDefault(this);
			}
		} else {
			FuNavigator.startChoiceDefault(this);
		}

		finish();
	}

	@Override
	public void onDragStateChanged(boolean isDragging) {

	}

	@Override
	public void onTouchLockChanged(boolean isOpOpen) {
		// While the touch lock is open, the second control group is hidden; when it closes, that
		// group shows again.
		lingFuLayout.setControlsVisible(false, !isOpOpen);
	}

	@Override
	public void onBackPressed() {
		// Back does not finish here. It plays the layout's entry animation, the same as the top
		// back button.
		lingFuLayout.startEntryAnim();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.fy_fu_operation_item_bottom_status_image) {
			// Ignored while the layout has touch disabled, so stages cannot start mid-animation.
			if (lingFuLayout.isTouchEnabled()) {

				if (selectedLingFu != null) {
					// Stage order: QING leads to a KAIGUANG payment, KAIGUANG leads to a JIACHI
					// payment, and JIACHI leads to the recommendation dialog.
					if (selectedLingFu.isQingfu() && !selectedLingFu.isKaiguang()) {
						startKaiguangPay();
					} else if (selectedLingFu.isKaiguang() && !selectedLingFu.isJiachi()) {
						startJiachiPay();
					} else if (selectedLingFu.isJiachi()) {
						showTuijianDialog();
					}
				} else {
					startQingPay();
				}
			}
		} else if (id == R.id.fy_fu_item_top_image) {
			if (lingFuLayout.isTouchEnabled()) {
				Logger.e("填写签名信息");
				showQianmingDialog(typeLingFu.userLabel);
			}
		} else if (id == R.id.fy_top_back_image) {
			lingFuLayout.startEntryAnim();
		} else if (id == R.id.fy_top_menu_image) {
			showGongxiaoDialog();
		} else if (id == R.id.fy_dialog_tuijian_cancel) {
			tuijianDialog.dismiss();
		} else if (id == R.id.fy_dialog_tuijian_link) {
			tuijianDialog.dismiss();
			String link = (String) v.getTag();
			if (!TextUtils.isEmpty(link)) {
				WebBrowserActivity.start(this, link);
			}
			Logger.e("[tuijian] 打开推荐链接= " + link);
			FuEventTracker.trackTuijianLink(this);
			// The link is compared with string resources to choose an extra event. Any other link
			// logs only trackTuijianLink.
			if (getString(R.string.fy_tuijian_link_jingpi).equals(link)) {
				FuEventTracker.logBaziJingPi(this);
			} else if (getString(R.string.fy_tuijian_link_hehun).equals(link)) {
				FuEventTracker.logBaziHeHun(this);
			} else if (getString(R.string.fy_tuijian_link_doushu).equals(link)) {
				FuEventTracker.logZiweiDoushu(this);
			}

		} else if (id == R.id.fy_dialog_tuijian_qing1 || id == R.id.fy_dialog_tuijian_qing2) {
			tuijianDialog.dismiss();
			if (v.getTag() != null) {
				Logger.e("[tuijian] 去请符.");
				// The tag packs type and id into one int, which LingFu.getType and LingFu.getId
				// split apart.
				int flag = (Integer) v.getTag();
				FuNavigator.startLingFuForFlag(this, LingFu.getType(flag), LingFu.getId(flag));
			}
		} else if (id == R.id.fy_fu_item_preoption) {
			Logger.e("设为桌面");
			WpSettings.saveFuState(this, selectedLingFu.getFlags(), selectedLingFu.getFuId());
			// setAction replaces ACTION_SET_WALLPAPER, so the live wallpaper chooser is what
			// opens.
			Intent intent = new Intent(Intent.ACTION_SET_WALLPAPER);
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			startActivity(intent);

			String name = getString(R.string.fy_wallpager_choice, getString(R.string.app_name));
			Toast.makeText(this, name, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.fy_activity_fu);

		lingFuManager = LingFuDataManager.getInstance(this);
		lingFuManager.addListener(this);

		// The type defaults to 1. Values of 0 or less are taken as 1, here and wherever the type is
		// used later (reload after a request, recommendations).
		lingFuIndex = Math.max(getIntent().getIntExtra("ext_data", 1), 1);
		lingFuSubIndex = getIntent().getIntExtra("ext_data_1", 0);
		intentFlag = getIntent().getIntExtra("ext_flag", 0);
		fromXianmianNotice = getIntent().getBooleanExtra("ext_data_9", false);
		// An ext_tag of 1 or 2 marks entry from the morning or evening reminder and is used only
		// for event logging.
		int morningOrEvening = getIntent().getIntExtra("ext_tag", 0);

		// 统计入口来源
		if (morningOrEvening == 1) {
			FuEventTracker.logMorningReminder(this);
		} else if (morningOrEvening == 2) {
			FuEventTracker.logEveningReminder(this);
		}

		// lingFuIndex is already at least 1, so this is lingFuIndex - 1. For example, ext_data 3
		// selects group 2.
		int index = lingFuIndex > 0 ? lingFuIndex - 1 : 0;
		typeLingFu = LingFuDataUtils.getLingFuAt(lingFuManager.getData(), index, lingFuSubIndex);

		Logger.e("lingfu= " + typeLingFu + "lingfu size: " + typeLingFu.list.size() + ", lingfus=>>\n" + typeLingFu.list);

		initUI();

		if (-1 != intentFlag && typeLingFu.isFree() && typeLingFu.isQingfu()) {
			Logger.d("mLingFuView", "endView");
			intentFlag = 1;
		}

		qianmingListener = new DismissDialogListener(this);

		// The observer is created here but registered only in onResume.
		contentObserver = new ContentChangeObserver(this, new Handler());

		// Starts the slide-in once the layout has been measured.
		lingFuLayout.getViewTreeObserver().addOnGlobalLayoutListener(new SlideInLayoutListener(this));
	}

	/**
	 * 初始化灵符界面
	 */
	private void initUI() {
		FrameLayout lingLayout = (FrameLayout) ViewUtil.findView(this, R.id.fy_fu_operation);
		lingFuLayout = new LingFuLayout(this);
		lingFuLayout.setAdapter(new FuListAdapter(this));
		lingLayout.addView(lingFuLayout);

		lingFuLayout.init();
		lingFuLayout.setOnLingFuListener(this);
		// Both control groups are visible at start.
		lingFuLayout.setControlsVisible(true, true);

		// 灵符标题
		titleText.setText(typeLingFu.fuName);
	}

	@Override
	protected void onDestroy() {
		Logger.e("lingfu activity onDestroy");
		// The bitmap is recycled before the activity is destroyed, so it must not be drawn
		// afterwards.
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}

		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Mirrors onResume, so order changes and data updates reach this screen only while it is
		// in front.
		getContentResolver().unregisterContentObserver(contentObserver);
		lingFuManager.removeListener(this);
		lingFuLayout.startFlow();
		super.onPause();
	}

	@Override
	protected void onResume() {
		getContentResolver().registerContentObserver(OrderStore.ORDER_URI, true, contentObserver);
		lingFuManager.addListener(this);
		super.onResume();
	}

}
