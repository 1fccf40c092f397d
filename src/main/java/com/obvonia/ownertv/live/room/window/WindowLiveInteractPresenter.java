/*
 * Turns interact-window actions into ViewState flag changes and View2 calls. A single interacting
 * flag, flipped by onToggleSwitch, decides whether onToggleMic has any effect. setView must be
 * called before any handler runs, and after detach the view is null.
 */
package com.obvonia.ownertv.live.room.window;

import com.obvonia.ownertv.live.model.AnchorProfile;
import com.obvonia.ownertv.live.model.ViewState;

public class WindowLiveInteractPresenter implements WindowLiveInteractContract.Presenter {

    private WindowLiveInteractContract.View2 view;
    /**
     * Starts false, and only onToggleSwitch changes it.
     */
    private boolean interacting = false;

    public ViewState createModel() {
        return new ViewState();
    }

    @Override
    public void onBack() {
        view.closeRoom();
    }

    @Override
    public void onToggleSwitch(ViewState model, AnchorProfile profile) {
        // Example: going from false to true sets expanded and enabled to false and sets visible,
        // empty and refreshing to true. Going back sets expanded, enabled and visible to true and
        // empty and refreshing to false. Both branches leave visible true.
        interacting = !interacting;
        model.setExpanded(!interacting);
        model.setEnabled(!interacting);

        if (!interacting) {
            model.setVisible(!interacting);
        } else {
            model.setVisible(interacting);
        }

        model.setEmpty(interacting);
        model.setRefreshing(interacting);

        view.updateDisplay(model, profile);
    }

    @Override
    public void onToggleMic(ViewState model) {
        // Does nothing unless interacting is true; when it is, it inverts three flags and always
        // clears error.
        if (interacting) {
            model.setVisible(!model.isVisible());
            model.setEmpty(!model.isEmpty());
            model.setRefreshing(!model.isRefreshing());
            model.setError(false);
        }
    }

    @Override
    public void onSettingsClick(AnchorProfile profile) {
        view.showMessageBar();
    }

    @Override
    public void onStartClick(AnchorProfile profile) {
        view.hideMessage();
    }

    @Override
    public void onToggleVideo(ViewState model) {
        // loading and muted always change together: true means the video is shown, false means it
        // is hidden.
        if (model.isLoading()) {
            model.setLoading(false);
            model.setMuted(false);
            view.hideVideo();
        } else {
            model.setLoading(true);
            model.setMuted(true);
            view.showVideo();
        }
    }

    @Override
    public void onAudienceClick(AnchorProfile profile) {
        view.hideInteractPanel();
    }

    public void setView(WindowLiveInteractContract.View2 view) {
        this.view = view;
    }

    public void reset() {

    }

    public void onResume() {

    }

    public void release() {

    }

    /**
     * Handlers called after this reach a null view.
     */
    public void detach() {
        this.view = null;
    }

}
