/*
 * Public fields filled by the constructor and writable afterwards.
 */
package com.obvonia.ownertv.live.model;

public class RecordInfo {
    public String title;
    public String summary;
    public String label;
    public int position;
    public int total;
    public int level;

    /**
     * The strings sit in first, fourth and sixth place, so swapped string or int arguments still
     * compile; callers must keep this order.
     */
    public RecordInfo(String title, int position, int total, String summary, int level, String label) {
        this.title = title;
        this.position = position;
        this.total = total;
        this.summary = summary;
        this.level = level;
        this.label = label;
    }
}
