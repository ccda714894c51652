package app.quavilor.cutout

import app.ui.binding.base.BaseBindingFragment

/** The fragment's binding as its layout's binding class. */
@Suppress("UNCHECKED_CAST")
fun <B> BaseBindingFragment<*, *>.getBinding(): B = binding as B

/** The fragment's view model as its own class. */
@Suppress("UNCHECKED_CAST")
fun <V> BaseBindingFragment<*, *>.getViewModel(): V = viewModel as V
