// Stand-in for androidx.lifecycle.ViewModel under its renamed name (Kotlin callers only).
package core.channel

typealias NavigatorDialog = androidx.lifecycle.ViewModel
