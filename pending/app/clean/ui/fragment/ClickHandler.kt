/*
 * Handles a tap on a clean target. It stores the target's owner in a shared WebFragmentHolder and
 * navigates through Router, passing the target type and the view model's mode. For target types 2,
 * 3 and 4 it also saves a preference entry whose key depends on the type and whose value depends
 * on the mode.
 */
package app.clean.ui.fragment

import app.model3.CleanTarget
import app.prefs2.PrefsWriter
import app.route.core.nav.launcher.Router
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.web.bridge.data.cache.holder.WebFragmentHolder
import app.util.text.codec.core.StringDecoder
import kotlin.jvm.internal.Lambda

class ClickHandler(
    @JvmField val viewModel: CoverViewModel
) : Lambda<Unit>(1), Function1<CleanTarget, Unit> {
    override fun invoke(target: CleanTarget) {
        // The shared holder is created on the first tap and reused afterwards; target.owner must
        // be non-null or the !! throws before navigation starts.
        if (WebFragmentHolder.sharedHolder == null)
            WebFragmentHolder.sharedHolder = WebFragmentHolder(null)
        WebFragmentHolder.sharedHolder!!.store(ByteTextDecoder.decode(byteArrayOf(),63), target.owner!!)
        Router.instance()
            .build(StringDecoder.decode(byteArrayOf(),194))
            .withInt(StringDecoder.decode(byteArrayOf(),247), target.type)
            .withInt(ByteTextDecoder.decode(byteArrayOf(),235),viewModel.mode)
            .navigation()
        // Types other than 2, 3 and 4 save nothing. In each saved case, modes 2 and 4 have their
        // own values and every other mode shares one.
        when(target.type) {
            4->PrefsWriter.saveEntry(StringDecoder.decode(byteArrayOf(),89),
                when(viewModel.mode) {
                    2->ByteTextDecoder.decode(byteArrayOf(), 114)
                    4->ByteTextDecoder.decode(byteArrayOf(), 48)
                    else -> StringDecoder.decode(byteArrayOf(), 65)
                }
            )
            3->PrefsWriter.saveEntry(ByteTextDecoder.decode(byteArrayOf(),86),
                when(viewModel.mode) {
                    2->ByteTextDecoder.decode(byteArrayOf(), 114)
                    4->ByteTextDecoder.decode(byteArrayOf(), 48)
                    else -> StringDecoder.decode(byteArrayOf(), 65)
                }
            )
            2->PrefsWriter.saveEntry(StringDecoder.decode(byteArrayOf(),102),
                when(viewModel.mode) {
                    2->ByteTextDecoder.decode(byteArrayOf(), 114)
                    4->ByteTextDecoder.decode(byteArrayOf(), 48)
                    else -> StringDecoder.decode(byteArrayOf(), 65)
                }
            )
        }
    }
}
