// Stand-in for the NetEase IM UI kit's OnlineStateChangeListener (the kit is not served).
package com.netease.nim.uikit;

import java.util.Set;

public interface OnlineStateChangeListener {
    void onlineStateChange(Set<String> accounts);
}
