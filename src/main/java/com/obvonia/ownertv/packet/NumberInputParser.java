/*
 * Reads numbers typed into an EditText. The two parse methods return 0 for empty or unparsable
 * text. isValidNumberInput looks only at the first two characters, checking for a leading zero or
 * a leading point.
 */
package com.obvonia.ownertv.packet;

import android.text.TextUtils;
import android.widget.EditText;

public class NumberInputParser {
    public static int parseIntInput(EditText editText) {
        String input = editText.getText().toString();
        int value = 0;
        if (!TextUtils.isEmpty(input)) {

            try {
                // Any parse failure is swallowed and leaves 0, so "12a" gives 0, the same as empty
                // input.
                value = Integer.parseInt(input);
            } catch (Exception e) {

            }

        } else {
            //当前输入框没有输入金额,金额默认为0

        }
        return value;
    }

    public static double parseDoubleInput(EditText editText) {
        String input = editText.getText().toString();
        double value = 0;
        if (!TextUtils.isEmpty(input)) {
            try {
                value = Double.parseDouble(input);
            } catch (Exception e) {

            }
        } else {
            //当前输入框没有输入金额,金额默认为0
        }
        return value;
    }


    public static boolean isValidNumberInput(EditText editText) {
        String input = editText.getText().toString();
        // Text shorter than two characters always passes. "05" fails, "0.5" passes and ".5" fails.
        if (input.length() >=2 ) {
            String begin = input.substring(0, 1);
            String next = input.substring(1, 2);
            if (begin.equals("0")) {
                if (!next.equals(".")) {
                    return false;
                }
            }
            if (begin.equals(".")) {
                return false;
            }
        }
        return true;
    }


}
