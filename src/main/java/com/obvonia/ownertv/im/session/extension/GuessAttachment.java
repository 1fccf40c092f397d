/*
 * A rock-paper-scissors message whose choice travels as the integer value of Guess (1, 2 or 3).
 */
package com.obvonia.ownertv.im.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 猜拳: rock, scissors or paper.
 */
public class GuessAttachment extends CustomAttachment {

    public enum Guess {
        Shitou(1, "石头"),
        Jiandao(2, "剪刀"),
        Bu(3, "布");

        private final int value;
        private final String desc;

        Guess(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Unknown numbers map to Shitou, including the 0 read when "value" is missing. So
         * parseData never leaves value null.
         */
        static Guess of(int value) {
            for (Guess guess : values()) {
                if (guess.value == value) {
                    return guess;
                }
            }
            return Shitou;
        }
    }

    /**
     * Set only by parseData; no constructor assigns it.
     */
    private Guess value;

    GuessAttachment() {
        super(TYPE_GUESS);
    }

    public Guess getValue() {
        return value;
    }

    @Override
    public String getContent() {
        return "[猜拳]" + value.getDesc();
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        // Writes the enum's number, not its name or its description.
        data.put("value", value.value);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        value = Guess.of(data.getIntValue("value"));
    }
}
