package com.common.ktx.lifecycle.scope.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Adds [observer] to this lifecycle. */
fun Lifecycle.observe(observer: LifecycleObserver) = addObserver(observer)
