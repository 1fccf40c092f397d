/*
 * Plain data holder for a sent packet. The send screens fill it and put it into an Intent extra
 * under KEY_PACKET; Serializable makes that possible. It also acts as a multi-item list entry, but
 * getItemType ignores the type field, so every instance reports TYPE_NORMAL.
 */
package com.obvonia.ownertv.packet;

import java.io.Serializable;

public class PacketDetailsModel implements com.chad.library.adapter.base.entity.MultiItemEntity, Serializable {

    /**
     * This is the only item type that getItemType returns.
     */
    public static final int TYPE_NORMAL = 1;

    private String name;
    private String id;//红包id
    private int count;//总红包数量
    /**
     * Kept as text. RandomPacketFragment fills it with a double plus "", so a total of 10 becomes
     * "10.0".
     */
    private String amount;//总红包金币数
    private String avatar;
    private String content;
    private String publisher;
    private String date;
    private boolean best;
    private String time;
    private int type;
    private double singlePrice;
    private int icon;
    /**
     * Starts at 0 unless setRepType is called.
     */
    private int repType = 0;

    private double getMoney;

    /**
     * Sets only icon, so every other field keeps its Java default (null, 0 or false).
     */
    public PacketDetailsModel(int icon) {
        this.icon = icon;
    }

    /**
     * Leaves every field at its default, including repType at 0.
     */
    public PacketDetailsModel() {
        super();
    }

    @Override
    public int getItemType() {
        // Returns the constant whatever setType stored, so a model built with type 0 still counts
        // as a normal item.
        return TYPE_NORMAL;
    }

    public String getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public double getGetMoney() {
        return getMoney;
    }

    public int getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPublisher() {
        return publisher;
    }

    public int getRepType() {
        return repType;
    }

    public double getSinglePrice() {
        return singlePrice;
    }

    public int getType() {
        return type;
    }

    public boolean isBest() {
        return best;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBest(boolean best) {
        this.best = best;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGetMoney(double getMoney) {
        this.getMoney = getMoney;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setRepType(int repType) {
        this.repType = repType;
    }

    public void setSinglePrice(double singlePrice) {
        this.singlePrice = singlePrice;
    }
    /**
     * Independent of getItemType. Changing this value does not change how a list classifies the
     * item.
     */
    public void setType(int type) {
        this.type = type;
    }
}
