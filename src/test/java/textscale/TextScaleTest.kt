package textscale

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import textscale.dialog.TextScaleDialog

@RunWith(RobolectricTestRunner::class)
class TextScaleTest {
    @Test
    fun theChosenTextSizeIsKeptAndShownWhenTheSettingOpensAgain() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val first = TextScaleDialog()
        first.show(host.supportFragmentManager, "scale")
        ShadowLooper.idleMainLooper()
        first.binding.seekBar.progress = 2
        assertTrue(first.binding.largeOption.isSelected)
        first.binding.confirmButton.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(2, oOOOOoO0.oOOo0Oo.oO0oO00o.oo0Oo00O.oOOo0Oo.oOOo0Oo().oO0O00o())
        val again = TextScaleDialog()
        again.show(host.supportFragmentManager, "scale2")
        ShadowLooper.idleMainLooper()
        assertEquals(2, again.binding.seekBar.progress)
        assertTrue(again.binding.largeOption.isSelected)
    }
}
