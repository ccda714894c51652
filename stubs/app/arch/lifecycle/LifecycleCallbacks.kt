// Stands in for androidx.lifecycle.DefaultLifecycleObserver under the renamed name the tree uses.
package app.arch.lifecycle

typealias LifecycleCallbacks = androidx.lifecycle.DefaultLifecycleObserver
