// Stand-in for BaseRecyclerViewAdapterHelper 2.x MultiItemEntity (not served in 2.x form).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
