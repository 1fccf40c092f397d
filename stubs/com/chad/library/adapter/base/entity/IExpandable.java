// Stand-in for BaseRecyclerViewAdapterHelper 2.x IExpandable (not served in 2.x form).
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
