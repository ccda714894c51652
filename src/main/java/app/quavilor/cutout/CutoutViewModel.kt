/*
 * Resolves a route path through ARouter and reports the outcome as an ApiResult: code 0 carrying
 * the fragment, or code 1 carrying a message.
 */
package app.quavilor.cutout

import android.content.Context
import androidx.fragment.app.Fragment
import app.media.model.AdConsumer
import app.media.model.ApiResult
import app.ui.binding.base.BaseViewModel
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.text.helper.outline.TextHelpers

class CutoutViewModel : BaseViewModel() {

    // Resolves the routed fragment and hands it, or an error result, to the consumer
    fun loadFragment(context: Context, path: String, consumer: AdConsumer<ApiResult<Fragment>>) {
        val target = Router.getInstance().build(path).navigation(context)
        // Any non-Fragment result, null included, takes the failure branch.
        val fragment = target as? Fragment
        val result = if (fragment != null) {
            ApiResult(0, oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 178), fragment)
        } else {
            val builder = StringBuilder()
            // The failure message builder receives the requested path alongside decoded text.
            TextHelpers.appendDecoded(byteArrayOf(), 244, builder, path)
            val message = TextHelpers.appendDecodedAndBuild(byteArrayOf(), 123, builder)
            ApiResult<Fragment>(1, message)
        }
        // The consumer is called synchronously on the calling thread.
        consumer.accept(result)
    }
}
