// Stand-in for AppCompat's AppCompatActivity (androidx.appcompat.app, served) under its renamed name (Kotlin callers only).
package oOOOOoO0.oOOo0Oo.oOOOOoO0

typealias oOOOOoO0_2 = androidx.appcompat.app.AppCompatActivity
