/*
 * Wraps an Android Dialog whose content is inflated from a layout, with a title, a message, two
 * buttons and two text inputs that start hidden. Call build() first: it creates the views and the
 * Dialog that every setter and show() use. Then set the title, message and buttons, and call
 * show(). The negative button closes the dialog after its listener runs, while the positive one
 * leaves closing to its listener or to dismiss().
 */
package com.obvonia.ownertv.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;

public class AlertDialogBuilder {
	private Dialog dialog;
    private LinearLayout container;
    private TextView titleView, messageView;
    private Button positiveButton, negativeButton;
    private Context context;
    private Display display;

	private CleanableEditText textInput;//第一个文本框
	private CleanableEditText pjInput;//第二个文本框
    

    /**
     * Keeps the default display so build() can size the dialog relative to the screen width.
     */
    public AlertDialogBuilder(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void prepare() {}

	/**
	 * Each call inflates a fresh view and a new Dialog and overwrites every view field, so texts
	 * and listeners set before the call are lost.
	 */
	public AlertDialogBuilder build() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alertdialog1, null);

        container = (LinearLayout) view.findViewById(R.id.lLayout_bg);

        titleView = (TextView) view.findViewById(R.id.txt_title1);
        negativeButton = (Button) view.findViewById(R.id.btn_neg);
        positiveButton = (Button) view.findViewById(R.id.btn_pos);
        messageView = (TextView) view.findViewById(R.id.txt_msg);

		textInput = (CleanableEditText) view.findViewById(R.id.cet_text);
		pjInput = (CleanableEditText) view.findViewById(R.id.cet_pj);
        
		//默认输入框都隐藏，如果外面需要，就设置成可见
		textInput.setVisibility(View.GONE);
		pjInput.setVisibility(View.GONE);
        
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // After the content is set, the container is given 85% of the display width, cut to an
        // int: a 1080 px wide screen gives 918 px.
        dialog.setContentView(view);

        /*
         * Dialog 收尾
		 */
		container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }
    
	/**
	 * Only the empty string gets the fallback title; null is passed straight to setText.
	 */
	public AlertDialogBuilder setTitle(String title) {
		if ("".equals(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }
        return this;
    }
    
	public AlertDialogBuilder setPositiveButton(String text, final View.OnClickListener listener) {
    	if (!"".equals(text)) {
            positiveButton.setText(text);
        }
        // The listener is called without a null check, so it must not be null; empty text keeps
        // the button label from the layout.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        return this;
    }

	public AlertDialogBuilder setNegativeButton(String text, final View.OnClickListener listener) {
    	if (!"".equals(text)) {
            negativeButton.setText(text);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        prepare();
        dialog.show();
    }
    
    public void setMessage(String text) {
		// A null message leaves the view as the layout defines it.
		if (text!=null) {
			messageView.setVisibility(View.VISIBLE);
			messageView.setText(text);
		}
	}
    
    /**
     * 关闭弹出框
     */
    public void dismiss() {
    	dialog.dismiss();
    }
}
