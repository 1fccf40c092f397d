/*
 * Watches the field's text and hands the whole string to a listener whenever it is exactly six
 * characters long.
 */
package com.obvonia.commonsdk.uikit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Field for a payment password.
 */
public class PwdEditText extends EditText {

    public PwdEditText(Context context) {
        super(context);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told the password once all six digits are typed. */
    public interface OnInputFinishListener {
        void onInputFinished(String input);
    }

    /**
     * Each call adds one more watcher and does not replace an earlier one, so calling it twice
     * makes both listeners fire.
     */
    public void setOnInputFinishListener(final OnInputFinishListener listener) {
        addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // The check runs after every edit, so the listener fires again whenever the text
                // returns to six characters, e.g. after deleting and retyping the last digit;
                // longer text is never reported.
                if (s.length() == 6) {
                    listener.onInputFinished(s.toString());
                }
            }
        });
    }
}
