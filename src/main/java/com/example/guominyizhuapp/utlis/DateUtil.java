package com.example.guominyizhuapp.utlis;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * Formats a time in milliseconds with the given SimpleDateFormat pattern, in the device's
     * time zone.
     */
    public static String getDateToString(long milliseconds, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(new Date(milliseconds));
    }
}
