// Stands in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl under the renamed name the tree
// uses: the mapper of a library without layouts, so it binds nothing and depends on nothing.
package support.binding.library.adapters;

import support.binding.BindingComponent;

public class DataBinderMapperImpl extends BindingComponent {
}
