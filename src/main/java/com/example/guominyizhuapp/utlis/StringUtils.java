package com.example.guominyizhuapp.utlis;

public class StringUtils {
    /**
     * true for a string that is neither null nor "".
     */
    public static boolean isNotEmpty(String str) {
        // A string of spaces counts as not empty.
        return str != null && str.length() > 0;
    }
}
