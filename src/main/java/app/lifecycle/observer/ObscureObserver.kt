package app.lifecycle.observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

// A lifecycle observer with default (empty) callbacks for each event.
typealias ObscureObserver = DefaultLifecycleObserver

fun Lifecycle.addObscureObserver(observer: LifecycleObserver) = addObserver(observer)

fun Lifecycle.removeObscureObserver(observer: LifecycleObserver) = removeObserver(observer)
