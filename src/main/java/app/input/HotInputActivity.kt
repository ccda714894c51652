/*
 * Search-input screen that opens ready for typing and hands typed queries on to the news screen.
 * restoreState runs the setup: it finishes every other activity the tracker lists, schedules the
 * keyboard, hides both action bars, lets the window draw edge to edge, and pre-fills the input
 * from an intent extra. bindData attaches submit, editor-action and exit listener objects, each
 * given this activity. submitSearch builds a path from the current text and opens NewsActivity
 * only when that path is non-empty.
 */
package app.input

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.news.NewsActivity
import app.databinding.ActivityTracker
import app.image.config.DefaultCacheName
import app.base.ui.DefaultApiViewModel
import app.ui.base.BaseActivity
import com.news.feature.hot.R
import app.ui.item.binding.TabHolder as NewsActivityHotInputBinding
import ads.cpu.feed.DpSdkInitializer
import app.news.hot.ExitClickListener
import app.news.hot.SearchEditorListener
import app.news.hot.ShowKeyboardRunnable
import app.news.hot.SubmitClickListener
import com.qq.e.base.IBase
import app.text.codec.bytes.decoder.ByteTextDecoder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class HotInputActivity : BaseActivity<DefaultApiViewModel, NewsActivityHotInputBinding>(), IBase {

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            ByteTextDecoder.decode(byteArrayOf(), 110)
        }
    }

    /**
     * Created with no Looper argument, so it posts to the looper of the thread building the
     * activity, normally the main thread.
     */
    private val handler = Handler()
    @JvmName("binding0") fun getBinding() = binding

    override fun getLayoutId(): Int {
        return R.layout.news_activity_hot_input
    }

    override fun createViewModel(): DefaultApiViewModel {
        return ViewModelProvider(this).get(DefaultApiViewModel::class.java)
    }

    override fun setupListeners()  {

    }

    /**
     * Returns whether navigation happened: a null or empty path from buildPath shows a toast and
     * returns false, any other path starts NewsActivity and returns true.
     */
    fun submitSearch(): Boolean {
        val searchText = getBinding().searchInput.text.toString()
        val path = DpSdkInitializer.buildPath(searchText)
        if (path.isNullOrEmpty()) {
            Toast.makeText(this, oO0O00o.oO0oOO00(byteArrayOf(), 60), Toast.LENGTH_SHORT).show()
            return false
        }else{
            NewsActivity.startActivity(this, searchText, path, 2, null)
            return true
        }
    }

    override fun restoreState(bundle: Bundle?) {
        // 关闭其他已打开的页面
        for (activity in ActivityTracker.instance.createdActivities) {
            if (this != activity) {
                activity.finish()
            }
        }

        // Posted rather than run directly, so the keyboard task runs at least 500 ms after this
        // setup, not during it.
        handler.postDelayed(ShowKeyboardRunnable(this), 500)
        actionBar?.hide()
        supportActionBar?.hide()

        with(window) {
            //全面屏显示
            setStatusBarColor(Color.TRANSPARENT)
            // These flags let content lay out under the status bar, which is why its colour is set
            // transparent just above.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            // 适配刘海屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Assigning the attributes back is what pushes the changed cutout mode to the
                // window.
                attributes = params
            }
        }

        // Falls back to an empty string when the intent or the extra is missing, so setText and
        // setSelection below never get null.
        val hot = intent?.getStringExtra(ByteTextDecoder.decode(byteArrayOf(), 129)) ?: ""
        DefaultCacheName.instance.info(
            ByteTextDecoder.decode(byteArrayOf(), 234),
            oO0O00o.oO0oOO00(byteArrayOf(), 24) + hot
        )
        getBinding().searchInput.setText(hot)

        // 设置选中最后
        getBinding().searchInput.setSelection(getBinding().searchInput.text?.length ?: 0)
    }

    override fun bindData() {
        getBinding().submitButton.setOnClickListener(SubmitClickListener(this))
        getBinding().searchInput.setOnEditorActionListener(SearchEditorListener(this))
        getBinding().exitButton.setOnClickListener(ExitClickListener(this))
    }
}
