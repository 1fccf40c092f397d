/*
 * Null guard for request objects; validate only delegates to checkNotNull.
 */
package com.obvonia.domain;

/**
 * Argument checks run before a request is built.
 */
public class Validator {

    public static <T> T validate(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            // Thrown without a message; otherwise the same reference is returned, so a caller can
            // check and use a value in one expression.
            throw new NullPointerException();
        }
        return reference;
    }
}
