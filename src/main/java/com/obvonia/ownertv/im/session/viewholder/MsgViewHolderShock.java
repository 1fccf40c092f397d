/*
 * Shows a shock message as text: the attachment's content is the display text, and getType returns
 * its type.
 */
package com.obvonia.ownertv.im.session.viewholder;

import com.obvonia.ownertv.im.session.extension.ShockAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;

public class MsgViewHolderShock extends MsgViewHolderText {

    public MsgViewHolderShock(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getDisplayText() {
        // The unchecked cast throws ClassCastException if the attachment is not a ShockAttachment.
        return ((ShockAttachment)message.getAttachment()).getContent();
    }


    @Override
    public int getType() {
        return ((ShockAttachment)message.getAttachment()).getType();
    }
}
