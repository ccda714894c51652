package app.cleanup

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.media.DialogAlbumBinding
import app.cleanup.binding2.databinding.CleanupTencentCleanHeaderBinding
import app.cleanup.databinding.CleanupxDialogAlbumBinding
import app.cleanup.ui.common.databinding.FragmentPointBinding
import app.clean.cleanup.databinding.CleanupFragmentTencentCleanBinding
import app.ui.databinding.base.HomeMenuBindingBase
import net.cyvandroidpm.dectspower.zx.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CleanupMappersTest {

    @Test
    fun cleanupLayoutsComeBackAsTheirBindingsThroughTheRootMapperChain() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)

        // the app home mapper, which lists the cleanup ones
        val home = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.cleanup_fragment_home_vest, null, false)
        assertNotNull((home as HomeMenuBindingBase).recommendMenu)

        // CleanupDataBinderMapper, reached through BindingMapper
        val tencent = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.cleanup_fragment_tencent_clean, null, false)
        assertNotNull((tencent as CleanupFragmentTencentCleanBinding).mainView)
        val header = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.cleanup_tencent_clean_header, null, false)
        assertNotNull((header as CleanupTencentCleanHeaderBinding).header.toolbar)

        // CleanupDataMapper
        val album = CleanupxDialogAlbumBinding.inflate(inflater, null, false)
        assertTrue(album is DialogAlbumBinding)
        assertNotNull(album.recycler)

        // BindingMapper, as an activity sets its content
        val point = DataBindingUtil.setContentView<ViewDataBinding>(activity, R.layout.cleanup_fragment_point)
        assertNotNull((point as FragmentPointBinding).recyclerView)
    }
}
