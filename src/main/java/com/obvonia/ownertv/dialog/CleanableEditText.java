/*
 * An EditText that shows a clear icon at its right edge while it holds text, and empties itself
 * when a touch ends on that icon. The icon is read once, at construction, from the right compound
 * drawable given in the layout. After that it is only swapped in or out of that slot, and the
 * focus listener and the text watcher decide which.
 */
package com.obvonia.ownertv.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class CleanableEditText extends EditText {
	private Drawable clearDrawable;// 删除按钮的引用
	private boolean focused;// 控件是否有焦点
	public CleanableEditText(Context context) {
		super(context);
		init();
	}

	public CleanableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CleanableEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * 初始化EditText
	 */
	private void init() {
		// Index 2 is the right-hand slot; if the layout sets no right drawable, the icon stays
		// null and never appears.
		clearDrawable = getCompoundDrawables()[2];
		// 设置焦点改变的监听
		this.setOnFocusChangeListener(new ClearFocusListener());
		// 设置EditText文字改变的监听
		this.addTextChangedListener(new ClearTextWatcher());
		setClearDrawableVisible(false);
	}

	/**
	 * 用抬起的位置来模拟点击删除图标：
	 * 当抬起的位置在  EditText的宽度 - 右侧总内边距（含图标）  和
	 * EditText的宽度 - 图标到控件右边的间距之间，就算点击了图标，竖直方向不做判断
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			// The hit range covers the icon and its drawable padding. With width 400, padding 10
			// and total right padding 50, an up event at x 360 clears the text, because 350 < 360
			// < 390.
			boolean touchable = getWidth() - getTotalPaddingRight() < event.getX()
					&& event.getX() < getWidth() - getPaddingRight();
			if (touchable) {
				// 点击删除图标弹起，清空内容
				this.setText("");
			}
			break;
		}
		// The event still goes to EditText, so cursor and focus handling carry on as usual.
		return super.onTouchEvent(event);
	}
	
	/**
	 * 设置删除图标的显示与隐藏
	 * setClearDrawableVisible
	 */
	protected void setClearDrawableVisible(boolean visible) {
		Drawable right = visible ? clearDrawable : null;
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1],
				right,
				getCompoundDrawables()[3]);
	}
	
	
	// 封装EditText有焦点的类
	private class ClearFocusListener implements OnFocusChangeListener{
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			focused = hasFocus;
			if (focused) {//获得焦点
				// On focus gain, whitespace-only text counts as content here, unlike in the text
				// watcher.
				String txt = getText().toString();
				//判断当前内容是否为空，为空情况下，不显示删除按钮
				boolean show = txt.length()<1 ? false : true;
				setClearDrawableVisible(show);
			} else {//失去焦点
				setClearDrawableVisible(false);
			}
		}
	}
	// 封装输入内容改变的监听事件
	private class ClearTextWatcher implements TextWatcher {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// After each edit the icon follows the trimmed text, whether or not the field has
			// focus.
			setClearDrawableVisible((CleanableEditText.this.getText().toString().trim()).length() > 0);
		}
	}
}
