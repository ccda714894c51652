/*
 * Binds CacheKey items to looping Lottie views in the magic_item_home layout. Each item's type
 * ordinal selects both an animation and its image assets folder, and taps on the Lottie view are
 * reported as child clicks.
 */
package app.magic.home.adapter

import android.animation.ValueAnimator
import app.cache.bitmap.CacheKey
import app.magic.binding.R
import com.airbnb.lottie.RenamedLottieAnimationView as LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MagicHomeProvider(datas: MutableList<CacheKey>) :
    BaseQuickAdapter<CacheKey, BaseViewHolder>(
        R.layout.magic_item_home,
        datas
    ){
    init {
        // Registering the id here lets the adapter's child-click listener receive taps on the
        // animation view rather than only on the whole row.
        addChildClickViewIds(R.id.itemLottieView)
    }
    override fun convert(holder: BaseViewHolder, item: CacheKey) {
        val lottieView = holder.getView<LottieAnimationView>(R.id.itemLottieView)
        // The animation and its assets folder are set as a pair for each ordinal. Ordinals above 3
        // skip both, so a recycled holder keeps the animation it last showed.
        when (item.type.ordinal) {
            0 -> {
                lottieView.setAnimation(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 19))
                lottieView.imageAssetsFolder = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 137)
            }

            1 -> {
                lottieView.setAnimation(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 110))
                lottieView.imageAssetsFolder = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 109)
            }

            2 -> {
                lottieView.setAnimation(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 14))
                lottieView.imageAssetsFolder = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 88)
            }

            3 -> {
                lottieView.setAnimation(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 123))
                lottieView.imageAssetsFolder = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 49)
            }
        }
        // Set before oO0oo() so every bound view loops without end.
        lottieView.repeatCount =
            ValueAnimator.INFINITE
        lottieView.oO0oo()
    }
}
