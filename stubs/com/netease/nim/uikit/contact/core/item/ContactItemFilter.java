// Stand-in for the NetEase IM UI kit's ContactItemFilter (the kit is not served).
package com.netease.nim.uikit.contact.core.item;

import java.io.Serializable;

public interface ContactItemFilter extends Serializable {
    boolean filter(String account);
}
