/*
 * Mutable wrapper carrying a single user token string in its public field.
 */
package com.obvonia.lib_data;

/**
 * 用户token
 */

public class TokenHolder {
    public String token;

    public TokenHolder(String token) {
        this.token = token;
    }
}
