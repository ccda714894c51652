package app.envelopetest

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.antivirus.scenes.data.SortKey
import app.envelopetest.viewmodel.EnvelopeTestViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnvelopeTestModelTest {
    @Test
    fun eachEnvelopeAppIsTestedAndTheRunEndsAtFullProgress() {
        val model = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory()).get(EnvelopeTestViewModel::class.java)
        val list = List(3) { SortKey(0, "", "", -1) }
        model.pendingCount = list.size
        model.adLoaded = true
        list.indices.forEach { model.runTaskOfPosition(list, it) }
        val deadline = System.currentTimeMillis() + 10_000
        while (model.progress.value != 100 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(100, model.progress.value)
        // the ping command is built from each app's hidden name, so it runs nothing and every app reads as unreachable
        assertEquals(listOf(3, 3, 3), list.map { it.priority })
    }
}
