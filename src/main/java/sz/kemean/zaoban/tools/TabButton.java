/*
 * Builds one tab view: it inflates tab_main_item into itself and keeps that layout's btn_tab
 * Button. The text, icon and color setters each change that button and return the same view, so
 * calls can be chained, e.g. new TabButton(ctx).text(...).icon(...).color(...).
 */
package sz.kemean.zaoban.tools;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import sz.kemean.zaoban.R;

public final class TabButton extends LinearLayout
{

    private Button button;

    public Button getButton()
    {
        return button;
    }

    public TabButton(Context context)
    {
        super(context);
        initView();
    }

    public TabButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        // Attaching to this adds the layout's views as children, so findViewById below can find
        // the button; both constructors run this, so getButton has a value after construction.
        LayoutInflater.from(getContext()).inflate(R.layout.tab_main_item, this);
        button = (Button) findViewById(R.id.btn_tab);
    }

    public TabButton text(@NonNull String text)
    {
        button.setText(text);
        return this;
    }

    public TabButton icon(@DrawableRes int drawableId)
    {

        setDrawableTop(button, drawableId);
        return this;
    }

    public TabButton color(@ColorRes int colorDrawableId)
    {
        // Accepts a color-selector resource so the text color can follow the button's state; a
        // null lookup leaves the current color unchanged.
        ColorStateList colorStateList = ContextCompat.getColorStateList(getContext(), colorDrawableId);
        if (colorStateList != null)
        {
            button.setTextColor(colorStateList);
        }
        return this;
    }

    private void setDrawableTop(Button button, int drawableId)
    {
        Drawable top = ContextCompat.getDrawable(getContext(), drawableId);
        // setCompoundDrawables draws nothing unless bounds are set, so they are sized to the
        // drawable's minimum size; the call also clears any left, right and bottom drawables.
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        button.setCompoundDrawables(null, top, null, null);
    }

}
