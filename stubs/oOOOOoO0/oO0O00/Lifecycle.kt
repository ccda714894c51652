// Stand-ins for androidx.lifecycle types under their renamed names (Kotlin callers only):
// oO0o000_2 = LifecycleOwner, O0o0o = ViewModel.
package oOOOOoO0.oO0O00

typealias oO0o000_2 = androidx.lifecycle.LifecycleOwner
typealias O0o0o = androidx.lifecycle.ViewModel
