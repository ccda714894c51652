/*
 * Turns a tap on a recycled-list row into a routed navigation: the tapped item and the fragment's
 * key are packed into a Bundle and handed to ARouter.
 */
package app.cleanup.databinding

import android.os.Bundle
import android.view.View
import app.gallery.entity.RecycledItem
import app.cleanup.adapter.RecycledAdapter.OnItemClickListener
import app.cleanup.databinding.SelectionFragment as RecycleFragment
import app.util.text.codec.core.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

internal class ItemClickListener(private val fragment: RecycleFragment) : OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        // Any item type other than RecycledItem throws ClassCastException here.
        val recycledItem = item as RecycledItem
        val bundle = Bundle()
        bundle.putParcelable(StringDecoder.decode(byteArrayOf(), 75), recycledItem)
        bundle.putString(StringDecoder.decode(byteArrayOf(), 120), RecycleFragment.getKey(fragment))

        // The whole bundle travels as one extra under its own key, and navigation() starts the
        // route with no result callback.
        ARouter.getInstance().build(oO0O00o.oO0oOO00(byteArrayOf(), 77))
            .withBundle(oO0O00o.oO0oOO00(byteArrayOf(), 32), bundle)
            .navigation()
    }
}
