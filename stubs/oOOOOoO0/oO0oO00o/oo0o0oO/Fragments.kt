// Stand-ins for androidx.fragment.app types under their renamed names (Kotlin callers only):
// oOo0o0oO_2 = Fragment, oOOOOo0 = FragmentManager.
package oOOOOoO0.oO0oO00o.oo0o0oO

typealias oOo0o0oO_2 = androidx.fragment.app.Fragment
typealias oOOOOo0 = androidx.fragment.app.FragmentManager
