/*
 * Base for the news ad adapters in this package. Each adapter inflates its own layout and returns
 * a holder that maps binding fields through the getter hooks. The views list then gathers
 * whichever of those views the holder supplies.
 */
package app.news.ad.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.log.AdLogger.createLazy
import app.ui.base.BaseBindingAdapter
import ui.model.Constants
import kotlin.jvm.internal.Intrinsics
import lib.binding.BaseBinding
import app.util.text.codec.core.StringDecoder

abstract class BaseAdAdapter : BaseBindingAdapter<Constants>() {

    /**
     * Holder generic over its binding type. Subclasses override only the getters their layout has,
     * and the others keep returning null.
     */
    abstract class BaseAdViewHolder<DB : BaseBinding>(view: View) :
        BindingViewHolder<DB>(view) {

        open fun getTitleView(): TextView? {
            return null
        }

        /**
         * Every holder must override this one, although it may still return null.
         */
        abstract fun getContainerView(): ViewGroup?

        open fun getSubtitleView(): TextView? {
            return null
        }

        open fun getImageView(): ImageView? {
            return null
        }

        override fun bind(item: Any?) {
            item as Constants
            // 所需的 lateinit 属性从未赋值，这里总是抛出异常
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(byteArrayOf(), 155))
        }

        /**
         * The list is filled in the fixed order container, subtitle, title, image, and null views
         * are skipped. A holder that maps only a container yields a one-element list.
         */
        val views = createLazy {
            val list = arrayListOf<View>()
            getContainerView()?.let {
                list.add(it)
            }
            getSubtitleView()?.let {
                list.add(it)
            }
            getTitleView()?.let {
                list.add(it)
            }
            getImageView()?.let {
                list.add(it)
            }
            list
        }
    }
}
