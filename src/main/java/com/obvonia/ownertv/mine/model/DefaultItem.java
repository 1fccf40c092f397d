package com.obvonia.ownertv.mine.model;

/**
 * One row of the address list; the rows are blank placeholders.
 */
public class DefaultItem {
}
