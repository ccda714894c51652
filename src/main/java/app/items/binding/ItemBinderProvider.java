package app.items.binding;

import ObserverRegistry.binding.BindingComponent;

/** Binder mapper of a module whose layouts this program doesn't hold: it maps none. */
public class ItemBinderProvider extends BindingComponent {
}
