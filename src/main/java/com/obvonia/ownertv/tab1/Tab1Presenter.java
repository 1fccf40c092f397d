/*
 * Presenter for tab1. The fragment attaches itself, sets the current tag and then calls loadTags,
 * which runs GetClassListUseCase with that tag. TagDataSubscriber is typed Void, so it only drives
 * the view's progress and errors. onTabSelected and onMoreClick forward clicks straight to the
 * view.
 */
package com.obvonia.ownertv.tab1;

import android.util.Log;

import com.obvonia.domain.usecase.publish.GetClassListUseCase;
import com.obvonia.ownertv.errors.ErrorSubscriber;

class Tab1Presenter implements Tab1Contract.Presenter {
    private Tab1Contract.View2 view;
    private GetClassListUseCase useCase;
    private int currentTag;

    Tab1Presenter(GetClassListUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onMoreClick() {
        view.openMoreTags();
    }

    public void setCurrentTag(int currentTag) {
        this.currentTag = currentTag;
    }

    public void attach(Tab1Contract.View2 view) {
        this.view = view;
    }

    public void loadTags() {
        Log.e("Tab1Presenter", "获取标签数据 当前tag:" + currentTag);
        this.useCase.execute(new TagDataSubscriber(),
                GetClassListUseCase.GetClassListParams.of(currentTag + ""));
    }

    public void onTabSelected(int index) {
        view.selectTab(index);

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onStart3() {
    }

    /**
     * After detach, subscriber callbacks no longer reach the view.
     */
    public void detach() {
        view = null;
    }

    private class TagDataSubscriber extends ErrorSubscriber<Void> {
        @Override
        protected void handleNetConnectError(String message) {
            // Each callback except onStart returns early when the view has been detached.
            if (view == null) return;
            view.hideProgress();
            view.showError(message);
        }

        @Override
        public void onComplete() {
            if (view == null) return;
            view.hideProgress();
        }

        @Override
        public void onError(Throwable t) {
            if (view == null) return;
            view.hideProgress();
            view.showError(t.getMessage());
        }

        @Override
        protected void onStart() {
            // Unlike the other callbacks, this one has no detached-view check, so it relies on
            // attach having run before loadTags.
            view.showProgress2();
        }

    }

}
