package app.cooldown

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.cooldown.model.CoolDownViewModel
import app.cooldown.model.NetworkCheckFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoolDownTest {
    @Test
    fun coolDownStepsLowerTheTemperature() {
        val model = ViewModelProvider(ViewModelStore(), NetworkCheckFactory()).get(CoolDownViewModel::class.java)
        val start = model.progress.value!!
        assertTrue(start in 24..48)
        val steps = model.getTaskData().items!!
        assertEquals(3, steps.size)
        runBlocking { steps.forEach { assertTrue(it.handler()) } }
        assertEquals((start * 0.85f).toInt(), model.progress.value)
    }
}
