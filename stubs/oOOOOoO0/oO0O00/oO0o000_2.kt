// Stands in for androidx.lifecycle.LifecycleOwner under its renamed name (a resource request's host).
package oOOOOoO0.oO0O00

typealias oO0o000_2 = androidx.lifecycle.LifecycleOwner
