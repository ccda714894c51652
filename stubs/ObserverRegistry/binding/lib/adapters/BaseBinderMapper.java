// Stands in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl under a second renamed name the
// tree uses: the mapper of a library without layouts, so it binds nothing and depends on nothing.
package ObserverRegistry.binding.lib.adapters;

import ObserverRegistry.binding.BindingComponent;

public class BaseBinderMapper extends BindingComponent {
}
