package app.permission.guide

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import core.app.main.R
import app.ui.animation.AnimationOverlay
import ui.base.BaseActivity
import ad.security.strings.cipher.core.StringCipher
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

// 权限引导图页面
@Route(path = "/rp/main/guide")
class PermissionGuideActivity : BaseActivity() {

    private val animationHelper by lazy { AnimationOverlay() }

    private var guideView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.run {
            this@PermissionGuideActivity.setContentView(R.layout.dialog_r_permission_guide)
        }

        intent.getStringExtra(oO0O00o.oO0oOO00(byteArrayOf(), 137))!!

        val appName = resources.getText(R.string.app_name)
        findViewById<TextView>(R.id.desc).text =
            "${oO0O00o.oO0oOO00(byteArrayOf(), 122)}$appName${StringCipher.decode(byteArrayOf(), 54)}"

        findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.close).setOnClickListener {
            finish()
        }

        val rootView = findViewById<ConstraintLayout>(R.id.root_layout)
        val openLayout = findViewById<LinearLayout>(R.id.open)

        // Offsets are given in dp and converted to px; the last argument is passed as is
        if (openLayout.isLaidOut && !openLayout.isLayoutRequested) {
            animationHelper.removeFromParent(guideView)
            guideView = animationHelper.showAnimation(
                rootView, openLayout,
                (Resources.getSystem().displayMetrics.density * -50.0f + 0.5f).toInt(),
                (Resources.getSystem().displayMetrics.density * 5.0f + 0.5f).toInt(),
                100.0f
            )
        } else {
            openLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    animationHelper.removeFromParent(guideView)
                    guideView = animationHelper.showAnimation(
                        rootView, openLayout,
                        (Resources.getSystem().displayMetrics.density * -50.0f + 0.5f).toInt(),
                        (Resources.getSystem().displayMetrics.density * 5.0f + 0.5f).toInt(),
                        100.0f
                    )
                }
            })
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        animationHelper.removeFromParent(guideView)
        guideView = null
    }

    // 实现抽象方法
    override fun initView() {

    }
}
