package com.obvonia.ownertv.live.room.phonelive;

import com.obvonia.ownertv.live.model.AnchorProfile;

public class LivePresenter implements PhoneLiveContract.MessageListener{
    private final String tag=LivePresenter.class.getSimpleName();
    private PhoneLiveContract.FanView view;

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
        view.showDisconnected();
    }

    /*主播控制是否连麦*/
    @Override
    public void onMessage(AnchorProfile anchorProfile) {
        if(anchorProfile.getSelected()){
            //取消连接
            anchorProfile.setSelected(false);
            view.stopMicLink();
        } else  {
        // 建立连接
            anchorProfile.setSelected(true);
            view.startMicLink();
        }
    }

   /*粉丝收到礼物*/
    @Override
    public void onGiftReceived(AnchorProfile giftMessage) {
        view.showGift();
    }

    /*用户加入房间并连接*/
    @Override
    public void onUserEntered(AnchorProfile chatUser) {
        view.showUserEntered();
    }

    @Override
    public void onUserLeft(AnchorProfile chatUser) {

        view.showUserLeft();

    }

    public void onPause() {

    }

    public void onDetach() {

    }

    @Override
    public void onLoaded() {
        view.showRoom();
        view.updateRoomState();

    }
}
