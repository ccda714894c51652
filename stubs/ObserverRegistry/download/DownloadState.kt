// Stand-in for androidx.lifecycle.LifecycleOwner under its renamed name (Kotlin callers only).
package ObserverRegistry.download

typealias DownloadState = androidx.lifecycle.LifecycleOwner
