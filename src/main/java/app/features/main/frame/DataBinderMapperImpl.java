package app.features.main.frame;

import support.binding.BindingComponent;

/** Binder mapper of a module whose layouts this program doesn't hold: it maps none. */
public class DataBinderMapperImpl extends BindingComponent {
}
