// Stand-in for Gson's com.google.gson.annotations.SerializedName under its renamed name (Kotlin callers only).
package o0Oo00o0.oo0Oo00o.oo0o0oO.oO0O00o

typealias o00o0O = com.google.gson.annotations.SerializedName
