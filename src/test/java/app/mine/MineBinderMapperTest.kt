package app.mine

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.feature.mine.databinding.impl.MineFragmentMineBinding
import app.feature.mine.databinding.impl.MineItemMenuBinding
import net.cyvandroidpm.dectspower.zx.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MineBinderMapperTest {
    @Test
    fun theMineLayoutsInflateToTheirBindingsThroughTheRootMapper() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val home = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.mine_fragment_mine, null, false)
        val item = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.mine_item_menu, null, false)
        assertTrue(home is MineFragmentMineBinding && item is MineItemMenuBinding)
    }
}
