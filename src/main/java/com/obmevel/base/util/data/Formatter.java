/*
 * Groups a string's characters into threes from the right, with commas between the groups.
 */
package com.obmevel.base.util.data;

public class Formatter {

    private Formatter() {
    }

    /**
     * 将字符按每三个字符用逗号分隔。
     */
    public static String splitByComma3Ch(final String src) {
        StringBuilder builder = new StringBuilder(src);
        final int length = src.length();
        final int group = length / 3;
        for (int i = 1; i <= group; i++) {
            int nextPoint = i * 3;
            if (nextPoint < length) {
                // Insert positions are counted from the end. The leftmost comma goes in last, so
                // the earlier indices stay valid. For "1234567", a comma goes in at index 4 and
                // then at index 1, giving "1,234,567". For "123456", the second group is skipped
                // because 6 is not less than 6, so there is no leading comma.
                builder.insert(length - nextPoint, ",");
            }
        }
        return builder.toString();
    }
}
