/*
 * Presenter for a phone live room that turns room events into calls on a FanView. Disconnection
 * closes the room, a gift shows the gift panel, an entering user brings up the input bar, and
 * leaving or loading shows the video. setView must be called before any event arrives, because
 * every handler uses view without a null check.
 */
package com.obvonia.ownertv.live.room.phonelive;

import com.obvonia.ownertv.live.model.AnchorProfile;

public class LivePresenter implements PhoneLiveContract.MessageListener{
    private final String tag=LivePresenter.class.getSimpleName();
    private PhoneLiveContract.FanView view;

    /**
     * Returns a new, empty profile on every call; no state is kept here.
     */
    public AnchorProfile createState(){
    return  new AnchorProfile();
    }
    public void setView(PhoneLiveContract.FanView v){
      this.view=v;
    }

    public void onHide() {

    }

    public void onPrepare() {
    }

    @Override
    public void onDisconnected() {
        view.closeRoom();
    }

    /*主播控制是否连麦*/
    @Override
    public void onMessage(AnchorProfile anchorProfile) {
        // Flips the profile's selected flag in place and shows the new value on the view, so a
        // second identical message undoes the first.
        if(anchorProfile.getSelected()){
            //取消连接
            anchorProfile.setSelected(false);
            view.markDeselected();
        } else  {
        // 建立连接
            anchorProfile.setSelected(true);
            view.markSelected();
        }
    }

   /*粉丝收到礼物*/
    @Override
    public void onGiftReceived(AnchorProfile giftMessage) {
        view.showGiftPanel();
    }

    /*用户加入房间并连接*/
    @Override
    public void onUserEntered(AnchorProfile chatUser) {
        view.showInputBar();
    }

    @Override
    public void onUserLeft(AnchorProfile chatUser) {

        view.showVideo();

    }

    public void onPause() {

    }

    public void onDetach() {

    }

    @Override
    public void onLoaded() {
        view.showVideo();
        view.hideGiftPanel();

    }
}
