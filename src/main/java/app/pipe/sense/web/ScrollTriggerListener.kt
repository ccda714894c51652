/*
 * Watches a view's vertical scroll and, once the offset reaches two thirds of the screen height,
 * looks up a ThingHandler through ServiceLocator and passes it the fragment's url. It then sets
 * the fragment's backPressedFlag, which also makes later scroll events return early.
 */
package app.pipe.sense.web

import android.view.View
import app.router.ServiceLocator
import app.router.thing.ThingHandler
import app.text.decode.core.common.Victor
import me.jessyan.autosize.utils.ScreenUtils

class ScrollTriggerListener(fragment: WebFragment) :
        View.OnScrollChangeListener
{
    val fragment: WebFragment

    init {
        this.fragment = fragment
    }

    // Fires once, after the page has scrolled two thirds of the screen height
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    )
    {
        if (fragment.backPressedFlag.get()) return
        // Index 1 of the screen size is the height, and the multiplication happens before the
        // integer division. For example, a height of 1920 gives 1920 * 2 / 3 = 1280, so any
        // scrollY of 1280 or more triggers.
        if (scrollY >= ScreenUtils.getScreenSize(
                        fragment.activity
                )[1] *
                        2 / 3
        ) {
            val interactor: ThingHandler? =
                    ServiceLocator.getService(
                            Victor.decode(byteArrayOf(), 49)
                    ) as ThingHandler?
            if (interactor != null) {
                interactor.doThings(fragment.url);
            }
            // The flag is set even when no handler is registered, so a missing service never
            // causes repeated lookups.
            fragment.backPressedFlag.set(true)
        }
    }
}
