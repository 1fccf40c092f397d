// Stand-in for the NetEase IM UI kit's ContactSelectActivity: only its selector types are used.
package com.netease.nim.uikit.contact_selector.activity;

public class ContactSelectActivity {
    public enum ContactSelectType {
        BUDDY, TEAM_MEMBER, TEAM
    }
}
