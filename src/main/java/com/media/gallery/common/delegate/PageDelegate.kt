package com.media.gallery.common.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.cache.overlay.DialogLauncher
import app.wallpaper.detail.adapter.Session
import com.drakeet.multitype.ItemViewBinder

/** A full-screen ad page of the wallpaper pager: asks the ad layer for the ad at [position] in the page. */
class PageDelegate(private val owner: Fragment, private val position: String) : ItemViewBinder<Page, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        Session(FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Page) {
        DialogLauncher.showPopup(position, holder.itemView as ViewGroup, owner) {}
    }
}
