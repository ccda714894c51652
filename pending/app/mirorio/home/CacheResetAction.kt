/*
 * Resets cached state and restarts an animation with the value it receives as sr. It first logs an
 * event, then clears an in-memory collection, makes a call with -1, and deletes a cache directory
 * obtained from the context. It then sets a randomly chosen image folder on the animation view,
 * assigns sr as the view's composition and calls a method on the view. Every view access goes
 * through owner.owner's binding.
 */
package app.mirorio.home

import app.mirorio.binding.MirorioBindingHolder
import app.cache.throttle.EventDispatcher
import kotlin.jvm.internal.Lambda

class CacheResetAction(val owner: ResetLambda) : Lambda<Unit>(1), (o0Oo00o0.oOOOoOO.oO0O00o.oOOOoOO) -> Unit {

    override fun invoke(sr: o0Oo00o0.oOOOoOO.oO0O00o.oOOOoOO) {
        // The event is logged before any cleanup, so it is recorded even if a later step throws.
        EventDispatcher.logEvent(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 195))

        //清理内存和disk
        val ctx = owner.owner.requireContext()
        kotlin.run {
            o0Oo00o0.oOOOoOO.oO0O00o.o0O0Oooo.oO0O00o_4.clear()

            o0Oo00o0.oOOOoOO.oO0O00o.oO00O00O.o0O0Oooo.oOOo0Oo.oO0O00o.o00o0O(-1)

            //移除缓存
            o0Oo00o0.oOOOoOO.oO0O00o.o00o0O.oOOo0Oo(ctx)/*本地缓存的文件目录*/.oOOo0Oo().let {
                // When the directory does not exist, no deletion is attempted.
                if (it.exists()) {
                    // Deletion goes one level deep: entries go before the directory because
                    // File.delete removes only an empty directory. Each entry in the directory is
                    // deleted once.
                    if (it.listFiles()?.isNotEmpty() == true) it.listFiles().forEach {
                        //先删除该目录下的文件
                        it.delete()
                    }
                    //再删除目录
                    it.delete()
                }
            }
        }

        Unit.let {
            owner.owner.viewModel()
            kotlin.run {
                // Pick one of the image folders at random for the animation
                when ((0..5).random()) {
                    0 -> {
                        owner.owner.binding<MirorioBindingHolder>().animationLayout.lottieView.imageAssetsFolder =
                            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 211)
                    }
                    1 -> {
                        owner.owner.binding<MirorioBindingHolder>().animationLayout.lottieView.imageAssetsFolder =
                            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 57)
                    }
                    2 -> {
                        owner.owner.binding<MirorioBindingHolder>().animationLayout.lottieView.imageAssetsFolder =
                            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 31)
                    }
                    3 -> {
                        owner.owner.binding<MirorioBindingHolder>().animationLayout.lottieView.imageAssetsFolder =
                            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 159)
                    }
                    4 -> {
                        owner.owner.binding<MirorioBindingHolder>().animationLayout.lottieView.imageAssetsFolder =
                            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 8)
                    }
                }
                // The folder is set first, then sr becomes the composition, and only then is the
                // view's method called, so that call acts on the new composition.
                owner.owner.binding<MirorioBindingHolder>().animationLayout.lottieView.composition =
                    sr
                owner.owner.binding<MirorioBindingHolder>().animationLayout.lottieView.oO0oo()
            }
        }
    }
}
