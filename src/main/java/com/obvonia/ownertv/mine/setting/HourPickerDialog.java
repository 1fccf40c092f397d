/*
 * Shows a centered dialog with two scroll pickers, hours 0–23 and minutes 0–59, and reports the
 * chosen pair to an OnTimeSelectListener when the commit button is pressed. BaseDialog calls
 * initBinding with the inflated layout, which binds the views first and then fills the pickers.
 * That order matters because fillPickers uses the picker fields that bindViews sets. Each picker's
 * listener parses the selected text into selectedHour or selectedMinute. The commit click hands
 * those two fields to the callback and dismisses the dialog.
 */
package com.obvonia.ownertv.mine.setting;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.DialogHourSelectBinding;
import com.obvonia.ownertv.ui.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class HourPickerDialog extends BaseDialog {
    private Context context;
    private Display display;

    private RelativeLayout pickerLayout;
    private Button commitButton;

    private PickerScrollView hourPicker;
    private PickerScrollView minutePicker;
    private List<String> hours;
    private List<String> minutes;

    /**
     * Both start at 0 and change only through the picker listeners; commit reports whatever they
     * hold at the moment it is pressed.
     */
    int selectedHour;
    int selectedMinute;

    OnTimeSelectListener callback;

    public HourPickerDialog(Context context,OnTimeSelectListener listener) {
        super(context);
        this.context = context;
        this.callback = listener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The default display is kept so bindViews can size the picker layout relative to the
        // screen width.
        display = windowManager.getDefaultDisplay();
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (DialogHourSelectBinding)binding;

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rootView = this.binding.getRoot();

        bindViews();

        fillPickers();
    }

    private void bindViews() {
        // These lookups need rootView, so initBinding must assign it before calling bindViews.
        hourPicker = (PickerScrollView) rootView.findViewById(R.id.pickerscrlllview);
        minutePicker = (PickerScrollView) rootView.findViewById(R.id.pickerscrlllview2);
        commitButton = (Button)rootView.findViewById(R.id.btn_commit);

        hourPicker.setOnSelectListener(hourListener);
        minutePicker.setOnSelectListener(minuteListener);
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onComplete(selectedHour,selectedMinute);
                dismiss();
            }
        });

        pickerLayout = (RelativeLayout)rootView.findViewById(R.id.picker_rel);
        // Width is three quarters of the display width, truncated by the int cast; on a
        // 1920-pixel-wide screen, 1920 × 0.75 = 1440 pixels. Height wraps content.
        pickerLayout.setLayoutParams(new LinearLayout.LayoutParams((int)(display.getWidth()*0.75),ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void fillPickers() {
        hours = new ArrayList<>();
        minutes = new ArrayList<>();

        for (int i = 0; i < 24; i++) {
            // Values are plain decimal strings with no zero padding, so hour seven is "7" rather
            // than "07"; the listeners parse them back with Integer.parseInt.
            hours.add(i + "");
        }
        for (int i = 0; i < 60; i++) {
            minutes.add(i + "");
        }

        hourPicker.setData(hours);
        minutePicker.setData(minutes);

        // Both pickers start at index 0, which is hour "0" and minute "0", matching the field
        // defaults.
        hourPicker.setSelected(0);
        minutePicker.setSelected(0);
    }

    PickerScrollView.OnSelectListener hourListener = new PickerScrollView.OnSelectListener() {
        @Override
        public void onSelect(String text) {
            selectedHour = Integer.parseInt(text);
        }
    };

    PickerScrollView.OnSelectListener minuteListener = new PickerScrollView.OnSelectListener() {
        @Override
        public void onSelect(String text) {
            selectedMinute = Integer.parseInt(text);
        }
    };

    public interface OnTimeSelectListener {
        void onComplete(int hour,int minute);
    }

    @Override
    protected int getWidth() {
        // The window width wraps its content; the visible width comes from the 0.75 layout params
        // set in bindViews.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean getCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hour_select;
    }

    View rootView;
    private DialogHourSelectBinding binding;
}
