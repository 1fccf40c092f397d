/*
 * Full-width popup with an input field and a send button, inflated from view_input_view. Sending
 * empty text shows a toast. Otherwise the text goes to the SendListener, the button is disabled,
 * and 200 ms later the keyboard is hidden and the popup is dismissed. A touch released above the
 * input_layout area also hides the keyboard and dismisses the popup, and the translucent
 * background dims whatever lies behind it.
 */
package com.obvonia.ownertv.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.obvonia.commonsdk.util.common.KeyboardUtils;
import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.ownertv.R;

public class InputPopupWindow extends PopupWindow {
    private final String TAG = InputPopupWindow.class.getSimpleName();
    private View contentView;
    private Button sendButton;
    private EditText inputEdit;
    public interface SendListener{
        void send(String txt);
    }

    public InputPopupWindow(final Context context, final SendListener listener) {
        contentView = LayoutInflater.from(context).inflate(R.layout.view_input_view, null);
        sendButton = (Button) contentView.findViewById(R.id.btn_send);
        inputEdit = (EditText) contentView.findViewById(R.id.edit);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = inputEdit.getText().toString();
                if(content == null || content.equals("")){
                    ToastUtils.show(context, context.getString(R.string.content_not_null));
                }else {
                    listener.send(content);
                    // Disabling blocks repeated sends during the 200 ms before dismissal; the
                    // button is not re-enabled anywhere in this class.
                    sendButton.setEnabled(false);
                    // The click runs on the main thread, so this Handler posts the delayed close
                    // back to that thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtils.hideKeyboard(inputEdit,context);
                            dismiss();
                        }
                    },200);
                }
            }
        });
        setOutsideTouchable(true);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View v4 = contentView.findViewById(R.id.input_layout);
                // For example, if the input area's top is 400, a release at y 250 dismisses and a
                // release at 450 does not.
                int topY = v4.getTop();
                int y = (int) event.getY();
                // 点击输入区域上方时关闭
                if(event.getAction() == MotionEvent.ACTION_UP){
                    if(y<topY){
                        KeyboardUtils.hideKeyboard(inputEdit,context);
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the content view, including touches that
                // do not dismiss.
                return true;
            }
        });
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the EditText can take keyboard input inside the popup.
        setFocusable(true);
        // ARGB black with alpha 0xb0 (176 of 255), a translucent dim.
        ColorDrawable cd = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(cd);
        setAnimationStyle(R.style.ActionIconDialogAnimation);
    }
}
