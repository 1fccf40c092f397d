/*
 * Carries one account string as an immutable event payload.
 */
package com.obvonia.ownertv.mine.event;

/**
 * Posted when an account's password was reset; the login form fills in the account.
 */
public class AccountEvent {
    public final String account;

    public AccountEvent(String account) {
        this.account = account;
    }
}
