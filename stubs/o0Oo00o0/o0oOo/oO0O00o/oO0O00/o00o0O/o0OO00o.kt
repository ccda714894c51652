// Stands in for Glide's RoundedCorners transformation under its renamed name.
package o0Oo00o0.o0oOo.oO0O00o.oO0O00.o00o0O

typealias o0OO00o = com.bumptech.glide.load.resource.bitmap.RoundedCorners
