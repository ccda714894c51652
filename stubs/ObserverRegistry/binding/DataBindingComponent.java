// Stands in for androidx.databinding.DataBindingComponent under the renamed name the tree uses.
package ObserverRegistry.binding;

public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
