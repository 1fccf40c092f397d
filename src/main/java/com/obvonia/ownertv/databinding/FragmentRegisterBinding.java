/*
 * Binds the registration form to an ObservableOrderForm in both directions and forwards three
 * clicks to a RegisterListener. Model values flow into the five EditTexts in executeBindings, and
 * five InverseBindingListener watchers copy user edits back through the model's setters. The state
 * these methods share is the mDirtyFlags word. The setters and onFieldChange OR bits into it under
 * the instance lock, and executeBindings snapshots and clears it before choosing which views to
 * rewrite. With no model set, the text fields are given null text and edits are not stored.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.mine.model.ObservableOrderForm;
import com.obvonia.ownertv.mine.register.listener.RegisterListener;

/**
 * Implements OnClickListener.Listener so that the three click wrappers built in the constructor
 * call back into _internalCallbackOnClick with their own source id.
 */
public class FragmentRegisterBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both tables are null, so mapBindings has no include or resource-id table and fills all 14
     * slots only from views carrying binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    public final EditText accountInput;
    public final EditText passwordInput;
    public final TextView submitText;
    private final ScrollView scrollView;
    public final EditText nicknameInput;
    private final LinearLayout rootLayout;
    private final LinearLayout formLayout;
    private final Button registerButton;
    private final LinearLayout accountRow;
    private final LinearLayout passwordRow;
    private final LinearLayout codeRow;
    public final Button sendCodeButton;
    public final EditText phoneInput;
    public final EditText codeInput;
    /**
     * Two-way path for the account field: on each text change it reads the EditText's current
     * string and writes it into the current model. The four watchers below do the same for
     * password, nickname, phone and code with their own setters.
     */
    private InverseBindingListener accountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String accountInputText = TextViewBindingAdapter.getTextString(accountInput);
            // Reads the outer field at change time, so a model swapped in later by setModel
            // receives edits without the watcher being reinstalled. When no model is set, the edit
            // is dropped.
            ObservableOrderForm model = FragmentRegisterBinding.this.model;
            if (model != null) {
                model.setAccount(accountInputText);
            }
        }
    };
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordInputText = TextViewBindingAdapter.getTextString(passwordInput);
            ObservableOrderForm model = FragmentRegisterBinding.this.model;
            if (model != null) {
                model.setPassword(passwordInputText);
            }
        }
    };
    private InverseBindingListener nicknameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nicknameInputText = TextViewBindingAdapter.getTextString(nicknameInput);
            ObservableOrderForm model = FragmentRegisterBinding.this.model;
            if (model != null) {
                model.setNickname(nicknameInputText);
            }
        }
    };
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneInputText = TextViewBindingAdapter.getTextString(phoneInput);
            ObservableOrderForm model = FragmentRegisterBinding.this.model;
            if (model != null) {
                model.setPhone(phoneInputText);
            }
        }
    };
    private InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String codeInputText = TextViewBindingAdapter.getTextString(codeInput);
            ObservableOrderForm model = FragmentRegisterBinding.this.model;
            if (model != null) {
                model.setCode(codeInputText);
            }
        }
    };

    /**
     * Bit meanings, as the masks in executeBindings show: 0x1 is the model object and 0x2 the
     * listener. The property bits are 0x4 account, 0x8 password, 0x10 phone, 0x20 code and 0x40
     * nickname, and 0x80 is a full rebind. The field starts at -1 (all bits), and the
     * constructor's invalidateAll replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * Read only when a click arrives, not during executeBindings; while it is null every click is
     * a no-op.
     */
    private RegisterListener listener;

    /**
     * Source ids are 2 for submit, 1 for send-code and 3 for register; the switch in
     * _internalCallbackOnClick uses the same numbers, so the two places must stay in step.
     */
    private final View.OnClickListener submitListener;

    private final View.OnClickListener sendCodeListener;

    private final View.OnClickListener registerListener;

    private ObservableOrderForm model;

    /**
     * The third super argument is the number of observed local fields; here it is 1, matching the
     * single slot 0 that setModel registers. Each view taken from the bindings array has its
     * binding tag cleared after it is cast.
     */
    public FragmentRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.accountInput = (EditText) bindings[2];
        this.accountInput.setTag(null);
        this.passwordInput = (EditText) bindings[4];
        this.passwordInput.setTag(null);
        this.submitText = (TextView) bindings[12];
        this.submitText.setTag(null);
        this.nicknameInput = (EditText) bindings[11];
        this.nicknameInput.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.formLayout = (LinearLayout) bindings[10];
        this.formLayout.setTag(null);
        this.registerButton = (Button) bindings[13];
        this.registerButton.setTag(null);
        this.accountRow = (LinearLayout) bindings[3];
        this.accountRow.setTag(null);
        this.passwordRow = (LinearLayout) bindings[6];
        this.passwordRow.setTag(null);
        this.codeRow = (LinearLayout) bindings[8];
        this.codeRow.setTag(null);
        this.sendCodeButton = (Button) bindings[5];
        this.sendCodeButton.setTag(null);
        this.phoneInput = (EditText) bindings[7];
        this.phoneInput.setTag(null);
        this.codeInput = (EditText) bindings[9];
        this.codeInput.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // listeners
        submitListener = new OnClickListener(this, 2);
        sendCodeListener = new OnClickListener(this, 1);
        registerListener = new OnClickListener(this, 3);
        // Sets the full-rebind bit 0x80, so the first executeBindings installs every watcher and
        // click listener and writes all five text fields.
        invalidateAll();
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static FragmentRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the binding's
        // root view to a container itself.
        return bind(inflater.inflate(R.layout.fragment_register, null, false), bindingComponent);
    }

    /**
     * Rejects any view whose tag differs from this layout's expected tag and throws
     * RuntimeException showing the actual tag. A null tag also fails, because equals is called on
     * the constant string.
     */
    public static FragmentRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegisterBinding(bindingComponent, view);
    }

    /**
     * Local field 0 is the model registered by setModel; any other field id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int isLive) {
        switch (localFieldId) {
            case 0:
                return onFieldChange((ObservableOrderForm) object, isLive);
            default:
                return false;
        }
    }

    // Marks the bindings that depend on the changed model property as dirty.
    private boolean onFieldChange(ObservableOrderForm Model, int isLive) {
        // isLive carries the changed property's id here. Id 0 sets the whole-model bit 0x1, which
        // every text mask includes. Each other listed id sets one property bit; for example, id 1
        // sets 0x4, which only the 0x85 account mask tests, so only accountInput is rewritten.
        // Unlisted ids return false and mark nothing dirty.
        switch (isLive) {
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
            case 19: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 24: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 26: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving while views are
        // being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAccount = null;
        java.lang.String modelNickname = null;
        java.lang.String modelPhone = null;
        java.lang.String modelCode = null;
        RegisterListener listener = this.listener;
        ObservableOrderForm model = this.model;
        java.lang.String modelPassword = null;

        // 0xfd is every bit except 0x2, so a listener change alone reads no model values.
        if ((dirtyFlags & 0xfdL) != 0) {

            // Each getter runs only when its own property bit, the model bit 0x1 or the
            // full-rebind bit 0x80 is set. For example, dirtyFlags 0x8 passes only the 0x89 mask,
            // so only getPassword is called.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (model != null) {
                        modelAccount = model.getAccount();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        modelNickname = model.getNickname();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (model != null) {
                        modelPhone = model.getPhone();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        modelCode = model.getCode();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (model != null) {
                        modelPassword = model.getPassword();
                    }
            }
        }
        // When the model is null the strings stay null, so the field is given null text.
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, modelAccount);
        }
        // Watchers and click listeners are attached only on a full rebind. In this class 0x80 is
        // set only by invalidateAll, so setting a new model or listener does not reinstall them.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, accountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordWatcher);
            this.submitText.setOnClickListener(this.submitListener);
            TextViewBindingAdapter.setTextWatcher(this.nicknameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nicknameWatcher);
            this.registerButton.setOnClickListener(this.registerListener);
            this.sendCodeButton.setOnClickListener(this.sendCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeWatcher);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, modelPassword);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameInput, modelNickname);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, modelPhone);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, modelCode);
        }
    }

    /**
     * Dispatches on the source id given to each wrapper in the constructor; an unknown id does
     * nothing. When no listener is set the click is ignored. onSendCode and onRegister receive the
     * current model, which may be null, while onSubmit takes no arguments.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ObservableOrderForm model = this.model;
        boolean listenerJavaLangObjectNull = false;
        RegisterListener listener = this.listener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            switch(sourceId) {
                case 2: {
                    listener.onSubmit();
                    break;
                }
                case 1: {
                    listener.onSendCode(model);
                    break;
                }
                case 3: {
                    listener.onRegister(model);
                    break;
                }
            }
        }
    }
    /**
     * Registers the new model in local-field slot 0 so its property events reach onFieldChange,
     * then sets 0x1 so every text field is refreshed. 28 is the same id that setVariable accepts
     * for the model.
     */
    public void setModel(ObservableOrderForm Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which no mask in executeBindings acts on by itself; the new listener takes
     * effect at the next click. 2 is the id setVariable accepts for it.
     */
    public void setListener(RegisterListener listener) {

        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Returns true only for ids 28 and 2. A value of the wrong type fails the cast with
     * ClassCastException, and null passes through as a cleared variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setModel((ObservableOrderForm) variable);
        }
        else if (2 == variableId) {
            setListener((RegisterListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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

    /**
     * Replaces the flags instead of ORing into them. Pending property bits are not needed because
     * 0x80 is part of every text mask in executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
