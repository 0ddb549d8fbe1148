/*
 * Thin helpers over the system clock and Calendar, all in the device's default time zone.
 */
package com.meldatra.tmyl.utils;

import java.util.Calendar;

public class TimeUtils {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Compares year and day of year. 23:59 and 00:01 the next day are two minutes apart but give
     * false, and the same day in different years also gives false.
     */
    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
