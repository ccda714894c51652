/*
 * Forwards image requests to a replaceable ImageViewLoader held in the inherited value, so callers
 * share one instance while the real loader is plugged in separately. Every public entry point ends
 * in load or loadNoCache. Both read the delegate and return false when none is set, logging the
 * miss. loadImage takes the caching path, and loadStatic goes through loadInternal to loadNoCache.
 * Both convenience methods reuse the placeholder as the fallback drawable.
 */
package app.image.loader

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.api.manager.ValueHolder
import app.media.model.AdConsumer

/**
 * 第三方图片加载器封装
 *
 */
class ImageLoader : ValueHolder<ImageViewLoader>(), ImageViewLoader {

    companion object {

        val instance: ImageLoader by lazy { ImageLoader() }
    }

    /**
     * 获取实际的图片加载器,未设置时记录日志并返回 null
     */
    private fun getDelegate(callback: AdConsumer<*>? = null): ImageViewLoader? {
        // Reads the delegate once so that the null check and the returned loader are the same
        // value.
        val loader = value
        if (loader == null) {
            // Logs through DefaultLoaderName when no delegate has been set.
            DefaultLoaderName.info(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 250),
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 80)
            )
            return null
        }
        return loader
    }

    override fun load(
        imageView: ImageView,
        model: Any,
        placeholderResId: Int,
        fallbackResId: Int,
        errorResId: Int,
        radius: Int
    ): Boolean {
        // Without a delegate the call returns false and leaves the view untouched. Otherwise the
        // delegate's own result is returned.
        val loader = getDelegate()?: return false
        return loader.load(
            imageView,
            model,
            placeholderResId,
            fallbackResId,
            errorResId,
            radius
        )
    }

    /**
     * 加载图片
     */
    fun loadImage(
        imageView: ImageView,
        model: Any,
        placeholderResId: Int = 0,
        errorResId: Int = 0,
        radius: Int = 0
    ): Boolean {
        // The placeholder is passed as the fallback too. For example, loadImage(view, url, 5, 7)
        // becomes load(view, url, 5, 5, 7, 0). Defaults of 0 are passed through unchanged.
        return load(
            imageView,
            model,
            placeholderResId,
            placeholderResId,
            errorResId,
            radius
        )
    }

    /**
     * 加载图片
     * @param imageView
     * @param placeholderResId
     * @param errorResId
     * @param radius
     */
    private fun loadInternal(
        imageView: ImageView,
        model: Any,
        placeholderResId: Int,
        errorResId: Int,
        radius: Int
    ): Boolean {
        // Duplicates the placeholder into the fallback slot, just as loadImage does on the caching
        // path.
        return loadNoCache(
            imageView,
            model,
            placeholderResId,
            placeholderResId,
            errorResId,
            radius
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    // 直接加载静态图

    fun loadStatic(
        imageView: ImageView,
        model: Any,
        @DrawableRes
        placeholderResId: Int = 0,
        @DrawableRes
        errorResId: Int = 0,
        radius: Int = 0
    ): Boolean {
        // Static loads always take the no-cache path.
        return loadInternal(
            imageView,
            model,
            placeholderResId,
            errorResId,
            radius
        )
    }
    ///////////////////////////////////////////////////////////////

    /**
     * 加载图片,不做本地缓存
     */
    override fun loadNoCache(
        imageView: ImageView,
        model: Any,
        placeholderResId: Int,
        fallbackResId: Int,
        errorResId: Int,
        radius: Int
    ): Boolean {
        val loader = getDelegate()?: return false
        return loader.loadNoCache(
            imageView,
            model,
            placeholderResId,
            fallbackResId,
            errorResId,
            radius
        )
    }

}
