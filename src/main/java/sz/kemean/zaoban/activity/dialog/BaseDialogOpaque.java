/*
 * Adds to BaseDialog's setup by dimming the screen behind the window to 0.6, after the content and
 * the subclass hooks have run.
 */
package sz.kemean.zaoban.activity.dialog;

import android.app.Activity;
import android.os.Bundle;

/**
 * Dialog that darkens the screen behind it.
 */
public abstract class BaseDialogOpaque extends BaseDialog {

    public BaseDialogOpaque(Activity parent) {
        super(parent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setDimAmount(0.6f);
    }
}
