package app.receiver

import android.content.Intent
import app.antivirus.scenes.model.CoolingFunctionCard
import app.antivirus.scenes.model.SpeedScenes
import app.clean.dialog.AdViewModel
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionReceiverTest {

    @Test
    fun broadcastSetsUpTheSpeedScene() {
        val app = RuntimeEnvironment.getApplication()
        // the receiver as the manifest registers it
        val receiver = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<ActionReceiver>().single()
        val before = AdViewModel.getInstance().lookup(27)
        // its actions are the package name with a hidden suffix (ActionReceiver.kt:31-46): all read as the package
        // name, so the first branch (flush, then the speed scene's setup) takes the broadcast
        val stop = runCatching { receiver.onReceive(app, Intent(app.packageName)) }.exceptionOrNull()
        val card = AdViewModel.getInstance().lookup(27)
        assertTrue(card is SpeedScenes)
        assertNotSame(before, card)
        // opening card 27 (SpeedScenes.onClean) chooses the cards to recommend, and the cooling card's info parses a hidden colour name
        assertTrue(stop!!.stackTrace.any { it.className == CoolingFunctionCard::class.java.name })
    }
}
