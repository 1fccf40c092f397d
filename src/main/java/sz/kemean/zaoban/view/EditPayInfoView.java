/*
 * Row view with a caption and an input field, both set from XML attributes. init stores the
 * caption and the hint from the EditPayInfoView styleable, and findViews puts them on the layout's
 * TextView and EditText.
 */
package sz.kemean.zaoban.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import sz.kemean.zaoban.R;

public class EditPayInfoView extends BaseCommonItemView{
    private String leftText;
    private String hintText;

    public EditPayInfoView(Context context) {
        super(context);
    }

    public EditPayInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EditPayInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            // Index 1 holds the caption and index 0 the hint, by position in
            // R.styleable.EditPayInfoView. Without attributes both stay null, so the views show no
            // text or hint.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EditPayInfoView);
            leftText = ta.getString(1);
            hintText = ta.getString(0);
            ta.recycle();
        }
    }

    @Override
    public int LayoutResource() {
        return R.layout.layout_edit_pay_info;
    }

    @Override
    public void findViews() {
        TextView tvEPIVLeft = (TextView) findViewById(R.id.tvEPIVLeft);
        EditText etEPIVLeft = (EditText) findViewById(R.id.etEPIVLeft);

        tvEPIVLeft.setText(leftText);
        etEPIVLeft.setHint(hintText);
    }

    @Override
    public void initEvents() {

    }
}
