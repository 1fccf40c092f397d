/*
 * Plain public holder for one channel's label and four integer values, with getters for label and
 * count.
 */
package com.obvonia.ownertv.live.model;

public class ChannelInfo {

    public String label;
    public int index;
    public int offset;
    public int count;
    public int flags;

    /**
     * Arguments come in index, label, offset, count, flags order, which differs from the order the
     * fields are declared in.
     */
    public ChannelInfo(int index, String label, int offset, int count, int flags) {
        this.index = index;
        this.label = label;
        this.offset = offset;
        this.count = count;
        this.flags = flags;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }
}
