package lib.recycler.layout

typealias LinearLayoutManagerCompat = androidx.recyclerview.widget.LinearLayoutManager
