// Stand-in for androidx.fragment.app.Fragment under its renamed name (Kotlin callers only).
package ObserverRegistry.ui.page

typealias Bundle2 = androidx.fragment.app.Fragment
