/*
 * Hashes a string with MD5 over its UTF-8 bytes and returns the 16-byte digest as 32 lower-case
 * hex characters.
 */
package com.obvonia.commonsdk.util.encode;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Encodes a password before it leaves the device: the lower-case hex MD5 of its UTF-8 bytes.
 */
public class PasswordEncoder {

    public static String encode(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff gives 0 to 255, so a byte of -1 prints as "ff" with exactly
                // two digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
