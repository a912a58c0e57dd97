package oms.mmc.widget;

/**
 * Receives a confirmed date and hour from a LunarDateTimeView: type 0 solar or 1 lunar as the user
 * chose it, the day always as a solar date (month 1..12), the hour 0..23, and the choice as shown
 * to the user.
 */
public interface LunarDateTimeListener {
    /**
     * year, month, day and hour are solar values even when type is 1. Only dateTimeText follows
     * the chosen type.
     */
    void onDateTimeSet(LunarDateTimeView view, int type, int year, int month, int day, int hour, String dateTimeText);
}
