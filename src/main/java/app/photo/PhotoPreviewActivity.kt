package app.photo

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import ui.base.BaseActivity
import app.camera.image.AppCache
import app.photo.module.res.R
import app.protect.calls.codec.bridge.MethodBridge
import app.text.codec.runtime.impl.TextUtil
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.databinding.DataBindingUtil as BindingInflater
import androidx.fragment.app.Fragment as PageFragment
import lib.pages.host.PageTransaction
import lib.text.lookup.codec.TextLookup

@Route(path = "/photo/preview")
class PhotoPreviewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BindingInflater.setContentView<androidx.databinding.ViewDataBinding>(this, R.layout.photo_activity_camera_preview)

        AppCache.getInstance().kv.encode(
            TextLookup.get(byteArrayOf(), 217), true
        )
    }

    override fun initView() {
        val window: Window = getWindow()
        // hidden calls: fetch a view of the window and apply layout flags to it
        val view: View = MethodBridge.invokeForView(byteArrayOf(), 228, window, 0)
        MethodBridge.invokeOnView(
            byteArrayOf(),
            201,
            view,
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        getWindow().decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            )

        val preview = Router.getInstance()
            .build(TextUtil.get(byteArrayOf(), 105))
            .navigation()
        val res: PageFragment? = preview as? PageFragment
        if (res != null) {
            val transaction = PageTransaction(supportFragmentManager)
            // fade transition
            transaction.transition = 4099
            transaction.replace(R.id.view_fragment, res, res::class.java.simpleName)
            transaction.commit()
        }

    }
}
