/*
 * Timer callback for ClassifyPresenter.refresh. It ignores the emitted value, sends a fixed
 * two-line tip list to the presenter's view and hides loading. It reads presenter.view directly,
 * so the view must still be attached when it fires.
 */
package com.obvonia.ownertv.live.classify;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

final class ClassifyTimerConsumer implements Consumer {
    private final ClassifyPresenter presenter;

    private ClassifyTimerConsumer(ClassifyPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(ClassifyPresenter presenter) {
        return new ClassifyTimerConsumer(presenter);
    }

    @Override public void accept(Object it) {
        List<String> text = new ArrayList<>();
        text.add("明天将有200家公司发2000万份油包");
        text.add("明天将有200家公司发2000万份油包111");
        presenter.view.showTips(text);
        presenter.view.hideLoading();
    }
}
