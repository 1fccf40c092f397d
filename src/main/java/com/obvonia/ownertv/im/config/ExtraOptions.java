/*
 * Holds a single static provide method whose body is empty.
 */
package com.obvonia.ownertv.im.config;

public class ExtraOptions {

    public static void provide() {
    }
}
