// Stand-in for ExoPlayer's com.google.android.exoplayer2.ui.StyledPlayerView under its renamed name (Kotlin callers only).
package o0Oo00o0.oo0Oo00o.oO0O00o.oO0O00o.oOOOoOO0

typealias oOOOOoO0_2 = com.google.android.exoplayer2.ui.StyledPlayerView
