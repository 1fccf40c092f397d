/*
 * A singleton that turns a name into its sort key by lower-casing it.
 */
package com.obvonia.ownertv.image;

import java.util.Locale;

/**
 * Spelling of names for sorting, grouping and filtering. No character table: Latin letters are
 * lower-cased, other characters stay as given (their group is then "#").
 */
public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String toPinyin(String text) {
        // Locale.ROOT keeps the result the same whatever the device language is; a null name
        // becomes an empty string.
        return text == null ? "" : text.toLowerCase(Locale.ROOT);
    }
}
