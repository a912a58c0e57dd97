/*
 * Turns a date chosen in the lunar date picker into cyclical year, month, day and hour names and
 * writes them, each followed by its unit string, into the given text view. The picked values go
 * into a Calendar, LunarConverter converts that, and Lunar looks up each cyclical index as a
 * string.
 */
package oms.mmc.fu.core.ui;

import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.ui.dialog.DatePickerCallback;
import oms.mmc.fu.core.view.LunarDatePicker;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;

class LunarDateSelectedListener implements DatePickerCallback {
    final private FyLingFuActivity activity;
    private TextView textView;

    LunarDateSelectedListener(FyLingFuActivity activity, TextView tv) {
        this.activity = activity;
        this.textView = tv;
    }

    @Override
    public void onDatePicked(LunarDatePicker picker, int type, int year, int month, int day, int cyclicalHour, String date) {
      Logger.e("type="+type + ", year=" + year + ", month="+ month +", day="+ day + ",  hour=" + cyclicalHour + ", date=" + date);
      
      Calendar calendar = Calendar.getInstance();
      calendar.set(Calendar.YEAR, year);
      // Calendar months are zero-based, so the picker's months 1 to 12 become 0 to 11.
      calendar.set(Calendar.MONTH, month - 1);
      calendar.set(Calendar.DAY_OF_MONTH, day);
      // A lunar pick (type 1) gives the two-hour period index, turned back into an hour of that
      // period (12 is 23h). Minutes and seconds stay at the current time.
      calendar.set(Calendar.HOUR_OF_DAY, type == 1 && cyclicalHour > 0 ? cyclicalHour * 2 - 1 : cyclicalHour);
      Lunar calLunar = LunarConverter.solarToLunar(calendar);
        
      int cLunarYear = calLunar.getCyclicalYear();
      int cLunarMonth = calLunar.getCyclicalMonth();
      int cLunarDay = calLunar.getCyclicalDay();
      int cLunarHour = calLunar.getCyclicalTime();
        
      String sLunarYear = Lunar.getCyclicalString(activity, cLunarYear);
      String sLunarMonth = Lunar.getCyclicalString(activity, cLunarMonth);
      String sLunarDay = Lunar.getCyclicalString(activity, cLunarDay);
      String sLunarHour = Lunar.getCyclicalString(activity, cLunarHour);
      // Built in year, month, day, hour order, each part followed by its fy_ unit resource.
      String lunar = sLunarYear +activity.getString(R.string.fy_year)+ sLunarMonth+activity.getString(R.string.fy_month)
              + sLunarDay+activity.getString(R.string.fy_day) + sLunarHour+activity.getString(R.string.fy_hour);
      Logger.e("lunar =" +lunar);
      textView.setText(lunar);
    }
}
