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
}
