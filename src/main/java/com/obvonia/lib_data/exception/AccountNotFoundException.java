package com.obvonia.lib_data.exception;

/**
 * No account is saved on this device.
 */
public class AccountNotFoundException extends Exception {
}
