/*
 * Serializable country or region record that holds its states. As in the city and state beans,
 * setName derives the abbreviation and initial that compareTo reads, and abbreviations starting
 * with "#" sort to the end.
 */
package com.obvonia.ownertv.mine.info.area;

import com.obvonia.commonsdk.util.text.AbbreviationUtil;
import com.netease.nim.uikit.contact.core.query.TextComparator;

import java.io.Serializable;
import java.util.ArrayList;

public class CountryRegionBean implements Serializable, Comparable<CountryRegionBean> {
    private String Code;
    private String Name;
    private ArrayList<StateBean> State;
    public String mAbbreviation; // 缩写
    public String mInitial; // 首字母
    
    @Override
    public int compareTo(CountryRegionBean p1) {
        // Between different abbreviations only the initials decide. "bj" and "bt" tie at 0, so a
        // stable sort such as Collections.sort keeps them in their input order.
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

    /**
     * Computes the leading letter from Name with TextComparator instead of returning the stored
     * mInitial.
     */
    public String firstLetterOfName() {
        return TextComparator.getLeadingUp(Name);
    }
        
    public String getInitial() {
        return mInitial;
    }

    public ArrayList<StateBean> getState() {
        return State;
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
        // Throws if the abbreviation is empty, so every name set here must produce at least one
        // abbreviation character.
        mInitial = mAbbreviation.substring(0, 1);
    }

    public void setState(ArrayList<StateBean> State) {
        this.State = State;
    }

    
    
}
