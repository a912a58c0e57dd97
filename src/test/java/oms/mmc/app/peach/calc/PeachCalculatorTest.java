/*
 * Robolectric tests of the peach calculator for one fixed chart. The first test checks that the
 * grid built by buildPeachDetail and the single-peach buildPeach give the same name, count and
 * photo for each of the nine indexes. It also checks the yearly texts, and that getPeachFlags
 * marks the right peaches for given years. The second test checks the text fields of the detail
 * card, and that the year message follows the lunar zodiac rather than the solar year.
 */
package oms.mmc.app.peach.calc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.app.peach.entity.Peach;
import oms.mmc.app.peach.entity.PeachDetail;
import oms.mmc.app.peach.taohua2.LiunianPeachYears;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;

@RunWith(RobolectricTestRunner.class)
public class PeachCalculatorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Months are passed 1-based and converted to Calendar's 0-based field; clear() leaves minutes
     * and below at zero.
     */
    private static Calendar at(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, 0);
        return calendar;
    }

    /**
     * 1990-03-09 06:00 is 庚午年 己卯月 癸酉日 乙卯时: the 天喜 branch of 午 is 卯 (month and hour),
     * the 红鸾 branch 酉 (day), and 癸's 红艳 branch 申 is absent.
     */
    @Test
    public void bothCalculatorsCountTheNinePeachesInOneOrderAndFindTheirYears() {
        Calendar birth = at(1990, 3, 9, 6);
        Lunar lunar = LunarConverter.solarToLunar(birth);
        PeachCalculator calculator = new PeachCalculator(context);
        // A second calculator builds the grid, so the comparison below does not rely on state
        // shared with calculator.
        List<Peach> grid = new PeachCalculator(context).buildPeachDetail(birth, 0, "小红").getPeaches();

        assertEquals(9, grid.size());
        // Index 0 has 2 peaches (month and hour), index 1 has 1 (day), and index 6 has none.
        assertEquals(2, grid.get(0).getCount());
        assertEquals(1, grid.get(1).getCount());
        assertEquals(0, grid.get(6).getCount());
        for (int i = 0; i < 9; i++) {
            Peach peach = calculator.buildPeach(lunar, 0, i);
            assertEquals(peach.getName(), grid.get(i).getName());
            // The peach name is the failure message, so a mismatch shows which of the nine
            // disagrees.
            assertEquals(peach.getName(), peach.getCount(), grid.get(i).getCount());
            assertEquals(peach.getPhotoId(), grid.get(i).getPhotoId());
        }

        Peach tianxi = calculator.buildPeach(lunar, 0, 0);
        assertEquals("天喜桃花", tianxi.getName());
        assertEquals("你命带2朵天喜桃花", tianxi.getMinggeTaohua());
        // Peach years repeat every twelve: 2023, 2035 and 2047 for index 0; 2017, 2029 and 2041
        // for index 1.
        assertTrue(tianxi.getMyPeach(), tianxi.getMyPeach().contains("2023年、2035年和2047年"));
        assertTrue(calculator.buildPeach(lunar, 0, 1).getMyPeach().contains("2017年、2029年和2041年"));

        // 2023 is a 卯 year, 2017 a 酉 year; for a woman 癸's husband stems 戊己 come in 2018
        boolean[] flags2023 = calculator.getPeachFlags(lunar, 0, 2023);
        assertTrue(flags2023[0] && !flags2023[1]);
        assertTrue(calculator.getPeachFlags(lunar, 0, 2017)[1]);
        assertTrue(calculator.getPeachFlags(lunar, 0, 2018)[5]);
        // 2015 sets none of the nine flags, so the result equals a fresh all-false array.
        assertArrayEquals(new boolean[9], calculator.getPeachFlags(lunar, 0, 2015));
    }

    @Test
    public void chartCardShowsPillarsAndTheYearMessageFollowsTheChartsZodiac() {
        PeachDetail card = new PeachCalculator(context).buildPeachDetail(at(1990, 3, 9, 6), 0, "小红");
        assertEquals("小红", card.getTitle());
        assertEquals("女", card.getSubtitle());
        // The analysis shows the solar birth date and hour without zero padding.
        assertEquals("1990年3月9日6时", card.getAnalysis());
        // Career holds the year pillar's stem and branch on two lines, and health holds the day
        // pillar.
        assertEquals("庚\n午", card.getCareer());
        assertEquals("癸\n酉", card.getHealth());
        assertEquals("马", card.getLuck());
        assertTrue(card.getFooter(), card.getFooter().startsWith("命中桃花：天喜桃花2朵，红鸾桃花1朵"));

        // after 立春 1990 is a 马 year and has its own entry; before it the chart is 蛇
        String horse = LiunianPeachYears.liunianTaohuaYearMessage(context, LunarConverter.solarToLunar(at(1990, 3, 9, 6)));
        assertTrue(horse, horse.startsWith("1990年出生的属马人"));
        // 1990-01-20 falls before the cut-off named above, so the chart's zodiac is 蛇 and the
        // generic 蛇 wording is used.
        String snake = LiunianPeachYears.liunianTaohuaYearMessage(context, LunarConverter.solarToLunar(at(1990, 1, 20, 6)));
        assertTrue(snake, snake.startsWith("属蛇的你"));
    }
}
