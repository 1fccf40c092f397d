/*
 * Callbacks the registration form fires: a plain submit, and code sending and registering, which
 * receive the form model.
 */
package com.obvonia.ownertv.mine.register.listener;

import com.obvonia.ownertv.mine.model.ObservableOrderForm;

/**
 * Clicks of the registration form.
 */
public interface RegisterListener {
    void onSubmit();

    void onSendCode(ObservableOrderForm model);

    void onRegister(ObservableOrderForm model);
}
