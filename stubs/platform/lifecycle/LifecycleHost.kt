// Stands in for androidx.lifecycle.LifecycleOwner (served) under the renamed name its callers take.
package platform.lifecycle

typealias LifecycleHost = androidx.lifecycle.LifecycleOwner
