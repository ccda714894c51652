package app.cleanup

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.binding.SectionFactory
import app.cleanup.binding.databinding.FragmentSelectionBinding
import app.cleanup.header.DownloadStateView
import app.ui.databinding.HomeFragment
import app.ui.databinding.HomeFragment2
import app.ui.databinding.ScanStatusStyle
import app.antivirus.scenes.data.UpdateConfig
import app.widget.holder.ItemAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cleanup.confirm.CleanupConfirmFragment
import app.cleanup.dialog.SortTabView
import app.cleanup.databinding.ItemDeleter
import app.cleanup.dialog2.CleanupDialog
import app.cleanup.ui.CleanupSpinnerActivity
import app.gallery.entity.RecycledItem
import app.model3.Binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CleanupHomeTest {

    @Test
    fun confirmAndCleanDialogs() {
        // the manifest's spinner screen, started by its intent, lists its five entries
        val app = RuntimeEnvironment.getApplication()
        val spinner = Robolectric.buildActivity(CleanupSpinnerActivity::class.java,
            Intent(app, CleanupSpinnerActivity::class.java)).setup().get().spinner!!
        assertEquals(View.VISIBLE, spinner.visibility)
        assertEquals(5, spinner.adapter.count)

        // the recycle bin's confirm dialog, shown as the recycled list shows it, stops at a hidden colour
        val items = arrayListOf(RecycledItem(1, "/sdcard/DCIM/a.jpg", 0, "image/jpeg", 1024))
        val confirm = CleanupConfirmFragment().apply { bind(items, ""); setListener(ItemDeleter(items)) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val stop = runCatching { confirm.showNow(host.supportFragmentManager, "") }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == "android.graphics.Color" && it.methodName == "parseColor" })

        // the clean dialog: its positive button runs the confirm action and closes the dialog
        var cleaned = 0
        val dialog = CleanupDialog.newInstance(CleanupDialog.DialogArgs("", SpannableStringBuilder(), "", "",
            { cleaned++ }, {}))
        val host2 = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog.showNow(host2.supportFragmentManager, "")
        assertTrue(dialog.dialog!!.isShowing)
        dialog.binding.tvPositive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, cleaned)
        assertFalse(dialog.isAdded)

        // the clean pages' sort tab: its dropdown opens with the tab's entries; binding a row by its root's tag
        // stops there (each layout's tag is a hidden string, so the tag names no one layout)
        val entries = listOf(Binding("1", true) {}, Binding("2", false) {})
        val tab = SortTabView(host2).apply { setupWithTabLayout(SortTabView.TabItem("", entries)) }
        host2.setContentView(tab)
        tab.showDropdown()
        assertTrue(tab.dropdown!!.isShowing)
        assertEquals(entries, tab.dropdown!!.adapter.items)
        val rowStop = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()!!
        assertTrue(rowStop.stackTrace.any { it.className.endsWith("SortPopupWindow\$SortAdapter\$ViewHolder") })
    }

    @Test
    fun homeOpensByPathWithItsScanHeaderAndMenus() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = ARouter.getInstance().build("/v_cl/fragment/home").navigation() as HomeFragment2
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // the scan header: no storage access is granted, so it waits for it (state 1) with the normal background
        val header = home.childFragmentManager.fragments.single() as HomeFragment
        assertTrue(header.presenter is ScanStatusStyle)
        assertEquals((header.binding as FragmentSelectionBinding).headerContainer, header.presenter.view.parent)
        assertEquals(1, (header.presenter as DownloadStateView<*>).state)
        assertEquals(1, (header.viewModel as SectionFactory).viewModelLazy.value)
        // its button asks the system for storage access under a hidden permission name, which the system refuses
        (header.presenter as ScanStatusStyle).binding.tvTitle.performClick()
        val refused = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()!!
        assertTrue(refused is IllegalArgumentException && refused.stackTrace.any { it.className.startsWith("app.cleaner.feature.permission") })

        // the menus: three top entries, three banner entries, eleven bottom entries
        val lists = listOf(home.getTopBar(), home.getFooter(), home.getContentView()).map { it.getChildAt(0) as RecyclerView }
        assertEquals(listOf(3, 3, 11), lists.map { it.adapter!!.itemCount })

        // a bottom entry's tap opens its card (26), which stops choosing its recommendations at a hidden colour
        val entry = (lists[2].adapter as MultiTypeAdapter).types.getType<Any>(0).delegate as ItemAdapter
        val item = (lists[2].adapter as MultiTypeAdapter).items[0] as UpdateConfig
        assertEquals(26, item.type)
        val stop = runCatching { entry.itemClickListener!!.onItemClick(lists[2], 0, item) }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className.endsWith("CoolingFunctionCard") })
    }
}
