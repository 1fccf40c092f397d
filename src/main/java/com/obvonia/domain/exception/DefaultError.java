/*
 * Checked exception carrying only a message; DEFAULT_ERROR_MSG offers fallback text.
 */
package com.obvonia.domain.exception;

public class DefaultError extends Exception{

    public static final String DEFAULT_ERROR_MSG = "Unknown error";

    public DefaultError(String message) {
        super(message);
    }
}
