// Stands in for the data binding library's R.id under the renamed name the tree uses.
package ObserverRegistry.binding.lib;

public final class BindingIds {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
