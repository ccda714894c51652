/*
 * Keeps a wallpaper detail fragment in step with its pager. Each selection stores the position in
 * the owner. An ImageInfo item then gets its view, title and content area bound, and any other
 * item hides the content area and pauses the player. When the pager settles on an ImageInfo item,
 * a one-shot layout listener scrolls the recycler view to the stored position and rebinds it.
 */
package app.media.gallery.preview

import android.view.View
import android.view.ViewTreeObserver
import lib.text.lookup.codec.TextLookup
import app.camera.image.LogProvider
import app.data.model.ImageInfo
import app.security.strings.crypt.StringDecryptor

internal class PageChangeListener internal constructor(private val owner: WallpaperDetailFragment) : app.wallpaper.list.pager.PageListener {
    override fun onSettled() {
        LogProvider.logger.log(StringDecryptor.decrypt(byteArrayOf(), 124))
        if (owner.items[owner.position] is ImageInfo) {
            // The scroll and bind wait for the next layout pass instead of running at once.
            owner.binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    owner.binding.recyclerView.scrollToPosition(owner.position)
                    LogProvider.logger.log(TextLookup.decode(byteArrayOf(), 237) + owner.position)
                    owner.bindItemView(owner.position)
                    // Removing itself keeps the action one-shot; otherwise every later layout
                    // would re-scroll and rebind.
                    owner.binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    override fun onPageSelected(position: kotlin.Int, isNext: kotlin.Boolean) {
        LogProvider.logger.log(TextLookup.decode(byteArrayOf(), 206) + position)
        // onSettled reads this stored position rather than taking one as an argument.
        owner.position = position
        when (owner.items[position]) {
            is ImageInfo -> {
                owner.binding.content.visibility = View.VISIBLE
                owner.bindItemView(position)
                owner.binding.title.text = (owner.items[position] as ImageInfo).description
                val itemInfo = owner.items[position]
                // Premium items get fixed content text and no play icon; only non-premium items
                // set up the video view.
                if ((itemInfo as ImageInfo).premium) {
                    owner.binding.content.setContentText(TextLookup.decode(byteArrayOf(), 235))
                    owner.binding.content.setPlayImgVisible(false)
                } else {
                    owner.setupVideoView()
                }
            }
            else -> {
                // INVISIBLE rather than GONE keeps the content area's layout space.
                owner.binding.content.visibility = View.INVISIBLE
                owner.player.pause()
            }
        }
    }

    override fun onPageScrolled(isNext: kotlin.Boolean, position: kotlin.Int) {
        LogProvider.logger.log(StringDecryptor.decrypt(byteArrayOf(), 182) + position)
    }
}
