/*
 * A string of only whitespace counts as empty, since "  " trims to length 0.
 */
package com.obmevel.base.util;

public class StringTools {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }
}
