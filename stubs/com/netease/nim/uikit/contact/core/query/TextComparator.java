// Stand-in for the NetEase NIM UI kit's TextComparator (fork member getLeadingUp; the kit is not served).
package com.netease.nim.uikit.contact.core.query;

public class TextComparator {

    /** Upper-case leading Latin letter of the text, "#" for anything else. */
    public static String getLeadingUp(String text) {
        if (text == null || text.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(text.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
