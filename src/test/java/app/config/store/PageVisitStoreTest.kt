package app.config.store

import app.prefs3.PreferenceStore
import app.widget.holder.PageVisitRecorder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PageVisitStoreTest {

    @Test
    fun visitedPagesAreStoredOnceEachAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        PageVisitRecorder(3).record()
        PageVisitRecorder(3).record()
        PageVisitRecorder(5).record()
        // the list went to the app's preferences as JSON (its key is hidden, so it is ""), and reads back
        assertTrue(PreferenceStore.getPreferences(app).getString("", "")!!.isNotEmpty())
        val items = ConfigStore().loadConfig()?.items.orEmpty()
        // a page already in the list is not added again
        assertEquals(listOf(3, 5), items.map { it.priority })
        assertTrue(items.all { (it.count ?: 0L) > 0L })
    }
}
