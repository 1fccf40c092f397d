// Stands in for android.databinding.InverseBindingListener of the data-binding runtime (com.android.databinding:library).
package android.databinding;

public interface InverseBindingListener {
    /** Called when a two-way bound view attribute changed, so the binding writes it back to the model. */
    void onChange();
}
