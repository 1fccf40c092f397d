/*
 * Runs the class-list use case for the live show id and reports network errors to the attached
 * fragment. The column data do not pass through this class.
 */
package com.obvonia.ownertv.live;

import com.obvonia.domain.usecase.publish.GetClassListUseCase;
import com.obvonia.ownertv.errors.ErrorSubscriber;

/**
 * Loads the live tab's columns; the column list itself arrives over EventBus.
 */
public class TabLivePresenter {
    /**
     * Show id of the live tab's column list.
     */
    static final String LIVE_SHOW_ID = "2";
    private final GetClassListUseCase useCase;
    /**
     * Null while detached; the subscriber checks it because a request can finish after the view is
     * gone.
     */
    private TabLiveFragment view;

    public TabLivePresenter(GetClassListUseCase useCase) {
        this.useCase = useCase;
    }

    public void attach(TabLiveFragment view) {
        this.view = view;
    }

    public void detach() {
        view = null;
    }

    public void loadColumns() {
        // Each call starts a new request with a new subscriber.
        useCase.execute(new ColumnSubscriber(), GetClassListUseCase.GetClassListParams.of(LIVE_SHOW_ID));
    }

    private class ColumnSubscriber extends ErrorSubscriber<Void> {
        @Override
        protected void handleNetConnectError(String message) {
            if (view != null) {
                view.showError(message);
            }
        }
    }
}
