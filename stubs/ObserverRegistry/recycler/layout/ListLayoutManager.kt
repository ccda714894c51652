// Stand-in for androidx.recyclerview.widget.LinearLayoutManager under its renamed name (Kotlin callers only).
package ObserverRegistry.recycler.layout

typealias ListLayoutManager = androidx.recyclerview.widget.LinearLayoutManager
