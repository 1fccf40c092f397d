// Stand-in for the NetEase IM UI kit's MessageListPanelHelper: tells open message lists to clear a session.
package com.netease.nim.uikit.session.helper;

import java.util.ArrayList;
import java.util.List;

public class MessageListPanelHelper {
    public interface LocalMessageObserver {
        void onClearMessages(String account);
    }

    private static final MessageListPanelHelper instance = new MessageListPanelHelper();
    private final List<LocalMessageObserver> observers = new ArrayList<>();

    public static MessageListPanelHelper getInstance() {
        return instance;
    }

    public void registerObserver(LocalMessageObserver observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    public void notifyClearMessages(String account) {
        for (LocalMessageObserver observer : new ArrayList<>(observers)) {
            observer.onClearMessages(account);
        }
    }
}
