package app.media.gallery.preview

import android.view.View
import android.view.ViewTreeObserver
import lib.text.lookup.codec.TextLookup
import app.camera.image.LogProvider
import app.data.model.ImageInfo
import app.security.strings.crypt.StringDecryptor

internal class PageChangeListener internal constructor(private val owner: WallpaperDetailFragment) : app.wallpaper.list.pager.PageListener {
    override fun onSettled() {
        LogProvider.logger().log(StringDecryptor.decrypt(byteArrayOf(), 124))
        if (owner.items[owner.position] is ImageInfo) {
            owner.binding.recycler.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    owner.binding.recycler.scrollToPosition(owner.position)
                    LogProvider.logger().log(TextLookup.decode(byteArrayOf(), 237) + owner.position)
                    WallpaperDetailFragment.bindItemView(owner, owner.position)
                    owner.binding.recycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    override fun onPageSelected(position: kotlin.Int, isNext: kotlin.Boolean) {
        LogProvider.logger().log(TextLookup.decode(byteArrayOf(), 206) + position)
        owner.position = position
        when (owner.items[position]) {
            is ImageInfo -> {
                owner.binding.playView.visibility = View.VISIBLE
                WallpaperDetailFragment.bindItemView(owner, position)
                owner.binding.title.text = (owner.items[position] as ImageInfo).description
                val itemInfo = owner.items[position]
                if ((itemInfo as ImageInfo).premium) {
                    owner.binding.playView.setPlayText(TextLookup.decode(byteArrayOf(), 235))
                    owner.binding.playView.setPlayImgVisible(false)
                } else {
                    owner.updatePlayButton()
                }
            }
            else -> {
                owner.binding.playView.visibility = View.INVISIBLE
                owner.viewModel.release()
            }
        }
    }

    override fun onPageScrolled(isNext: kotlin.Boolean, position: kotlin.Int) {
        LogProvider.logger().log(StringDecryptor.decrypt(byteArrayOf(), 182) + position)
    }
}
