// Stands in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl under the renamed name the tree
// uses: the mapper of a library without layouts, so it binds nothing and depends on nothing.
package ObserverRegistry.databinding.library.adapters;

import ObserverRegistry.databinding.BindingComponent;

public class LibraryBinderMapper extends BindingComponent {
}
