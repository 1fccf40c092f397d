/*
 * Click handler for a row's get icon that passes the row's entity to the adapter's listener, read
 * at click time, so the icon behaves exactly like the receive view.
 */
package com.obvonia.ownertv.mine.welfare;

import android.view.View;

import com.obvonia.lib_data.entity.GetRedListEntity;

final class PacketGetClickListener implements android.view.View.OnClickListener {
    private final WelfareAdapter adapter;
    private final GetRedListEntity entity;

    private PacketGetClickListener(WelfareAdapter adapter, GetRedListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    /**
     * WelfareAdapter.bindItem calls this; the private constructor makes it the only way to build
     * one.
     */
    public static View.OnClickListener newGetClickListener(WelfareAdapter adapter, GetRedListEntity entity) {
        return new PacketGetClickListener(adapter, entity);
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onPacketClick(entity);
    }
}
