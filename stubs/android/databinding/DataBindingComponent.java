// Stands in for android.databinding.DataBindingComponent, generated per app by the data-binding compiler; this app declares no binding-adapter instances.
package android.databinding;

public interface DataBindingComponent {
}
