/*
 * Gives screens one start-up order and shared helpers for a loading dialog, toasts and text input.
 * Both hooks run after ButterKnife.bind, so they can use bound view fields; showProgress,
 * dismissProgress and onDestroy share one dialog that is made lazily.
 */
package sz.kemean.zaoban.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;

import javax.inject.Inject;

/**
 * Screen base: sets the layout, binds the views, then initView and regUIEvent.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Null until an injector such as BaseActivity_MembersInjector fills it; onCreate does not
     * inject it.
     */
    @Inject
    protected ARouter mARouter;
    private ProgressDialog progressDialog;

    protected abstract int getLayoutResource();

    protected abstract void initView();

    protected abstract void regUIEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        initView();
        regUIEvent();
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        // Skipped while the activity is finishing, because showing a dialog over a closing window
        // can throw.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The text is trimmed, so an input of only spaces reads as "".
     */
    public String getEtitText(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        dismissProgress();
        super.onDestroy();
    }
}
