package com.app.ad.model

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.media.model.AdConsumer
import com.drakeet.multitype.ItemViewBinder
import net.jalvovia.attribute.Kind

/** A list row that holds the ad of a slot, named by its key. */
class AdSlotItem(val key: String)

/**
 * The ad row of a list: asks for its slot's ad when bound and tells [consumer] how it went. The ad SDKs are stand-ins
 * that fill nothing, so the answer is no-fill ([Kind.FAILED]) and the row stays empty.
 */
class AdSlotDelegate(private val activity: Activity, private val consumer: AdConsumer<Kind>) :
    ItemViewBinder<AdSlotItem, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdSlotItem) = consumer.accept(Kind.FAILED)
}
