// Stand-in for androidx.lifecycle.LifecycleOwner under its renamed name (Kotlin callers only).
package ObserverRegistry.lifecycle

typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
