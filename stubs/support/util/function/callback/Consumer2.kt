// Stand-in for io.reactivex.rxjava3.functions.Consumer of a Uri under its renamed name (Kotlin callers only).
package support.util.function.callback

typealias Consumer2 = io.reactivex.rxjava3.functions.Consumer<android.net.Uri>
