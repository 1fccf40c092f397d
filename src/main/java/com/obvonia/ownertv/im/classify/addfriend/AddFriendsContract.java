package com.obvonia.ownertv.im.classify.addfriend;

import com.obvonia.commonsdk.uiframework.contract.Marker;

/**
 * 搜索好友
 */

public class AddFriendsContract {
  //添加好友的view接口
  public interface View extends Marker {
    // 搜索
    void search();

    // 扫一扫
    void scanQRCode();

    // 手机联系人
    void phoneContacts();

    // 找车主
    void findOwners();

    // 发起群聊
    void buildGroup();
  }

  //添加好友presenter
  public interface Presenter {
    // 搜索
    void search();

    // 扫一扫
    void scanQRCode();

    // 手机联系人
    void phoneContacts();

    // 找车主
    void findOwners();

    // 发起群聊
    void buildGroup();

  }

}
