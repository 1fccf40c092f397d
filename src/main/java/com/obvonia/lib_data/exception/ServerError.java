/*
 * A checked exception that carries only the server's message and no cause.
 */
package com.obvonia.lib_data.exception;

/**
 * The server answered with State false; the message tells why.
 */
public class ServerError extends Exception {

    public ServerError(String message) {
        super(message);
    }
}
