/*
 * A dialog anchored to the bottom of the screen that closes on a touch outside it; its layout's
 * buttons call the presenter set on it. setPresenter should be called before initBinding runs,
 * because initBinding hands the binding whatever presenter is held at that moment.
 */
package com.obvonia.ownertv.mine.info.icon;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.Gravity;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.DialogChangeUserIconBinding;
import com.obvonia.ownertv.ui.view.BaseDialog;

/**
 * Bottom dialog to change the user's picture: take a photo, pick from the album, or cancel.
 */
public class ChangeIconDialog extends BaseDialog {
    private PersonalIconContract.Presenter presenter;

    public ChangeIconDialog(Context context) {
        super(context);
    }

    public void setPresenter(PersonalIconContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        ((DialogChangeUserIconBinding) binding).setListener(presenter);
    }

    @Override
    protected int getWidth() {
        return 0;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean getCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_usericon;
    }
}
