/*
 * Transliterates each character of a name on its own into ASCII Latin with an ICU transliterator
 * and keeps the first letter in upper case. A character whose result does not start with A to Z
 * gives "#", so the output has one character per input char.
 */
package com.obvonia.commonsdk.util.text;

import android.icu.text.Transliterator;

/**
 * Initials of a name for index bars: each character's first Latin letter in upper case (Chinese
 * through its pinyin); a character with no Latin letter gives "#".
 */
public class AbbreviationUtil {
    private static Transliterator toLatin;

    public static String getAbbreviation(String name) {
        // Created on the first call and shared by every later call.
        if (toLatin == null) {
            toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        StringBuilder initials = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            String latin = toLatin.transliterate(name.substring(i, i + 1));
            char first = latin.isEmpty() ? '#' : Character.toUpperCase(latin.charAt(0));
            initials.append(first >= 'A' && first <= 'Z' ? first : '#');
        }
        return initials.toString();
    }
}
