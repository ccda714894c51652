/*
 * Activity at route "/photo/gallery" that shows two titled tabs over a ViewPager2 filled by
 * GalleryPagerAdapter. initView makes the window draw under the status bar and into a display
 * cutout. onCreate inflates the binding, adds dividers to the tab strip, registers
 * GalleryTabListener and links tabs to pages through TabLayoutMediator. The back button and each
 * onResume send events through both EventDispatcher and Notifier.
 */
package app.photo.gallery

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route

import app.cache.throttle.EventDispatcher
import ui.base.BaseActivity
import app.protect.calls.codec.bridge.MethodBridge as ReflectInvoker
import app.util.text.codec.core.StringDecoder
import lib.module.common.photo.R
import app.gallery.adapter2.PagerFragmentAdapter as GalleryPagerAdapter
import app.ui.binding2.TabsBinding as PhotoActivityGalleryBinding
import app.notify.Notifier
import lib.module.common.util.display.ScreenUtils
import com.google.android.material.tabs.TabLayoutMediator as TabMediator

import support.binding.BindingInflater
import support.text.codec.decode.TextLookupStringDecoder

@Route(path = "/photo/gallery")
class GalleryActivity : BaseActivity() {

    /**
     * The flags are set first through the reflective bridge and then by assigning
     * decorView.systemUiVisibility; that assignment writes the whole flag value, replacing
     * whatever the decor view held before.
     */
    override fun initView() {
        window.run {
            // Lay the content out behind the status bar
            val view = ReflectInvoker.invokeForView(byteArrayOf(), 228, this, 0)
            ReflectInvoker.invokeWithInt(
                byteArrayOf(), 201, view,
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            )
            // Short-edges cutout mode exists only from API 28. Reassigning attributes sends the
            // changed params back through setAttributes so the window applies them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        // Dark status bar icons on a light background
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (BindingInflater.setContentView(
            this,
            R.layout.photo_activity_gallery
        ) as PhotoActivityGalleryBinding).run {
            val tabLayout = tabLayout
            val viewPager2 = viewPager
            // The adapter must be set before TabMediator.attach() runs, because attach throws
            // IllegalStateException when the ViewPager2 has no adapter.
            viewPager2.adapter = GalleryPagerAdapter(this@GalleryActivity)

            (tabLayout.getChildAt(0) as LinearLayout).run {
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                dividerDrawable = ContextCompat.getDrawable(
                    this@GalleryActivity,
                    R.drawable.photo_tab_divider_vertical
                )
                dividerPadding = ScreenUtils.dp2px(12f)
            }
            // Register the tab listener only once
            GalleryTabListener().run {
                tabLayout.removeOnTabSelectedListener(this)
                tabLayout.addOnTabSelectedListener(this)
            }
            // The adapter's item count sets the number of tabs. Position 0 gets the photo title,
            // position 1 gets the model picture title, and any other position gets null text.
            TabMediator(
                tabLayout,
                viewPager2,
                TabMediator.TabConfigurationStrategy { tabChoose, position ->
                    tabChoose.setText(
                        when (position) {
                            0 -> getString(R.string.photo_title)
                            1 -> getString(R.string.model_picture_title)
                            else -> {
                                null
                            }
                        }
                    )
                }).attach()
            // Before closing, the back button sends one event to EventDispatcher and one to
            // Notifier.
            backButton.setOnClickListener {
                EventDispatcher.instance.dispatch(TextLookupStringDecoder.decode(byteArrayOf(), 37))
                Notifier.dispatch(StringDecoder.decode(byteArrayOf(), 202))
                finish()
            }
        }
    }

    /**
     * This runs on every return to the foreground, not only on first start, so the events repeat
     * each time.
     */
    override fun onResume() {
        super.onResume()
        EventDispatcher.instance.dispatch(TextLookupStringDecoder.decode(byteArrayOf(), 162))
        Notifier.dispatch(TextLookupStringDecoder.decode(byteArrayOf(), 214))
    }

}
