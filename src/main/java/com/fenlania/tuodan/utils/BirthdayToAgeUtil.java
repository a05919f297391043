package com.fenlania.tuodan.utils;

import java.util.Calendar;
import java.util.Date;

public class BirthdayToAgeUtil {

    /**
     * Full years from the birthday to today; the year only counts once the birthday has passed.
     * A birthday in the future gives 0.
     */
    public static int getAgeFromBirthTime(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }
}
