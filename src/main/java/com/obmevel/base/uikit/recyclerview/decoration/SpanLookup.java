/*
 * Reports the grid's span count and each position's span index and size.
 */
package com.obmevel.base.uikit.recyclerview.decoration;

public interface SpanLookup {
    int getSpanCount();

    int getSpanIndex(int pos);

    int getSpanSize(int pos);
}
