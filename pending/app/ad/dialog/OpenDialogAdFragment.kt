/*
 * Shows an ad in a full-screen, undimmed, immersive dialog and reports back to the caller when the
 * dialog goes away. newInstance must run first: it sets the arguments and the close listener,
 * which onCreateContent, onViewCreated and onDismiss read. onViewCreated decides whether to load
 * the ad. If it loads, it hands the container view to BannerLoader.show. If not, it sets result
 * code -2 and dismisses. Every dismissal passes through onDismiss, which sends one DISMISS value
 * to the listener and then drops it.
 */
package app.ad.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.ads.loader.BannerLoader
import ui.host.impl.ViewGroupHost
import ui.model.TypedValue2
import net.jalvovia.attribute.Kind
import net.jalvovia.attribute.ResourceRef
import app.media.model.AdConsumer
import com.app.core.R
import com.app.core.databinding.OpenDialogAdBinding
import app.crash.handler.DebugLog
import com.framework.ui.fragment.dialog.AbsWanderingFragment
import com.framework.ui.fragment.dialog.impl.ThemedDialog
import app.common.strings.core.StringBuilders
import app.util.text.codec.core.StringDecoder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/**
 * 全屏弹窗广告。
 * - 关闭时通过 [AdConsumer] 把结果回传给调用侧
 */
class OpenDialogAdFragment:
    AbsWanderingFragment()
{
    //region ==================== 内部类型 ====================


    data class Args(
        val url: String,
        val showClose: Boolean,
        val fullScreen: Boolean,
        val dismissOnTap: Boolean,
    ) {
        /**
         * Declared in the body rather than the constructor, so equals, hashCode and copy ignore
         * it; onDismiss uses it to choose which tag to report.
         */
        var loadOnStart: Boolean = false
    }


    //endregion

    //region ==================== 字段 ====================

    private lateinit var binding: OpenDialogAdBinding

    /**
     * Assigned only in newInstance and never read back from a Bundle, so any lifecycle call on an
     * instance not built by newInstance throws UninitializedPropertyAccessException.
     */
    private lateinit var args: Args

    /**
     * Nullable so that onDismiss can clear it, which limits delivery to at most one result per
     * assignment.
     */
    private var resultCallback: AdConsumer<TypedValue2<ResourceRef>>? = null

    //endregion


    //region ==================== Fragment 生命周期 ====================

    override fun onStarted() = Unit

    /**
     * A dim amount of 0 keeps whatever is behind the dialog at full brightness.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ThemedDialog(context, theme)
        val window = dialog.window
        if (window != null) {
            window.setDimAmount(0.0f)
        }
        return dialog
    }

    /**
     * The listener receives the ad URL wrapped in a ResourceRef with Kind.DISMISS, whatever caused
     * the dismissal, including the early dismiss in onViewCreated.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val callback = resultCallback
        if (callback != null) {
            val tag = if (args.loadOnStart) {
                StringDecoder.decode(byteArrayOf(), 66)
            } else {
                oO0O00o.oO0oOO00(byteArrayOf(), 91)
            }
            val ref = ResourceRef(args.url)
            callback.accept(TypedValue2(ref, Kind.DISMISS, tag))
        }
        resultCallback = null
    }

    override fun onCreateContent(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {

        // The tap overlay exists only when dismissOnTap is set; GONE also removes it from layout.
        binding = OpenDialogAdBinding.inflate(inflater, container, false, null)
        binding.apply {
            if (args.dismissOnTap) {
                overlay.visibility = View.VISIBLE
            } else {
                overlay.visibility = View.GONE
            }
        }

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val window = dialog?.window
        if (window != null) {
            val decorView = window.decorView
            // 1. 隐藏状态栏和导航栏，沉浸式全屏显示
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )
            // 2. 允许内容覆盖刘海屏区域（API 28+）
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                // The attributes are copied, changed and assigned back because setting the
                // window's attributes is what applies the change.
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            }
        }

        val adUrl = args.url
        val showClose = args.showClose
        // The ad is skipped when the URL is empty, or when showClose is false and BannerLoader
        // reports the URL unavailable. For example, a non-empty URL with showClose=false and
        // isAvailable=false leads to skip. With showClose=true the availability check is never
        // made.
        var shouldLoadAd = adUrl.isNotEmpty()

        val tag = oO0O00o.oO0oOO00(byteArrayOf(), 184)
        val builder = StringBuilder()
        StringBuilders.appendDecoded(byteArrayOf(), 172, builder, adUrl)
        DebugLog.d(tag, builder.append(oO0O00o.oO0oOO00(byteArrayOf(), 69)).append(showClose).toString())

        if (shouldLoadAd) {
            if (!showClose
                && !BannerLoader.getInstance().isAvailable(adUrl)
            ) {
                shouldLoadAd = false

                DebugLog.d(StringDecoder.decode(byteArrayOf(), 86), StringDecoder.decode(byteArrayOf(), 71))

                BannerLoader.getInstance().hasAd(adUrl)
            }
        } else {
            DebugLog.d(oO0O00o.oO0oOO00(byteArrayOf(), 113), StringDecoder.decode(byteArrayOf(), 215))
        }

        if (shouldLoadAd) {
            // Passes the binding's container wrapped in a ViewGroupHost, this fragment, and two
            // helpers that each receive this fragment.
            BannerLoader.getInstance().show(
                adUrl,
                ViewGroupHost(binding.ListEnclosedDivider),
                this,
                StateInitializer(this),
                ActionObserver(this),
            )
        } else {
            // Sets result code -2 for the skipped case; dismissAllowingStateLoss still runs
            // onDismiss, so the listener is called anyway.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // endregion

    // 实现抽象方法

    override fun getDialogWidth(): Int = -1

    /**
     * 49 is Gravity.TOP (48) combined with Gravity.CENTER_HORIZONTAL (1).
     */
    override fun getGravity(): Int = 49

    /**
     * -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, as for the width.
     */
    override fun getDialogHeight(): Int = -1

    override fun getWindowBackground(): Drawable {
        // A transparent background leaves the ad layout as the only visible content.
        return resources.getDrawable(android.R.color.transparent, null)!!
    }

    override fun getTheme(): Int = R.style.OpenThemeDialog_Full

    //endregion

    companion object Factory {
        init {
            oO0O00o.oO0oOO00(byteArrayOf(), 4)
        }

        fun newInstance(
            args: Args,
            closeListener : AdConsumer<TypedValue2<ResourceRef>>,
        ): OpenDialogAdFragment {

            // Fields are set directly on the new instance rather than through setArguments.
            return OpenDialogAdFragment().apply {
                this.args = args

                resultCallback = closeListener
            }
        }
    }

    /**
     * Adapts a consumer of Kind so it can serve as the close listener, forwarding only each
     * value's key.
     */
    class CallbackWrapper(
        private val callback: AdConsumer<Kind>,
    ): AdConsumer<TypedValue2<ResourceRef>> {

        override fun accept(data: TypedValue2<ResourceRef>) {
            this@CallbackWrapper.callback.accept(data.key)
        }
    }
}
