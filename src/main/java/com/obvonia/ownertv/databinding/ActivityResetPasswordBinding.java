package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.obvonia.ownertv.mine.model.ObservableProfile;
import com.obvonia.ownertv.mine.resetpassword.ResetPasswordContract;

public class ActivityResetPasswordBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id. Every slot in the mapBindings array comes from a binding
        // tag in the layout, which is why the constructor clears each view's tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final EditText confirmEdit;
    @NonNull
    private final ImageButton backButton;
    @NonNull
    private final LinearLayout inputLayout;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final Button submitButton;
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    private ObservableProfile model;
    /**
     * Read on each click rather than captured by the listeners, so a presenter set after
     * construction is used without any rebind.
     */
    private ResetPasswordContract.Presenter presenter;
    // listeners
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener submitClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.nickname
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obvonia.ownertv.mine.model.ObservableProfile model = ActivityResetPasswordBinding.this.model;

            // With no model set, typed text is dropped. For example, typing "abc" into
            // passwordEdit calls setNickname("abc") only when a model is present.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setNickname(callbackArg_0);
            }
        }
    };
    /**
     * Works the same way as passwordWatcher but for confirmEdit. It is attached to the view in
     * executeBindings only when bit 0x10 is set.
     */
    private InverseBindingListener confirmWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.signature
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmEdit);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obvonia.ownertv.mine.model.ObservableProfile model = ActivityResetPasswordBinding.this.model;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setSignature(callbackArg_0);
            }
        }
    };

    /**
     * Starts as -1L, so every bit, including the full-refresh bit 0x10, is set until invalidateAll
     * reduces the mask to 0x10 alone.
     */
    private long dirtyFlags = -1L;
    public ActivityResetPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observable slot, the one setModel registers as local
        // field 0.
        super(bindingComponent, root, 1);
        // Seven slots: the root at 0 and the six tagged child views at 1 through 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.passwordEdit = (EditText) bindings[3];
        this.passwordEdit.setTag(null);
        this.confirmEdit = (EditText) bindings[5];
        this.confirmEdit.setTag(null);
        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.inputLayout = (LinearLayout) bindings[2];
        this.inputLayout.setTag(null);
        this.actionLayout = (LinearLayout) bindings[4];
        this.actionLayout.setTag(null);
        this.submitButton = (Button) bindings[6];
        this.submitButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        submitClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but every mask tested in executeBindings
                // includes 0x10. The next pass therefore rewrites both texts and attaches the
                // watchers and click listeners.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it does not handle, so callers can tell the variable was not
        // accepted. Id 23 goes to setModel and id 2 to setPresenter; a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 23 :
                setModel((ObservableProfile) variable);
                break;
            case 2 :
                setPresenter((ResetPasswordContract.Presenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setModel. Callbacks for any other local field
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onFieldChange((ObservableProfile) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChange(ObservableProfile Model, int fieldId) {
        // A whole-model change sets the same bit as replacing the model, so both texts refresh. A
        // nickname or signature change sets only its own bit, so only one EditText is rewritten.
        // Unknown field ids return false, which tells the caller no rebind is needed.
        switch (fieldId) {
            // whole model changed
            case 0: {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
            }
            // model.nickname
            case 25: {
                    synchronized(this) {
                            dirtyFlags |= 0x4L;
                    }
                    return true;
            }
            // model.signature
            case 26: {
                    synchronized(this) {
                            dirtyFlags |= 0x8L;
                    }
                    return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Back button: nothing happens while no presenter is set.
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.obvonia.ownertv.mine.resetpassword.ResetPasswordContract.Presenter presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.back();
                }
                break;
            }
            // Submit button: the current model is passed as it is, even when null. Only a missing
            // presenter skips the call.
            case 2: {
                //         is presenter.submitNewPassword(model)
                // model
                com.obvonia.ownertv.mine.model.ObservableProfile model = this.model;
                // presenter != null
                boolean presenterJavaLangObjectNull_1 = false;
                // presenter
                com.obvonia.ownertv.mine.resetpassword.ResetPasswordContract.Presenter presenter_1 = this.presenter;

                presenterJavaLangObjectNull_1 = (presenter_1) != (null);
                if (presenterJavaLangObjectNull_1) {
                    presenter_1.submitNewPassword(model);
                }
                break;
            }
        }
    }
    public void setModel(@Nullable ObservableProfile Model) {
        // Moves the change listener from the old model to the new one on local field 0 before
        // storing it. Later field changes on the new model then reach onFieldChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 23, the same id setVariable uses for the
        // model.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ResetPasswordContract.Presenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // The presenter is only read when a button is clicked. Bit 0x2 appears in none of the
            // masks in executeBindings, so setting the presenter changes no view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change flagged while views are
        // updating therefore leaves a new bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelNickname = null;
        com.obvonia.ownertv.mine.model.ObservableProfile model = this.model;
        com.obvonia.ownertv.mine.resetpassword.ResetPasswordContract.Presenter presenter = this.presenter;
        java.lang.String modelSignature = null;

        // 0x1d combines model, nickname, signature and full refresh. A presenter-only change (0x2)
        // skips reading the model entirely.
        if ((dirtyFlags & 0x1dL) != 0) {

                // Worked case: after only a signature change the mask is 0x8, so 0x1d passes, 0x15
                // fails and 0x19 passes. Only the signature is read and only confirmEdit is
                // rewritten. With a null model both strings stay null and are written as null.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (model != null) {
                            // read model.nickname
                            modelNickname = model.getNickname();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (model != null) {
                            // read model.signature
                            modelSignature = model.getSignature();
                        }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, modelNickname);
        }
        // True only after invalidateAll, so the watchers and click listeners are attached on a
        // full refresh rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmWatcher);
            this.backButton.setOnClickListener(backClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.confirmEdit, modelSignature);
        }
    }
    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, raises a RuntimeException naming the
        // tag that was found.
        if (!"layout/activity_reset_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): presenter
        flag 2 (0x4L): model.nickname
        flag 3 (0x8L): model.signature
        flag 4 (0x10L): null
    flag mapping end*/
}
