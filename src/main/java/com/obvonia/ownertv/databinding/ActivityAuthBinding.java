/*
 * Keeps the auth screen's phone and password fields in step with an ObservableLabelPair and sends
 * three button clicks to an AuthContract.Presenter2. Setting the model or handler, or a change the
 * model reports, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes the
 * flags and zeroes them under the lock, then pushes only the model values whose bits are set. In
 * the other direction, the two inverse listeners copy typed text back into the model's label and
 * hint. Clicks reach _internalCallbackOnClick through numbered OnClickListener instances, which
 * read the handler at click time.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvonia.ownertv.mine.model.ObservableLabelPair;
import com.obvonia.ownertv.mine.resetpassword.AuthContract;

/**
 * Binds the auth layout to an ObservableLabelPair view model and an AuthContract.Presenter2
 * handler; the phone field edits the model's label and the password field edits its hint, in both
 * directions.
 */
public class ActivityAuthBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no id map, so all eight views are found only through the binding
     * tags in the layout, which the constructor then clears.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final EditText etPhone;
    public final EditText etPassword;
    private final android.widget.ImageView ivBack;
    private final android.widget.LinearLayout llPhone;
    private final android.widget.LinearLayout llPassword;
    private final android.widget.Button btnSubmit;
    public final Button btnGetCode;
    public final LinearLayout llRoot;
    // variables
    private AuthContract.Presenter2 mHandler;
    private ObservableLabelPair mViewModel;
    // listeners
    private InverseBindingListener mPhoneAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.label
            String phone = TextViewBindingAdapter.getTextString(etPhone);
            ObservableLabelPair viewModel = mViewModel;
            boolean viewModelLabelJavaLangObjectNull = false;


            viewModelLabelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelLabelJavaLangObjectNull) {


                viewModel.setLabel(((phone)));
            }
        }
    };
    /**
     * Same as the phone listener, but copies etPassword's text into the model's hint.
     */
    private InverseBindingListener mPasswordAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.hint
            String password = TextViewBindingAdapter.getTextString(etPassword);
            ObservableLabelPair viewModel = mViewModel;
            boolean viewModelHintJavaLangObjectNull = false;


            viewModelHintJavaLangObjectNull = (viewModel) != (null);
            if (viewModelHintJavaLangObjectNull) {
                viewModel.setHint(((password)));
            }
        }
    };
    /**
     * Each wraps this binding with its own id (submit 3, back 1, get code 2), and
     * _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mSubmitListener; // 按键监听
    private final View.OnClickListener mBackListener; // 返回
    private final View.OnClickListener mGetCodeListener; // 获取验证码

    // State
    private long mDirtyFlags = -1L;

    public ActivityAuthBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed slots; slot 0 holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        // Views by tag index: 0 root, 1 back icon, 2 and 4 the row layouts, 3 phone, 5 password, 6
        // get-code button, 7 submit button.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etPhone = (EditText) bindings[3];
        this.etPhone.setTag(null);
        this.etPassword = (EditText) bindings[5];
        this.etPassword.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.llPhone = (LinearLayout) bindings[2];
        this.llPhone.setTag(null);
        this.llPassword = (LinearLayout) bindings[4];
        this.llPassword.setTag(null);
        this.btnSubmit = (Button) bindings[7];
        this.btnSubmit.setTag(null); // 提交
        this.btnGetCode = (Button) bindings[6];
        this.btnGetCode.setTag(null); // 获取验证码
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Stores this binding on the root so the root view can be mapped back to it.
        setRootTag(root);
        // listeners
        mSubmitListener = new OnClickListener(this, 3);
        mBackListener = new OnClickListener(this, 1);
        mGetCodeListener = new OnClickListener(this, 2);
        // Schedules the first full pass, which is the only one that attaches the text watchers and
        // click listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only 0x10; every mask executeBindings tests
            // includes 0x10, so this one bit refreshes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 23 or 2 returns false, telling the caller the variable does not belong
        // to this layout.
        if (23 == variableId) {
            setViewModel((ObservableLabelPair) variable);
        } else if (2 == variableId) {
            setHandler((AuthContract.Presenter2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed object, the view model.
            case 0: {
                return onChangeViewModel((ObservableLabelPair) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Maps the model's reported field id to a dirty bit: 0 to 0x1 (both texts), 1 to 0x4 (label
     * only), 5 to 0x8 (hint only). Any other id returns false, so no rebind is requested.
     */
    private boolean onChangeViewModel(ObservableLabelPair ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 5: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps any bit set during this pass for the next pass
        // instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ObservableLabelPair viewModel = mViewModel;
        final AuthContract.Presenter2 handler = mHandler;
        // ViewModel.label
        String viewModelAndroidDatabindingObservableFieldString = null;
        // ViewModel.hint
        String viewModelAndroidDatabindingObservableFieldString2 = null;

        // 0x1d is 0x10|0x8|0x4|0x1, every bit that needs a model value; 0x2 is absent because
        // clicks read mHandler directly. Example: a hint change sets 0x8, so 0x8 & 0x19 is nonzero
        // and the hint is read, but 0x8 & 0x15 is zero and etPhone is left untouched.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // With no model, both strings stay null and null is pushed to the fields.
                if (viewModel != null) {
                    // read ViewModel.hint
                    viewModelAndroidDatabindingObservableFieldString2 = viewModel.getHint();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.label
                    viewModelAndroidDatabindingObservableFieldString = viewModel.getLabel();
                }
            }
        }
        // The label reaches etPhone on a full pass, a new model, or a label change.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelAndroidDatabindingObservableFieldString);
        }
        // Only a full pass attaches watchers and click listeners; they read mViewModel and
        // mHandler when fired, so swapping the model or handler later needs no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {

            // Inverse of ViewModel.label
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mPhoneAndroidTextAttrChanged);
            // Inverse of ViewModel.hint
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mPasswordAndroidTextAttrChanged);
            this.ivBack.setOnClickListener(mBackListener);

            this.btnSubmit.setOnClickListener(this.mSubmitListener); // 提交
            this.btnGetCode.setOnClickListener(this.mGetCodeListener);
        }
        // The hint reaches etPassword on a full pass, a new model, or a hint change.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelAndroidDatabindingObservableFieldString2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int localFieldId, View v) {
        boolean handlerJavaLangObjectNull5;
        boolean handlerJavaLangObjectNull1;
        ObservableLabelPair viewModel;
        AuthContract.Presenter2 handler;

        switch (localFieldId) {
            case 1: {
                handler = mHandler;
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler.back();
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                handler = mHandler;
                handlerJavaLangObjectNull5 = (handler) != (null);
                if (handlerJavaLangObjectNull5) {
                    handler.requestCode(viewModel);
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;
                handler = mHandler;
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler.submitCode(viewModel);
                }
                break;
            }
        }
    }

    public void setViewModel(ObservableLabelPair ViewModel) {

        // Moves observation from the old model to the new one before storing it, so changes from
        // the old model no longer dirty this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;

        synchronized (this) {
            // Bit 0x1 makes the next pass re-read both label and hint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setHandler(AuthContract.Presenter2 handler) {
        this.mHandler = handler;
        synchronized (this) {
            // No view depends on 0x2, so the rebind this requests changes no view; the new handler
            // is picked up at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public static ActivityAuthBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only the root of the auth layout, recognized by its layout tag; the constructor
        // clears that tag (llRoot is the root), so calling bind again on the same view throws.
        if (!"layout/activity_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuthBinding(bindingComponent, view);
    }
}
