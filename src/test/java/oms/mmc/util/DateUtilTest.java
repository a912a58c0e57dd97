/*
 * Checks that DateUtil writes solar and lunar dates as Chinese text. A true last argument to
 * formatLunarDate marks a leap month, and lunar months and days use their traditional names.
 */
package oms.mmc.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void solarAndLunarDatesReadAsTexts() {
        assertEquals("2015年2月19日", DateUtil.formatSolarDate(context, 2015, 2, 19));
        assertEquals("农历2015年正月初一", DateUtil.formatLunarDate(context, 2015, 1, 1, false));
        assertEquals("农历2014年闰九月三十", DateUtil.formatLunarDate(context, 2014, 9, 30, true));
        assertEquals("农历2014年腊月初十", DateUtil.formatLunarDate(context, 2014, 12, 10, false));
    }
}
