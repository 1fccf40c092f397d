/*
 * Static text checks that tolerate null; the regex checks use String.matches, so the whole text
 * must match, not just a part of it.
 */
package com.obvonia.commonsdk.util.text;

/**
 * Checks on texts typed or received.
 */
public class StringUtils {

    /** True for null and for "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for an 11-digit mainland mobile number starting with 1. */
    public static boolean isMobile(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    /** True when the text is exactly count digits. */
    public static boolean isDigits(String text, int count) {
        // count is spliced into the pattern, so 0 accepts only "" and a negative count throws
        // PatternSyntaxException.
        return text != null && text.matches("\\d{" + count + "}");
    }
}
