/*
 * Contract for the recent chat list: the presenter loads and pages the data, and the view receives
 * the finished list through renderList.
 */
package com.obvonia.ownertv.im.classify.messsage;

import com.obvonia.commonsdk.uiframework.contract.Marker;
import com.obvonia.ownertv.im.model.ClassifyMessageModel;

import java.util.List;

/**
 * 最近会话
 */
public class MessageContract {

    public interface View extends Marker {
        void renderList(List<ClassifyMessageModel> list);
    }

    public interface Presenter {
        void loadMoreData();

        void initialize();
    }
}
