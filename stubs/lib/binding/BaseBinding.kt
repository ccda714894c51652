// Stands in for androidx.databinding.ViewDataBinding (databinding-runtime, not served; see stubs/androidx/databinding)
// under the renamed name its callers take.
package lib.binding

typealias BaseBinding = androidx.databinding.ViewDataBinding
