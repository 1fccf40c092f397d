/*
 * Bank card record that Gson fills from the JSON keys Id, CardNumber and OpeningBankName; every
 * instance reports list item type 1.
 */
package com.obvonia.ownertv.mine.packs;

import com.google.gson.annotations.SerializedName;

public class BankCard implements com.chad.library.adapter.base.entity.MultiItemEntity{
    @SerializedName("Id")
    public String id;
    @SerializedName("CardNumber")
    public String cardNumber;
    @SerializedName("OpeningBankName")
    public String openingBankName;


    @Override
    public int getItemType() {
        return 1;
    }
}
