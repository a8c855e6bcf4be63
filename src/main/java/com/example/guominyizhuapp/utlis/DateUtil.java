package com.example.guominyizhuapp.utlis;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    /**
     * Formats milliseconds with the given SimpleDateFormat pattern. Callers hand it the time left
     * (a duration), so it is formatted in GMT: the device's time zone must not shift it.
     */
    public static String getDateToString(long milliseconds, String pattern) {
        // For example, 65,000 ms with the pattern "mm:ss" gives "01:05"; 3,600,000 ms with
        // "HH:mm:ss" gives "01:00:00".
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(milliseconds));
    }
}
