package app.ktx.lifecycle.owner.binding.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Binds [observer] to this lifecycle: it follows its events until the lifecycle ends. */
fun Lifecycle.bindObserver(observer: LifecycleObserver) = addObserver(observer)
