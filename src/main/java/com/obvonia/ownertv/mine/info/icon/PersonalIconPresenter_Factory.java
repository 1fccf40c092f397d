/*
 * Supplies a new PersonalIconPresenter on each get, while create always returns the same single
 * factory instance.
 */
package com.obvonia.ownertv.mine.info.icon;

import dagger.internal.Factory;

public final class PersonalIconPresenter_Factory implements Factory<PersonalIconPresenter> {
    private static final PersonalIconPresenter_Factory INSTANCE = new PersonalIconPresenter_Factory();

    @Override
    public PersonalIconPresenter get() {
        return new PersonalIconPresenter();
    }

    public static Factory<PersonalIconPresenter> create() {
        return INSTANCE;
    }
}
