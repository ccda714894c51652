package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.text.codec.core.StringDecoder
import core.res.lottery.values.ColorRes
import com.alibaba.android.arouter.launcher.ARouter as Router
import core.ui.kit.base.common.activity.CoreBaseActivity

@Route(path = "/lottery/main")
class LotteryMainActivity : CoreBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Router.getInstance().inject(this)

        val color = ContextCompat.getColor(this, ColorRes.color_lottery_main)
        window.statusBarColor = color

        val coverFragment: Fragment = Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 122))
            .navigation() as Fragment

        val fm = supportFragmentManager
        fm.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .replace(android.R.id.content, coverFragment, coverFragment.javaClass.simpleName)
            .commit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initData() {
    }
}
