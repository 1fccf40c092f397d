/*
 * Shows a 猜拳 custom message as plain text: the display string is the GuessAttachment value's
 * description with "!" appended, and the attachment is cast without a check.
 */
package com.obvonia.ownertv.im.session.viewholder;

import com.obvonia.ownertv.im.session.extension.GuessAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;

/**
 * 猜拳自定义消息
 */
public class MsgViewHolderGuess extends MsgViewHolderText {

    public MsgViewHolderGuess(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getDisplayText() {
        return ((GuessAttachment) message.getAttachment()).getValue().getDesc() + "!";
    }
}
