/*
 * Robolectric tests of AqmActivity's agreement dialog, run through a subclass that counts
 * acceptances and hand-ons. Accepting hands on once and finishes the screen. The test then expects
 * a second start to show no dialog yet still accept and hand on. Declining finishes the screen
 * with neither count raised.
 */
package core.app.base.activity

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import net.cyvandroidpm.dectspower.zx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AqmActivityTest {

    class Screen : AqmActivity() {
        var accepted = 0
        var handedOn = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that it applies to what the base class
            // inflates, the dialog included.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onSetup(savedInstanceState: Bundle?) = Unit
        override fun onAgreementAccepted() {
            accepted++
            proceed()
        }

        /**
         * Returns 0; the tests read only the counter.
         */
        override fun navigateNext(): Int {
            handedOn++
            return 0
        }
    }

    private fun start() = Robolectric.buildActivity(Screen::class.java).setup().get()

    private fun tap(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        // Idling the main looper runs the work the click posted, so the asserts see its effects.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun agreementIsAskedOnceThenTheScreenHandsOnAndCloses() {
        val first = start()
        assertEquals(0, first.accepted)
        tap(DialogInterface.BUTTON_POSITIVE)
        assertEquals(1, first.handedOn)
        assertTrue(first.isFinishing)

        // Clears the first run's dialog, so the null check below sees only dialogs from the second
        // start.
        ShadowDialog.reset()
        val second = start()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(1, second.accepted)
        assertEquals(1, second.handedOn)
    }

    @Test
    fun decliningClosesWithoutHandingOn() {
        val screen = start()
        tap(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(0, screen.accepted)
        assertEquals(0, screen.handedOn)
        assertTrue(screen.isFinishing)
    }
}
