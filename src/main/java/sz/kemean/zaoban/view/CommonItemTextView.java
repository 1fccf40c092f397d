/*
 * Row view that shows one text label on each side, styled from XML attributes. init copies the
 * text, color, size and side drawables of both labels from the CommonItemTextView styleable into
 * fields. findViews then applies those fields to the two TextViews of the layout given by
 * LayoutResource, so it only shows what init stored.
 */
package sz.kemean.zaoban.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import sz.kemean.zaoban.R;

/**
 * 通用组件，左右显示文字
 */
public class CommonItemTextView extends BaseCommonItemView {

    /**
     * Filled only in init; without XML attributes they keep Java defaults (null, 0, 0f).
     */
    private String leftText;
    private int leftTextColor;
    private Drawable leftTextDrawableLeft;
    private Drawable leftTextDrawableRight;
    private float leftTextSize;


    private String rightText;
    private int rightTextColor;
    private Drawable rightTextDrawableLeft;
    private Drawable rightTextDrawableRight;
    private float rightTextSize;

    public CommonItemTextView(Context context) {
        super(context);
    }

    public CommonItemTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonItemTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        // With no attributes nothing is read, so findViews applies null text, color 0
        // (transparent) and size 0f.
        if (attrs != null) {
            // The numeric indices are positions in R.styleable.CommonItemTextView and must follow
            // that array's attribute order, or values get swapped silently.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonItemTextView);
            leftText = ta.getString(0);
            leftTextColor = ta.getColor(1, ContextCompat.getColor(context,R.color.color_333333));
            // getDimension already returns pixels, with text_size_14 as the fallback.
            leftTextSize = ta.getDimension(4, context.getResources().getDimension(R.dimen.text_size_14));
            leftTextDrawableLeft = ta.getDrawable(2);
            leftTextDrawableRight = ta.getDrawable(3);

            rightText = ta.getString(5);
            rightTextColor = ta.getColor(6,ContextCompat.getColor(context,R.color.color_cccccc));
            rightTextSize = ta.getDimension(9, context.getResources().getDimension(R.dimen.text_size_14));
            rightTextDrawableLeft = ta.getDrawable(7);
            rightTextDrawableRight = ta.getDrawable(8);

            // The TypedArray must be recycled once every value is read.
            ta.recycle();
        }
    }

    @Override
    public int LayoutResource() {
        return R.layout.layout_common_item_text;
    }

    @Override
    public void findViews() {
        TextView tvLeftText = (TextView) findViewById(R.id.tvCITVLeft);
        TextView tvRightText = (TextView) findViewById(R.id.tvCITVRight);

        tvLeftText.setText(leftText);
        tvLeftText.setTextColor(leftTextColor);
        // The size is set in raw pixels because it is already in pixels; the default SP unit would
        // scale it twice.
        tvLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX,leftTextSize);
        if (leftTextDrawableLeft != null) {
            // setCompoundDrawables draws nothing without bounds, so each present drawable gets its
            // minimum size, e.g. a 24x24 icon gets (0,0,24,24).
            leftTextDrawableLeft.setBounds(0, 0, leftTextDrawableLeft.getMinimumWidth(), leftTextDrawableLeft.getMinimumHeight());
        }
        if (leftTextDrawableRight != null) {
            leftTextDrawableRight.setBounds(0, 0, leftTextDrawableRight.getMinimumWidth(), leftTextDrawableRight.getMinimumHeight());
        }
        // A null entry leaves that side empty, and top and bottom are always empty.
        tvLeftText.setCompoundDrawables(leftTextDrawableLeft, null, leftTextDrawableRight, null);

        tvRightText.setText(rightText);
        tvRightText.setTextColor(rightTextColor);
        tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX,rightTextSize);
        if (rightTextDrawableLeft != null) {
            rightTextDrawableLeft.setBounds(0, 0, rightTextDrawableLeft.getMinimumWidth(), rightTextDrawableLeft.getMinimumHeight());
        }
        if (rightTextDrawableRight != null) {
            rightTextDrawableRight.setBounds(0, 0, rightTextDrawableRight.getMinimumWidth(), rightTextDrawableRight.getMinimumHeight());
        }
        tvRightText.setCompoundDrawables(rightTextDrawableLeft, null, rightTextDrawableRight, null);
    }

    @Override
    public void initEvents() {

    }
}
