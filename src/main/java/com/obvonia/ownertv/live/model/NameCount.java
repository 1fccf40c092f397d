/*
 * Name and count pair created with of and read through getters; the fields stay package-private.
 */
package com.obvonia.ownertv.live.model;

public class NameCount {

    String name;
    int count;

    public static NameCount of(String name, int count) {
        NameCount nameCount = new NameCount();
        nameCount.name = name;
        nameCount.count = count;
        return nameCount;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
