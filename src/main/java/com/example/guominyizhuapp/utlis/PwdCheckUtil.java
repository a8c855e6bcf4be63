package com.example.guominyizhuapp.utlis;

public class PwdCheckUtil {
    /**
     * true when the password is made of letters and digits only and has at least one of each
     * ("密码需由数字,字母组成").
     */
    public static boolean isLetterDigit(String str) {
        // "abc123" passes, while "abcdef", "123456" and "" fail. The + rules out the empty string.
        return str.matches("[a-zA-Z0-9]+") && str.matches(".*[a-zA-Z].*") && str.matches(".*[0-9].*");
    }
}
