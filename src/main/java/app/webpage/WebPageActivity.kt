/*
 * Shows a web page as two WebFragment instances obtained from ARouter by path, one in the toolbar
 * container and one in the content container. onCreate goes on only when SharedStore holds a
 * WebRouter.WebRequest under the lookup key, which it then stores again under a second key;
 * otherwise the activity finishes before adding any fragment. File upload results come back
 * through onActivityResult, which hands the chosen Uri, or null, to the callback kept in
 * WebViewController and then clears it.
 */
package app.webpage

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.base.ui.core.common.store.SharedStore as Holder
import ui.base.BaseActivity
import app.core.base.lib.common.component.WebFragment
import lib.feature.pipe.web.R
import app.pipe.sense.web.WebRouter
import app.pipe.sense.web.WebViewController as WebViewModel

/***
 * 说明：网页容器页面
 */
@Route(path = "/pipe/page/web")
class WebPageActivity : BaseActivity() {

    override fun initContentView() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    //工具条容器
    private val _toolbarContainer: Int = R.id.toolbarContainer
    // 网站内容容器
    private val _webContainer: Int = R.id.webContainer

    /**
     * Built lazily with NewInstanceFactory, so WebViewController needs a no-argument constructor.
     * It is scoped to this activity, so any lookup with this activity as owner gets the same
     * requestCode and filePathCallback.
     */
    private val webVM: WebViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val key = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 164)
        val info: Any? = Holder.instance!!.get(key)
        if(info is WebRouter.WebRequest){
            Holder.instance!!.set(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 236), info) // 拷贝到新的key
        }else{
            finish()
            return
        }
        // 获取fragment
        val toolbarWebFrg: WebFragment =
            ARouter.getInstance().build(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 220)).navigation() as WebFragment
        val mainWebFrg: WebFragment =
            ARouter.getInstance().build(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 162)).navigation() as WebFragment


        addFragment(toolbarWebFrg, _toolbarContainer)
        addFragment(mainWebFrg, _webContainer)

    }

    // 添加fragment
    private fun addFragment(fragment: WebFragment, containerViewId:Int){
        val fm = supportFragmentManager
        fm.commit{
            add(containerViewId, fragment, null)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(resultCode){
            Activity.RESULT_OK ->{
                // 上传文件
                if(requestCode == webVM.requestCode){
                    webVM.filePathCallback?.let {
                        // Only the single Uri in data.data is forwarded, wrapped in a one-element
                        // array; a null Intent or a null Uri sends null.
                        val result = if (data == null || resultCode != RESULT_OK) null else data.data
                        it.onReceiveValue(result?.let { uri -> arrayOf(uri) })
                    }
                    // Cleared after delivery so a later result cannot answer the same callback
                    // twice.
                    webVM.filePathCallback = null
                }
            }
            // A cancel answers with null whatever the requestCode was.
            Activity.RESULT_CANCELED -> {
                // 上传文件
                webVM.filePathCallback?.onReceiveValue(null)
                webVM.filePathCallback = null
            }
        }
    }

}
