/*
 * Values below 10 get a leading zero, so 7 becomes "07" and 12 stays "12".
 */
package com.welreza.ischool.util;

public class DigitPadding {
    public static String padTwoDigits(int d) {
        if (d < 10) {
            return "0" + d;
        }
        return "" + d;
    }
}
