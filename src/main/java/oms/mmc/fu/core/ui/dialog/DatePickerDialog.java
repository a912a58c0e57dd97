/*
 * Shows a date dialog whose LunarDatePicker starts at the current time with its type wheel hidden.
 * The lunar, solar and confirm buttons, handled by DatePickerClickListener, switch calendars or
 * deliver the result to the callback. Dates reach the picker through updatePicker, which converts
 * a solar date to lunar for any type other than 0 and passes a leap month as month + 12.
 * formatLunarDate takes months in the picker's numbering. The wheel scroll callbacks do nothing.
 */
package oms.mmc.fu.core.ui.dialog;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.view.LunarDatePicker;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.util.DateUtil;
import oms.mmc.util.ViewUtil;
import oms.mmc.widget.BaseDialog;
import oms.mmc.widget.OnWheelScrollListener;
import oms.mmc.widget.WheelView;

public class DatePickerDialog extends BaseDialog implements OnWheelScrollListener {
    /**
     * Package-private so DatePickerClickListener can read the picker and the callback.
     */
    LunarDatePicker picker;
    DatePickerCallback callback;

    public DatePickerDialog(Context context, int type, DatePickerCallback callback) {
        super(context, R.style.OMSMMCDialog);
        setContentLayout(R.layout.fy_layout_fu_dialog_datepicker);

        DatePickerClickListener clickListener = new DatePickerClickListener(this);
        View view = getContentView();
        ViewUtil.findViewWithClick(view, R.id.fy_fu_dialog_picker_lunar, clickListener);
        ViewUtil.findViewWithClick(view, R.id.fy_fu_dialog_picker_solar, clickListener);
        ViewUtil.findViewWithClick(view, R.id.fy_fu_dialog_picker_confirm, clickListener);

        LunarDatePicker picker = (LunarDatePicker) ViewUtil.findView(view, R.id.fy_fu_dialog_lunarpicker);
        picker.getTypeWheelView().setVisibility(View.GONE);
        this.picker = picker;
        this.callback = callback;

        Calendar now = Calendar.getInstance();
        // The picker starts at the current date and hour in the requested calendar type.
        setDateFromCalendar(type, now);
        picker.setOnWheelScrollListener(this);
    }

    public String formatLunarDate(int year, int month, int day, int leapMonth) {
        // in a year with a leap month, the month right after it is the leap one
        int leap = leapMonth == 0 ? 0 : (month == (leapMonth + 1) ? 1 : 0);
        // Example: with leapMonth 4, month 5 gives leap true and month 4 (the leap fourth month),
        // and month 6 gives leap false and month 5. With leapMonth 0, month is left unchanged.
        month = leapMonth == 0 ? month : ((month > leapMonth) ? (month - 1) : month);
        return DateUtil.formatLunarDate(getContext(), year, month, day, leap != 0);
    }

    public void updatePicker(int type, int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute, int second) {
        // Type 0 is set as given, in solar terms; any other type is converted from solar to lunar
        // first, so callers always pass a solar date.
        if (type == 0) {
            picker.setDate(type, year, monthOfYear, dayOfMonth, hourOfDay);
        } else {
            Lunar lunar = LunarConverter.solarToLunar(year, monthOfYear, dayOfMonth);
            // a leap month is set as month + 12
            picker.setDate(type, lunar.getLunarYear(), lunar.getLunarMonth() + (lunar.isLeapMonth() ? 12 : 0), lunar.getLunarDay(), hourOfDay);
        }
    }

    public void setDateFromCalendar(int type, Calendar now) {
        // Calendar.MONTH is zero-based, hence the +1. Minute and second are passed on, but
        // updatePicker does not use them.
        updatePicker(type, now.get(Calendar.YEAR), now.get(Calendar.MONTH)+1, now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
    }
}
