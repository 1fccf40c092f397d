/*
 * Drives the landscape live window by forwarding button actions to LandscapeView show and hide
 * calls. Its only real state is an auto-hide timer for the message bar: showing the bar starts a
 * 5-second RxJava delay on the main thread that hides it again, and a new show cancels the earlier
 * countdown. dispose must be called when the view goes away so a pending timer does not call the
 * view afterward.
 */
package com.obvonia.ownertv.live.room.window;

import com.obvonia.commonsdk.core.log.Logger;
import com.obvonia.ownertv.live.model.AnchorProfile;
import com.obvonia.ownertv.live.model.ButtonState;
import com.obvonia.ownertv.live.model.TextModel;
import com.obvonia.ownertv.live.model.ViewState;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class WindowLiveLandscapeInteractPresenter implements WindowLiveLandscapeContract.LandscapePresenter {

    private WindowLiveLandscapeContract.LandscapeView view;
    private ViewState interactModel;
    /**
     * Holds the pending auto-hide. It is non-null only between showing the bar and either the
     * timer firing or the timer being replaced.
     */
    private Disposable timerDisposable;

    public TextModel createMessageModel() {
        return new TextModel();
    }

    private AnchorProfile defaultMessage;

    @Override
    public void onRoomChanged(AnchorProfile profile) {

    }

    @Override
    public void onMessageReceived(TextModel data) {
        // Only the message keyword is logged; nothing else is done with the message.
        Logger.log("WindowLiveLandscapeInteractPresenter", "聊天信息:" + data.getKeyword());
    }

    @Override
    public void onStartClick(AnchorProfile profile) {

    }

    @Override
    public void onToggleMic(final ButtonState model) {
        // The model's visible flag decides the direction: visible leads to an immediate hide,
        // otherwise the bar is shown and the timer starts.
        if (model.isVisible()) { // 立即隐藏信息栏
            model.setVisible(false);
            model.setExpanded(false);
            model.setVisible(false);
            model.setClickable(false);
            view.hideMessage();
        } else {
            model.setVisible(true);
            model.setExpanded(true);
            model.setVisible(true);
            model.setClickable(true);
            // Showing the bar calls hideVideo on the view, not a message show.
            view.hideVideo();

            // Cancelling the old countdown keeps only one timer alive, so each show restarts the
            // full 5 seconds.
            if (timerDisposable != null) {
                timerDisposable.dispose();
            }
            // just(1) delayed by 5 seconds emits once; observeOn moves the callback to the Android
            // main thread so it can touch the view.
            timerDisposable = Observable.just(1)
                    .delay(5L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) {
                            // 5 秒延时后隐藏信息栏
                            model.setVisible(false);
                            model.setExpanded(false);
                            model.setVisible(false);
                            model.setClickable(false);
                            view.hideMessage();
                            // Clearing the field after firing keeps dispose and the next show from
                            // disposing a timer that has already finished.
                            timerDisposable = null;
                        }
                    });
        }
    }

    @Override
    public void onToggleSwitch(final ButtonState buttonModel, AnchorProfile profile) {
        view.updateInteract(interactModel, profile);
    }

    @Override
    public void onExitClick(AnchorProfile profile) {

    }

    @Override
    public void onToggleVideo(ButtonState model) {
        view.hideInteract();
    }

    /**
     * 按返回的时候重新显示连麦面板
     */
    @Override
    public void onBack(ButtonState buttonModel, AnchorProfile profile) {
        view.showInteract(interactModel, profile);
    }

    @Override
    public void onSettingsClick(AnchorProfile profile) {

    }

    @Override
    public void onAvatarClick(AnchorProfile profile) {

    }

    /** The send bar opens the chat window. */
    @Override
    public void onSendClick(ButtonState sendModel) {
        view.showMessage();
    }

    @Override
    public void onSendIconClick(AnchorProfile profile) {
        view.showMessage();
    }

    /**
     * 竖屏时显示视频，否则显示聊天
     */
    @Override
    public void onVideoToggled(ButtonState buttonModel) {
        // In portrait the video window is shown; in any other orientation the chat window is shown
        // instead.
        if (view.isPortrait())
            view.showVideo();
        else {
            view.showMessage();
        }

    }

    public void setView(WindowLiveLandscapeContract.LandscapeView view) {
        this.view = view;
    }

    /**
     * Returns a new ButtonState on every call; the presenter does not keep it.
     */
    public ButtonState createInteractModel() {
        return new ButtonState();
    }

    public void onResume() {

    }

    public void onPause() {

    }

    /**
     * Cancels any pending auto-hide. The field is not cleared here.
     */
    public void dispose() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }


    /**
     * Lazily built on first call and then reused, so every caller gets the same instance.
     */
    public AnchorProfile getDefaultMessage() {
        if (defaultMessage == null) {
            // The profile is built from fixed constant arguments, not from room data.
            defaultMessage = new AnchorProfile(null, true, "", "", "111", "12345");
        }
        return defaultMessage;
    }
}
