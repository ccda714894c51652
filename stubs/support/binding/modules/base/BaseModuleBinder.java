// Stands in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl under a second renamed name the
// tree uses (first in a mapper's dependency list, where the generated code names the adapters library): binds
// nothing and depends on nothing.
package support.binding.modules.base;

import support.binding.BindingComponent;

public class BaseModuleBinder extends BindingComponent {
}
