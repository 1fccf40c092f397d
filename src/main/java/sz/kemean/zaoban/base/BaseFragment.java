/*
 * Fragment version of BaseActivity's start-up order: onCreateView inflates the layout, binds views
 * against that root, runs initView and then regUIEvent, and returns the root. showProgress and
 * dismissProgress share one dialog, made lazily in the host activity's context.
 */
package sz.kemean.zaoban.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Page base: inflates the layout, binds the views, then initView and regUIEvent.
 */
public abstract class BaseFragment extends Fragment {

    private ProgressDialog progressDialog;

    protected abstract int getLayoutResource();

    protected abstract void initView();

    protected abstract void regUIEvent();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.bind(this, view);
        initView();
        regUIEvent();
        return view;
    }

    public void showProgress() {
        if (progressDialog == null) {
            // getActivity() is null while the fragment is detached, so this method and
            // showShortToast need the fragment to be attached.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showShortToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
