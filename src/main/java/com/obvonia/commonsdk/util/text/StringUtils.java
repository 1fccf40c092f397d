package com.obvonia.commonsdk.util.text;

/**
 * Checks on texts typed or received.
 */
public class StringUtils {

    /** True for null and for "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
