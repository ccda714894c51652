// Stand-in for androidx.lifecycle.LifecycleOwner under its renamed name (Kotlin callers only).
package ObserverRegistry.live

typealias DownloadState = androidx.lifecycle.LifecycleOwner
