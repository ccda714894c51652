package app.toolbar

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import lqd.f.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.guard.reflect.dispatch.HiddenCalls as ReflectCalls
import app.lifecycle2.LayoutRes
import app.lifecycle2.open.databinding.ActivityContainerTitleBinding as ContainerTitleBinding

@Route(path = "/open/activity/container_title")
class ToolbarContainerActivity : ContainerActivity() {

    lateinit var binding: ContainerTitleBinding

    override fun getContentViewId(): Int {
        return binding.container.id
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding =
            DataBindingUtil.setContentView(this, LayoutRes.open_activity_container_title)

        val view: View = ReflectCalls.callForView(byteArrayOf(), 228, window, 0)
        ReflectCalls.callWithInt(byteArrayOf(), 201, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.toolbarLayout.toolbar.setTitle(title)
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.toolbarLayout.toolbar.setTitle(titleId)
    }
}
