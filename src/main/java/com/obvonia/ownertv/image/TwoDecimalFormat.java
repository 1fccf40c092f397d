/*
 * Formats with "%.2f" in the default locale, so 2.5 becomes "2.50".
 */
package com.obvonia.ownertv.image;

public class TwoDecimalFormat {

    public static String formatTwoDecimals(double value) {

        return String.format("%.2f", value);
    }
}
