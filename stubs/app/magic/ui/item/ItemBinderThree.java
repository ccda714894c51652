// Stands in for the binder mapper of a module whose sources are not in the first commit (listed by
// app.magic.binding.MagicDataBinderMapper): it binds none of its layouts and depends on nothing.
package app.magic.ui.item;

import ObserverRegistry.databinding.BindingComponent;

public class ItemBinderThree extends BindingComponent {
}
