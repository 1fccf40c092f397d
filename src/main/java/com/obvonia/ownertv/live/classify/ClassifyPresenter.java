/*
 * Presenter for the classify view. attachView must come before refresh, which shows loading and,
 * one second later on the main thread, lets ClassifyTimerConsumer post tips and hide loading. The
 * pending timer is kept so that a later refresh, pause or destroy can cancel it.
 */
package com.obvonia.ownertv.live.classify;

import com.obvonia.domain.usecase.publish.GetCCListByPageUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ClassifyPresenter {
    private int pageSize = 15;
    private int pageNumber = 1;
    private GetCCListByPageUseCase repository;

    public ClassifyPresenter(GetCCListByPageUseCase repository) {
        this.repository = repository;
    }

    /**
     * Package-private so ClassifyTimerConsumer can reach it; null after detachView.
     */
    ClassifyContract.ClassifyView view;
    private int selectedIndex;
    private Disposable timer;

    public void refresh() {
        pageNumber = 1;
        view.showLoading();
        // A timer still pending from an earlier refresh is cancelled, so repeated refreshes
        // deliver the tips once rather than once per call.
        if (timer != null) {
            timer.dispose();
        }
        timer = Observable.just(1).delay(1L, TimeUnit.SECONDS)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(ClassifyTimerConsumer.create(this));
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void attachView(ClassifyContract.ClassifyView view) {
        this.view = view;
    }

    public void onDataLoaded() {
        view.showContent();
        view.hideLoading();
    }

    public void onLoadFailed() {
        view.showError();
        view.hideRefreshing();
    }

    public void detachView() {
        view = null;
    }

    public void onStart() {

    }

    /** Drops a refresh timer still pending, so it does not reach a hidden view. */
    public void pause() {
        if (timer != null) {
            timer.dispose();
        }
    }

    public void destroy() {
        // Cancelling before clearing view stops the timer callback, which dereferences view, from
        // firing against null.
        pause();
        detachView();
    }
}
