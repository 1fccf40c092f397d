/*
 * Groups the window view contract: showing NameCount pages, selecting one by position, and a
 * showGift call.
 */
package com.obvonia.ownertv.live.room.window;

import com.obvonia.ownertv.live.model.NameCount;

import java.util.List;

public class WindowContract {

    public interface WindowView extends com.obvonia.commonsdk.uiframework.contract.Marker {
        void showPages(List<NameCount> items);
        void selectPage(int position);
        void showGift();
    }
}
