/*
 * Contract for building a view for an item descriptor inside a given parent.
 */
package app.binding.listener

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ui.model.ItemDescriptor

interface ViewCreator {
    fun createView(context: Context, parent: ViewGroup, descriptor: ItemDescriptor): View
}
