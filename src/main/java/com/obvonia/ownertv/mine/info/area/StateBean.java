/*
 * Serializable state or province record that holds its cities. It uses the same ordering rule as
 * the country and city beans: abbreviations starting with "#" go last, and the rest compare by
 * initial only.
 */
package com.obvonia.ownertv.mine.info.area;

import com.obvonia.commonsdk.util.text.AbbreviationUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class StateBean implements Serializable, Comparable<StateBean>{

    private String Code;
    private String Name;
    private ArrayList<CityBean> City;
    public String mAbbreviation; // 缩写
    public String mInitial; // 首字母
    
    @Override
    public int compareTo(StateBean p1) {
        // For example, "sd" and "sx" share the initial "s" and compare as 0, while "#q" against
        // "sd" gives 1.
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

    public ArrayList<CityBean> getCity() {
        return City;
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

    public void setCity(ArrayList<CityBean> City) {
        this.City = City;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setName(String Name) {
        this.Name = Name;
        // compareTo reads the two fields derived here, so a bean needs setName, or stored values
        // from serialization, before it is sorted.
        mAbbreviation = AbbreviationUtil.getAbbreviation(Name);
        mInitial = mAbbreviation.substring(0, 1);
    }

    
    
}
