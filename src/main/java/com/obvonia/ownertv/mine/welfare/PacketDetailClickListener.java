/*
 * Click handler for a row's receive view that passes the row's entity to the listener stored in
 * the adapter, reading that field when the click happens rather than when the handler is made.
 */
package com.obvonia.ownertv.mine.welfare;

import android.view.View;

import com.obvonia.lib_data.entity.GetRedListEntity;

final class PacketDetailClickListener implements android.view.View.OnClickListener {
    private final WelfareAdapter adapter;
    private final GetRedListEntity entity;

    private PacketDetailClickListener(WelfareAdapter adapter, GetRedListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    /**
     * WelfareAdapter.bindItem calls this; the private constructor makes it the only way to build
     * one.
     */
    public static View.OnClickListener newDetailClickListener(WelfareAdapter adapter, GetRedListEntity entity) {
        return new PacketDetailClickListener(adapter, entity);
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onPacketClick(entity);
    }
}
