/*
 * View contract that exposes its presenter, typed as a raw BasePresenter.
 */
package com.obmevel.base.uiframework.contract;

public interface BaseView  {
    BasePresenter getPresenter();
}
