package app.camera.photo.ui

import app.ui.binding.base.BaseBindingFragment
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2

/** The page's binding, as the magnifier asks for it. */
fun <T : oOo0o0oO_2> BaseBindingFragment<T, *>.bindingOf(): T = binding
