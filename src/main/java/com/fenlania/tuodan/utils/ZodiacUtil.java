package com.fenlania.tuodan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ZodiacUtil {
    private static final String[] ZODIAC = {"猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊"};
    /**
     * Day of each month on which the next sign starts; the sign before it is at the same index.
     */
    private static final int[] CONSTELLATION_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] CONSTELLATION = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};

    /**
     * Star sign of a date written in the given pattern, e.g. "1990年04月02日" gives "白羊座".
     * Text that does not parse gives "".
     */
    public static String date2Constellation(String date, String pattern) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(pattern).parse(date));
        } catch (ParseException e) {
            return "";
        }
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int index = day < CONSTELLATION_START[month] ? month : (month + 1) % 12;
        return CONSTELLATION[index];
    }

    /**
     * Chinese zodiac animal of the year at the start of the text, e.g. "1990年04月02日" gives "马".
     * The year is taken as a whole, without the lunar new year shift.
     */
    public static String date2Zodica(String date) {
        int year = Integer.parseInt(date.substring(0, 4));
        return ZODIAC[year % 12];
    }
}
