package app.lifecycle.observer

import androidx.lifecycle.LifecycleEventObserver

// A lifecycle observer told of each event through onStateChanged(source, event).
typealias AnimatorStateListener = LifecycleEventObserver
