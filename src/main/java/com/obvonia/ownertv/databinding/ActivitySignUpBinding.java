/*
 * Binds the sign-up form layout, keeping typed references to its 17 named fields, radio buttons,
 * picture picker and submit button for the screen to read and fill directly. No variables are
 * declared: setVariable rejects every id, and executeBindings only clears mDirtyFlags. The
 * binding's work is therefore done once the constructor has looked up the views.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.ui.photopicker.show.AddPicLayout;

public class ActivitySignUpBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AddPicLayout addPicture;
    public final EditText age;
    public final TextView brandsName;
    public final RelativeLayout cardBrandLayout;
    public final EditText height;
    public final EditText intro;
    public final EditText job;
    private final LinearLayout root;
    public final EditText measurements;
    public final EditText nick;
    public final RadioButton sexFemale;
    public final RadioGroup sexGroup;
    public final RadioButton sexMale;
    public final Button submit;
    public final EditText telephone;
    public final EditText telephone2;
    public final TextView text;
    public final EditText weight;
    /**
     * Starts at -1 so a pending binding is reported until the first executeBindings. The
     * constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.nick, 1);
        sViewsWithIds.put(R.id.age, 2);
        sViewsWithIds.put(R.id.sexGroup, 3);
        sViewsWithIds.put(R.id.sex_male, 4);
        sViewsWithIds.put(R.id.sex_female, 5);
        sViewsWithIds.put(R.id.height, 6);
        sViewsWithIds.put(R.id.measurements, 7);
        sViewsWithIds.put(R.id.weight, 8);
        sViewsWithIds.put(R.id.job, 9);
        sViewsWithIds.put(R.id.card_brand_layout, 10);
        sViewsWithIds.put(R.id.text, 11);
        sViewsWithIds.put(R.id.brands_name, 12);
        sViewsWithIds.put(R.id.telephone, 13);
        sViewsWithIds.put(R.id.telephone2, 14);
        sViewsWithIds.put(R.id.addPicture, 15);
        sViewsWithIds.put(R.id.intro, 16);
        sViewsWithIds.put(R.id.submit, 17);
    }

    public ActivitySignUpBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // 18 slots: slot 0 is the root, found by its tag, and slots 1 to 17 are found through the
        // ids in sViewsWithIds.
        Object[] views = mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds);
        addPicture = (AddPicLayout) views[15];
        age = (EditText) views[2];
        brandsName = (TextView) views[12];
        cardBrandLayout = (RelativeLayout) views[10];
        height = (EditText) views[6];
        intro = (EditText) views[16];
        job = (EditText) views[9];
        root = (LinearLayout) views[0];
        // Only the root is found by tag, so only its tag is cleared after lookup.
        root.setTag(null);
        measurements = (EditText) views[7];
        nick = (EditText) views[1];
        sexFemale = (RadioButton) views[5];
        sexGroup = (RadioGroup) views[3];
        sexMale = (RadioButton) views[4];
        submit = (Button) views[17];
        telephone = (EditText) views[13];
        telephone2 = (EditText) views[14];
        text = (TextView) views[11];
        weight = (EditText) views[8];
        setRootTag(view);
        // Requests a first binding pass after every field is assigned. With no expressions, that
        // pass only clears the flags.
        invalidateAll();
    }

    public static ActivitySignUpBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view carrying any other tag, or none, makes this throw rather than cast views from
        // another layout.
        if (!"layout/activity_sign_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignUpBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int index) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and reset, but no bit selects any view update.
            long flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            // Returns true only between invalidateAll and the following executeBindings.
            if (this.mDirtyFlags == 0) {
                z = false;
            }
        }
        return z;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
