// Stand-in for the NetEase IM UI kit's ToolBarOptions (the kit is not served).
package com.netease.nim.uikit.model;

public class ToolBarOptions {
    /** Title text resource; 0 leaves the title as it is. */
    public int titleId = 0;
    public String titleString;
    public boolean isNeedNavigate = true;
}
