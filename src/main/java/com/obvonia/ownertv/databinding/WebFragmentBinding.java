/*
 * Binds the fragment_web layout and exposes its progress line and its WebView, which sit under a
 * LinearLayout root. Callers inflate through DataBindingUtil, which builds the binding and so runs
 * the constructor's view lookup. bind does the same for a view that is already inflated, after
 * checking its tag. There are no variables, so the rebind cycle only tracks one dirty bit.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.ui.view.MyProgressLine;

public class WebFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below; the constructor uses it to place id-only views into their
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MyProgressLine myProgress;
    public final WebView myWebview;
    private final LinearLayout mboundView0;
    private long dirtyFlags = -1;

    static {
        // The progress line takes slot 1 and the WebView slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.my_progress, 1);
        sViewsWithIds.put(R.id.my_webview, 2);
    }

    public WebFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots hold the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the compiler's tag from the root so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        this.myProgress = (MyProgressLine) bindings[1];
        this.myWebview = (WebView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind; executeBindings then clears the flag
        // without touching any view.
        invalidateAll();
    }

    /**
     * Delegates using the default component from DataBindingUtil.
     */
    public static WebFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WebFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding; the cast assumes that the
        // binding it returns for fragment_web is this class. When attachToRoot is true, the
        // inflated view is added to root.
        return (WebFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_web, root, attachToRoot, bindingComponent);
    }

    public static WebFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with no tag, fails here with a
        // RuntimeException.
        if (!"layout/fragment_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebFragmentBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending bit; with no expressions in the layout there is nothing to write
        // to the views.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are defined, so nothing is ever set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1l;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 local fields), so no
        // change is ever reported.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}
