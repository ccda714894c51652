/*
 * Single-method interface for a no-argument completion callback, usable as a lambda.
 */
package app.router

fun  interface  Callback2 {
   fun onDone()
}
