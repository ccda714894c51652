// Stand-in for BRVAH's com.chad.library.adapter.base.BaseQuickAdapter under its renamed name.
package app.list.adapter

typealias ItemAdapter<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
