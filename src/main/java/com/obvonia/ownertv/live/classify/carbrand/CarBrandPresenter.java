/*
 * Drives a car-brand list screen: onAction switches the view between all brands and a limited set,
 * depending on whether everything is already selected. refresh resets to page 1 and starts a
 * two-second timer that runs the content-items use case on the Android main thread. The timer's
 * subscription is kept in pending, so onInvisible can cancel it and mark the load as interrupted,
 * and onVisible then starts refresh again. setView must come before onAction, which reads view
 * without a null check.
 */
package com.obvonia.ownertv.live.classify.carbrand;

import android.content.Context;

import com.obvonia.domain.usecase.publish.GetContentItemsByPageUseCase;
import com.obvonia.domain.usecase.publish.GetCarCCListByPageUseCase;
import com.obvonia.lib_data.repository.RecordRepository;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.errors.ErrorSubscriber;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class CarBrandPresenter implements CarBrandContract.CarBrandPresenter {
    private static final String TAG = CarBrandPresenter.class.getSimpleName();
    private CarBrandContract.CarBrandView view;
    int categoryId;
    /**
     * Reset to 1 by refresh; nothing in this class moves it past the first page.
     */
    int page = 1;
    private int pageSize = 10;
    String type = "2";
    GetContentItemsByPageUseCase listUseCase;
    private GetCarCCListByPageUseCase countUseCase;
    /**
     * Subscription of the delayed first-page timer; stays null until the first refresh.
     */
    private Disposable pending;
    /**
     * Set only when onInvisible cancels a timer that was still running, and cleared again by
     * refresh.
     */
    private boolean interrupted;

    public CarBrandPresenter(Context context) {
        // The application context must be an OwnerTVApp, otherwise this cast throws
        // ClassCastException.
        AppComponent component = ((OwnerTVApp) context.getApplicationContext()).getAppComponent();
        // Both use cases share this one repository built on the component's API.
        RecordRepository repository = new RecordRepository(component.getApi());
        listUseCase = new GetContentItemsByPageUseCase(repository, component.getDomainService(), component.getDomainRepository());

        countUseCase = new GetCarCCListByPageUseCase(repository, component.getDomainService(),
                component.getDomainRepository());
    }

    @Override
    public void onAction() {
        if (view.isAllSelected()) {
            view.showLimitedBrands();
        } else {
            view.showAllBrands();
        }
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setView(CarBrandContract.CarBrandView view) {
        this.view = view;
    }

    public void refresh() {
        // Resetting before scheduling makes the delayed call request the first page.
        page = 1;
        interrupted = false;
        // Load the first page after a two second delay, on the main thread
        pending = Observable.just(1)
                .delay(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // page and categoryId are read when the delay fires, not when refresh is
                        // called, so a setCategoryId within those two seconds changes which
                        // category is requested.
                        listUseCase.execute(new ErrorSubscriber(),
                                GetContentItemsByPageUseCase.GetContentItemsByPageParams.of("", page + "", categoryId + ""));
                    }
                });
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /** Hidden before the delayed first page went out: it is dropped and asked again on return. */
    public void onInvisible() {
        if (pending != null && !pending.isDisposed()) {
            pending.dispose();
            interrupted = true;
        }
    }

    public void onVisible() {
        // Becoming visible without a cancelled timer does nothing, so a load that already went out
        // is not repeated.
        if (interrupted) {
            refresh();
        }
    }

}
