package com.obmevel.base.uikit;

/**
 * Gives the initial used to group or index an item.
 */
public interface Abbreviated {

    /**
     * @return like 'z'
     */
    String getInitial();
}
