package app.photo.camera

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import app.player.view.PlayerTextureView
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraPageTest {
    @Test
    fun cameraPageBindsTheCameraToItsPreviewAndItsShutterAsksTheRenderThreadForACapture() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val page = ARouter.getInstance().build("/photo/camera").navigation(app) as CameraFragment
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // the camera (a stand-in) is bound with its preview and analysis; the picture goes to a texture view
        assertTrue(CameraX.boundUseCases.any { it is Preview } && CameraX.boundUseCases.any { it is ImageAnalysis })
        val preview = page.requireBinding().cameraPreview
        assertTrue((0 until preview.childCount).any { preview.getChildAt(it) is PlayerTextureView })
        assertTrue(page.cameraThread.isAlive)

        page.requireBinding().captureButton.performClick()
        assertFalse(page.requireBinding().captureButton.isEnabled)
        assertTrue(synchronized(page.cameraThread.lock) { page.cameraThread.renderState.capturePending })
        host.finish()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
