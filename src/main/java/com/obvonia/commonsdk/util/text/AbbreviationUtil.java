package com.obvonia.commonsdk.util.text;

import java.util.Locale;

/**
 * Abbreviation of a name for index grouping: the first character of each word, upper case
 * ("New York" gives "NY"). No character table: other scripts keep their own first characters.
 */
public class AbbreviationUtil {

    public static String getAbbreviation(String name) {
        StringBuilder abbreviation = new StringBuilder();
        if (name != null) {
            for (String word : name.trim().split("\\s+")) {
                if (!word.isEmpty()) {
                    abbreviation.append(word.substring(0, 1).toUpperCase(Locale.ROOT));
                }
            }
        }
        return abbreviation.toString();
    }
}
