/*
 * Serializable city record passed between the picker screens. setName derives the abbreviation and
 * its first character, and compareTo reads both.
 */
package com.obvonia.ownertv.mine.info.area;

import com.obvonia.commonsdk.util.text.AbbreviationUtil;

import java.io.Serializable;

/**
 * Cities compared with each other by abbreviation; names whose abbreviation starts with "#" sort
 * after all the others.
 */
public class CityBean implements Serializable, Comparable<CityBean> {

    private String Code;
    private String Name;
    public String mAbbreviation; // 缩写
    public String mInitial; // 首字母

    @Override
    public int compareTo(CityBean p1) {
        // Equal abbreviations give 0. Otherwise only initials are compared, so different names
        // with the same initial also tie. For example, "#x" against "bj" gives 1, while "bj"
        // against "bt" gives 0.
        int result=0;
        if (mAbbreviation.equals(p1.mAbbreviation)) {
            result = 0;
        } else {
            boolean isElseUnicode = mAbbreviation.startsWith("#");
            if (isElseUnicode ^ p1.mAbbreviation.startsWith("#")) {
                result = isElseUnicode ? 1 : -1;
            } else {
                result = getInitial().compareTo(p1.getInitial());
            }
        }
        return result;
    }

    public String getInitial() {
        return mInitial;
    }

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setName(String Name) {
        this.Name = Name;
        mAbbreviation = AbbreviationUtil.getAbbreviation(Name);
        // substring(0, 1) throws on an empty abbreviation, so the name must produce an
        // abbreviation of at least one character.
        mInitial = mAbbreviation.substring(0, 1);
    }
    
}
