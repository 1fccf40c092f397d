/*
 * Empty interface with no methods; types mark themselves by implementing it.
 */
package com.obvonia.commonsdk.uiframework.contract;

public interface Marker {
}
