package app.platform.support.extensions.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Has the lifecycle tell [observer] of its events. */
fun Lifecycle.attachObserver(observer: LifecycleObserver) = addObserver(observer)
