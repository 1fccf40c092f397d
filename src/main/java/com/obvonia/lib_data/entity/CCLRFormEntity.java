/*
 * Pairs a title with a list of CCLREntity.CCLR items; both are set through setters and carry no
 * Gson annotations.
 */
package com.obvonia.lib_data.entity;

import java.util.List;

public class CCLRFormEntity {

    private String title;
    private List<CCLREntity.CCLR> cclrList;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCclrList(List<CCLREntity.CCLR> cclrList) {
        this.cclrList = cclrList;
    }

}
