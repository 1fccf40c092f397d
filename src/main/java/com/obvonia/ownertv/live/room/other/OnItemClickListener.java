/*
 * Single-method callback that hands a tapped row's item to its handler.
 */
package com.obvonia.ownertv.live.room.other;

/**
 * 列表Item点击事件
 */
public interface OnItemClickListener <T>{

    void onItemClick(T t);
}
