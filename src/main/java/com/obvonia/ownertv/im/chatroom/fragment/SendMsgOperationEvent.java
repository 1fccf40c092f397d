/*
 * Immutable carrier for one sent text, which is fixed at construction and only read back through
 * getText.
 */
package com.obvonia.ownertv.im.chatroom.fragment;

/**
 * Posted on the EventBus when the chat room's input sends a text, so the live screen can show it.
 */
public class SendMsgOperationEvent {
    private final String text;

    public SendMsgOperationEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
