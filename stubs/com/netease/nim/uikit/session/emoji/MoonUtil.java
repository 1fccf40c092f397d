// Stand-in for the NetEase IM UI kit's MoonUtil: shows the text (the stand-in has no emoji images).
package com.netease.nim.uikit.session.emoji;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class MoonUtil {
    /**
     * context and align go unused in this stub, which only sets value as plain text, unlike the
     * kit's MoonUtil, which turns emoji codes in value into image spans aligned by align.
     */
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }
}
