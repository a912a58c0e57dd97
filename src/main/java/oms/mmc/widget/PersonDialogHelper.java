/*
 * Puts a LunarDateTimeView in a full-width popup. The radio group switches it between solar and
 * lunar. Confirm closes the popup and reports the choice.
 */
package oms.mmc.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import java.util.Calendar;

import oms.mmc.R;

/**
 * The birthday picker popup: solar/lunar switch, date and hour wheels and a confirm button that
 * closes the popup and hands the choice to the listener.
 */
public class PersonDialogHelper extends PopupWindow implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private final LunarDateTimeView dateTimeView;
    private final LunarDateTimeListener listener;

    public PersonDialogHelper(Activity activity, LunarDateTimeListener listener) {
        // The last argument makes the popup focusable, so it receives key input such as Back.
        super(LayoutInflater.from(activity).inflate(R.layout.oms_mmc_lunar_date_picker_dialog, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.listener = listener;
        View view = getContentView();
        dateTimeView = (LunarDateTimeView) view.findViewById(R.id.lundar_date_picker);
        ((RadioGroup) view.findViewById(R.id.lunar_date_radiogroup)).setOnCheckedChangeListener(this);
        view.findViewById(R.id.lunar_date_confirm_btn).setOnClickListener(this);
        // a background lets a touch outside or Back close the popup
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the lunar button means solar, and setDateType ignores a repeat
        // of the current type.
        dateTimeView.setDateType(checkedId == R.id.lunar_date_lunar_radiobtn ? 1 : 0);
    }

    @Override
    public void onClick(View v) {
        // The popup closes before the listener runs, and the date view still holds the choice that
        // is read afterwards.
        dismiss();
        Calendar solar = dateTimeView.getSolarCalendar();
        // The date fields always come from the solar calendar, even for a lunar choice, which the
        // type and the text carry.
        listener.onDateTimeSet(dateTimeView, dateTimeView.getDateType(), solar.get(Calendar.YEAR),
                solar.get(Calendar.MONTH) + 1, solar.get(Calendar.DAY_OF_MONTH), solar.get(Calendar.HOUR_OF_DAY),
                dateTimeView.getDateTimeText());
    }
}
