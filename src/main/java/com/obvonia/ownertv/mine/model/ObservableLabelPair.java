/*
 * Holds a label and a hint for binding. Each setter stores its value first and then notifies that
 * field's own property id, so bound views re-read the new value.
 */
package com.obvonia.ownertv.mine.model;

import android.databinding.BaseObservable;

/**
 * Label and hint of the auth screen's two inputs; each change notifies its property id.
 */
public class ObservableLabelPair extends BaseObservable {

    private String label;
    private String hint;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(1);
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(5);
    }
}
