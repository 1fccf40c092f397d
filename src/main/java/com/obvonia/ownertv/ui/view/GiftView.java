/*
 * Vertical list of tappable text rows built from a list of gifts, with a final recharge row. Every
 * row's click goes to the single listener set by setBtnListener, which is read at click time, so a
 * listener set after setData still receives the taps.
 */
package com.obvonia.ownertv.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.lib_data.entity.GiftEntity;

import java.util.List;

/**
 * Panel of gifts to send in a live room.
 */
public class GiftView extends LinearLayout {

    public GiftView(Context context) {
        super(context);
    }

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** What the panel reports: a gift tapped, or the recharge button. */
    public interface BtnListener {
        void onRechargeClick();

        void onGiftSelected(GiftEntity.GiftInfoItem gift);
    }

    /**
     * May be null; taps made before a listener is set are dropped.
     */
    private BtnListener btnListener;

    public void setBtnListener(BtnListener listener) {
        btnListener = listener;
    }

    /** One row per gift (its name and price), then the recharge button. */
    public void setData(List<GiftEntity.GiftInfoItem> gifts) {
        // Clears earlier rows, so a repeated call replaces the list instead of appending to it.
        removeAllViews();
        setOrientation(VERTICAL);
        for (final GiftEntity.GiftInfoItem gift : gifts) {
            // The label is the name, a space, then the price in its string form; for example, name
            // "Rose" and price 10 give "Rose 10".
            addRow(gift.getName() + " " + gift.getPrice(), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (btnListener != null) {
                        btnListener.onGiftSelected(gift);
                    }
                }
            });
        }
        // The recharge row is always last, even when gifts is empty.
        addRow("充值", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnListener != null) {
                    btnListener.onRechargeClick();
                }
            }
        });
    }

    private void addRow(String text, OnClickListener listener) {
        TextView row = new TextView(getContext());
        row.setText(text);
        // These padding values are raw pixels, not dp.
        row.setPadding(24, 16, 24, 16);
        row.setOnClickListener(listener);
        addView(row);
    }
}
