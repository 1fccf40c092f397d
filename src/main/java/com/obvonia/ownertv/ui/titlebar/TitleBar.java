/*
 * Builds a title bar entirely in code: a vertical layout holding a 48dp horizontal row with a 1px
 * divider beneath it. The row has a left text view used as a back button through its drawable, a
 * title that takes all leftover width, and a container for text actions on the right. The colour
 * set by setColors is kept in actionTextColor, so actions added later match it, while existing
 * actions are recoloured in place.
 */
package com.obvonia.ownertv.ui.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.commonsdk.util.display.DensityUtil;

/**
 * The screens' title bar: a back button on the left, the title in the middle, text actions on the
 * right and a divider line under it.
 */
public class TitleBar extends LinearLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final LinearLayout actionsView;
    private final View dividerView;
    /**
     * Text colour for action views; setColors writes it and addAction reads it, so either call may
     * come first.
     */
    private int actionTextColor = Color.DKGRAY;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 12dp horizontal padding for the left button; addAction computes the same value for each
        // action.
        int pad = DensityUtil.dpToPx(context, 12);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 48)));
        leftView = new TextView(context);
        leftView.setGravity(Gravity.CENTER);
        leftView.setPadding(pad, 0, pad, 0);
        bar.addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // With width 0 and weight 1, the title takes whatever width the left button and actions
        // leave, and it is centred in that span rather than in the whole bar.
        bar.addView(titleView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        actionsView = new LinearLayout(context);
        // Keeps at least 48dp on the right even with no actions, as a counterweight to the left
        // button so the title sits nearer the middle.
        actionsView.setMinimumWidth(DensityUtil.dpToPx(context, 48));
        bar.addView(actionsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        dividerView = new View(context);
        dividerView.setBackgroundColor(Color.LTGRAY);
        // This height of 1 is in raw pixels, not dp.
        addView(dividerView, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public void setLeftImageResource(int resId) {
        // Draws the icon to the left of the view's text; a 0 for the other sides means no drawable
        // there.
        leftView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setLeftClickListener(OnClickListener l) {
        leftView.setOnClickListener(l);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** Colours the bar: background, title and action texts. */
    public void setColors(int background, int text) {
        setBackgroundColor(background);
        titleView.setTextColor(text);
        actionTextColor = text;
        // The cast holds because addAction is the only place that adds children to the private
        // actionsView.
        for (int i = 0; i < actionsView.getChildCount(); i++) {
            ((TextView) actionsView.getChildAt(i)).setTextColor(text);
        }
    }

    public void setDividerVisible(boolean visible) {
        dividerView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Adds a text action at the right end and returns its view. */
    public View addAction(final TextAction action) {
        TextView view = new TextView(getContext());
        int pad = DensityUtil.dpToPx(getContext(), 12);
        view.setPadding(pad, 0, pad, 0);
        view.setGravity(Gravity.CENTER);
        // Takes the current colour, and a later setColors call reaches this view through its loop.
        view.setTextColor(actionTextColor);
        view.setText(action.getText());
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tapped TextView to the action, not the TitleBar.
                action.performAction(v);
            }
        });
        actionsView.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void removeAllActions() {
        // Removes only the action views; actionTextColor stays in effect for actions added
        // afterwards.
        actionsView.removeAllViews();
    }

    /** An action shown as its text. */
    public abstract static class TextAction {
        /**
         * addAction reads this label once, so it is fixed for the life of the view it creates.
         */
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        /**
         * Called from the action view's click listener, with that view as the argument.
         */
        public abstract void performAction(View view);
    }
}
