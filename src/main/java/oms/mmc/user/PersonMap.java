package oms.mmc.user;

import java.util.Calendar;

import oms.mmc.digest.UrlHashUtil;

/**
 * A saved person: name, gender (0 female, 1 male), birth time in milliseconds, date type and the
 * app it belongs to. The ID is given by PersonStore when the person is saved.
 */
public class PersonMap {
    /**
     * Null until PersonStore saves the person or reads it back from the table.
     */
    String id;
    private final String name;
    private final int gender;
    private final long dateTime;
    private final int type;
    final String appId;

    private PersonMap(String name, int gender, long dateTime, int type, String appId) {
        this.name = name;
        this.gender = gender;
        this.dateTime = dateTime;
        this.type = type;
        this.appId = appId;
    }

    public static PersonMap newInstance(String name, int gender, long dateTime, int type,
            String appId) {
        return new PersonMap(name, gender, dateTime, type, appId);
    }

    public String getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public long getDateTime() {
        return dateTime;
    }

    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTime);
        return calendar;
    }

    public int getType() {
        return type;
    }

    /**
     * The legacy key, from the person's data alone; older orders are filed under it.
     */
    public String getFingerPrint() {
        // For example, name "A", gender 1, dateTime 1500 and type 0 hash the string "A|1|1|0".
        return UrlHashUtil.hash(name + "|" + gender + "|" + birthSeconds() + "|" + type);
    }

    /**
     * The key orders are filed under now: the person's data and the app id.
     */
    public String getFingerPrint2() {
        // The app id comes first; a null appId enters the key as the text "null".
        return UrlHashUtil.hash(appId + "|" + name + "|" + gender + "|" + birthSeconds() + "|" + type);
    }

    /**
     * Whole seconds, as the order server keeps the birthday, so a person restored from the server
     * has the keys of the one saved here.
     */
    private long birthSeconds() {
        // Integer division drops the milliseconds: for example, 1999 ms gives 1 s.
        return dateTime / 1000;
    }
}
