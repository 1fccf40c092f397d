/*
 * Wraps one car bean and its adapter in a click listener, so a click on any view passes that bean
 * and the clicked view to the adapter's static onCarClick.
 */
package com.obvonia.ownertv.mine.info;

import android.view.View;

import com.obvonia.ownertv.live.model.RepreCarEntity;

final class InfoClickListener implements View.OnClickListener {
    private final RepreCarAdapter owner;
    private final RepreCarEntity.Bean bean;

    private InfoClickListener(RepreCarAdapter owner, RepreCarEntity.Bean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    public static View.OnClickListener create(RepreCarAdapter owner, RepreCarEntity.Bean bean) {
        return new InfoClickListener(owner, bean);
    }

    @Override
    public void onClick(View p1) {
        RepreCarAdapter.onCarClick(owner, bean, p1);
    }
}
