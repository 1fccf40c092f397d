/*
 * Presenter contract that receives its view of type T and a Context.
 */
package com.obmevel.base.uiframework.contract;

import android.content.Context;
import android.support.annotation.NonNull;

public interface BasePresenter<T extends BaseView> {

    void setView(@NonNull T view);
    void setContext(Context context);
}
