/*
 * Binds the login layout to an ObservableContact user and a LoginPresenter. The account and
 * password inputs are filled from user and written back to it as the user types, and five views
 * call presenter methods when clicked. Dirty bits in mDirtyFlags, set by the setters and by user's
 * field changes, decide which views executeBindings refreshes; it takes the bits and clears them
 * under the lock. Only user is observed; presenter is read only when a click arrives.
 */
package com.obvonia.ownertv.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.mine.login.LoginContract.LoginPresenter;
import com.obvonia.ownertv.mine.model.ObservableContact;

/**
 * Implements OnClickListener.Listener so each wrapped listener reports its source id to
 * _internalCallbackOnClick.
 */
public class LoginFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    
    private final LinearLayout backLayout;
    public final EditText accountInput;
    public final EditText passwordInput;
    private final LinearLayout socialLayout;
    private final TextView titleLabel;
    private final Button loginButton;
    private final ImageView closeIcon;
    private final ImageView clearIcon;
    private final ImageView eyeIcon;
    private final LinearLayout model;
    // Dirty flags: 0x1 user, 0x2 presenter, 0x4 and 0x8 user fields, 0x10 full rebind.
    private long mDirtyFlags = -1;
    /**
     * Source ids differ from the name numbers: mCallback4 carries 1, mCallback5 2, mCallback7 3,
     * mCallback10 4, mCallback9 5.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback10;
    private ObservableContact user;
    private LoginPresenter presenter;
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The password field's text is stored with setPassword, and onUserChange maps field 24
            // to the password bit 0x8.
            String phone = TextViewBindingAdapter.getTextString(LoginFragmentBinding.this.passwordInput);
            // With no user set, the typed text is not stored anywhere.
            ObservableContact user1 = LoginFragmentBinding.this.user;
            if (user1 != null) {
                user1.setPassword(phone);
            }
        }
    };
    private InverseBindingListener accountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Account text is stored as the contact's account, which onUserChange maps to field 1,
            // bit 0x4.
            String account = TextViewBindingAdapter.getTextString(LoginFragmentBinding.this.accountInput);
            ObservableContact user1 = LoginFragmentBinding.this.user;
            if (user1 != null) {
                user1.setAccount(account);
            }
        }
    };

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, holds the user.
        super(bindingComponent, root, 1);
        // Ten views are looked up by binding index 0 to 9, and each binding tag is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.accountInput = (EditText) bindings[2];
        this.accountInput.setTag(null);
        this.backLayout = (LinearLayout) bindings[0];
        this.backLayout.setTag(null);
        this.passwordInput = (EditText) bindings[4];
        this.passwordInput.setTag(null);
        this.socialLayout = (LinearLayout) bindings[1];
        this.socialLayout.setTag(null);
        this.titleLabel = (TextView) bindings[5];
        this.titleLabel.setTag(null);
        this.loginButton = (Button) bindings[6];
        this.loginButton.setTag(null);
        this.closeIcon = (ImageView) bindings[7];
        this.closeIcon.setTag(null);
        this.clearIcon = (ImageView) bindings[8];
        this.clearIcon.setTag(null);
        this.eyeIcon = (ImageView) bindings[9];
        this.eyeIcon.setTag(null);
        this.model = (LinearLayout) bindings[3];
        this.model.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 5);
        mCallback10 = new OnClickListener(this, 4);
        // Starts with the full-rebind bit 0x10, so the first pass installs watchers and listeners
        // and fills both inputs.
        invalidateAll();
    }

    public static LoginFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LoginFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.fragment_login, null, false), bindingComponent);
    }

    public static LoginFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not this layout's, throwing rather than binding the wrong
        // hierarchy.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so this one bit refreshes everything.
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
        // Variable id 22 is user and id 2 is presenter. Other ids return false.
        if (22 == variableId) {
            setUser((ObservableContact) variable);
        }
        else if (2 == variableId) {
            setPresenter((LoginPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(ObservableContact user) {
        // Moves the slot 0 observer onto the new user, so its account and password changes reach
        // onUserChange.
        updateRegistration(0, user);
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setPresenter(LoginPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is in no mask in executeBindings, so a new presenter refreshes no view.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserChange((ObservableContact) object, fieldId);
        }
        return false;
    }
    private boolean onUserChange(ObservableContact user, int fieldId) {
        // Field 0 means the whole object changed. Fields 1 and 24 dirty only the account or password
        // view.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 24: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableContact user = this.user;
        String userPhone = null;
        String userAccount = null;

        // 0x1d covers full rebind, user, account and password. 0x19 reads the password and 0x15
        // the account. For example, a password change (field 24, bit 0x8) passes only 0x19, so
        // passwordInput is refreshed and accountInput is left alone.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0 && user != null) {
                userPhone = user.getPassword();
            }
            if ((dirtyFlags & 0x15L) != 0 && user != null) {
                userAccount = user.getAccount();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // TextViewBindingAdapter.setText skips identical text, so text echoed back from the
            // watcher does not disturb typing.
            TextViewBindingAdapter.setText(this.accountInput, userAccount);
        }
        // Watchers and click listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, accountandroidTextAttrChanged);
            this.titleLabel.setOnClickListener(mCallback4);
            this.loginButton.setOnClickListener(mCallback5);
            this.closeIcon.setOnClickListener(mCallback7);
            this.clearIcon.setOnClickListener(mCallback10);
            this.eyeIcon.setOnClickListener(mCallback9);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, userPhone);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                LoginPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onAuthClick();
                }
                break;
            }
            case 2: {
                LoginPresenter presenter = this.presenter;
                ObservableContact user = this.user;
                if (presenter != null) {
                    presenter.login(user);
                }
                break;
            }
            case 3: {
                LoginPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onQqClick();
                }
                break;
            }
            case 4: {
                LoginPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onWechatClick();
                }
                break;
            }
            case 5: {
                LoginPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onWeiboClick();
                }
                break;
            }
        }
    }
}
