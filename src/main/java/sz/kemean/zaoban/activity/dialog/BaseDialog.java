/*
 * Template for dialogs: the subclass gives a layout id, then the dialog calls initUI and then
 * regUIEvent right after the content is set. Because both hooks run in onCreate, they run once, on
 * the first show.
 */
package sz.kemean.zaoban.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog base: on first show it sets getContentView(), then initUI and regUIEvent.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Activity parent) {
        super(parent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because requesting a window feature after content
        // has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContentView());
        initUI();
        regUIEvent();
    }

    /**
     * Shows the dialog moved down by y pixels from where its gravity puts it.
     */
    public void show(int y) {
        show();
        // show() runs first so that onCreate has built the window; the offset is then written onto
        // the live window's attributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.y = y;
        getWindow().setAttributes(lp);
    }

    public abstract void initUI();

    public abstract void regUIEvent();

    public abstract int getContentView();
}
