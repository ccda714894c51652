/*
 * On click, takes the host's current selection and records a string. It then shows a cleanup
 * confirm fragment bound to a copy of that selection, whose listener deletes the same copied
 * items.
 */
package app.cleanup.databinding

import android.view.View
import app.cleanup.confirm.CleanupConfirmFragment
import app.gallery.entity.RecycledItem
import app.storage3.StringStore
import core.text.StringCodec
import app.gallery.recycled.RecycledGalleryActivity
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class ListActionClickListener(
    private val host: RecycledGalleryActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val list = RecycledGalleryActivity.selectList(host)
        StringStore.save(oO0O00o.oO0oOO00(byteArrayOf(), 85))
        // A separate copy keeps the dialog and the deleter on one fixed list, even if the host's
        // selection changes later.
        val copy = ArrayList<RecycledItem>()
        copy.addAll(list)
        val fragment = CleanupConfirmFragment()
        fragment.bind(copy, oO0O00o.oO0oOO00(byteArrayOf(), 222))
        fragment.setListener(ItemDeleter(copy))
        fragment.show(host.supportFragmentManager, StringCodec.decode(byteArrayOf(), 254))
    }
}
