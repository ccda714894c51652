package net.cyvandroidpm.dectspower.zx

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command: does the host's part under Robolectric and no more. Without `-Droute`, it starts the
 * launcher activity through the manifest's Application, lets the user's agreement be given as a tap would,
 * and lets the clock run until the launcher hands on, then starts the screen it asked for. With
 * `-Droute=/path`, it opens that screen through ARouter. It saves `target/screen.png` and prints the visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    @Test
    fun launch() {
        val route = System.getProperty("route").orEmpty()
        // The app's crash handler ends the process on an uncaught throwable (as on a device): say where first.
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            println("$route stops on ${thread.name}: $e at ${where(e)}")
            appHandler?.uncaughtException(thread, e)
        }
        val activity = if (route.isEmpty()) startLauncher() else runCatching { open(route) }.getOrElse {
            println("$route stops: $it at ${where(it)}")
            null
        }
        activity?.let(::show)
    }

    /** The innermost frame of the app's own code (or of its stand-ins) that the throwable passed. */
    private fun where(e: Throwable) = e.stackTrace.firstOrNull { f ->
        listOf("java.", "kotlin.", "android.", "androidx.", "com.android.", "com.alibaba.", "org.robolectric.").none(f.className::startsWith)
    }

    /** Null when the screen handed on to stops in onCreate; the launcher's screen is shown by then. */
    private fun startLauncher(): Activity? {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = start(intent)
        println("started ${activity.javaClass.name}")
        (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.let {
            printTexts(it.window!!.decorView)
            it.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        // The splash times its progress by the wall clock, so real time runs along with the looper's.
        for (tenth in 1..600) {
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            if (next != null) {
                println("after ${(tenth - 1) / 10.0} s ${activity.javaClass.name} starts ${next.component?.className}")
                show(activity)
                activity = runCatching { start(next) }.getOrElse {
                    println("${next.component?.className} stops in onCreate: $it at ${it.stackTrace.firstOrNull()}")
                    return null
                }
                break
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
        return activity
    }

    private fun open(route: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        return when (val target = ARouter.getInstance().build(route).navigation()) {
            is Fragment -> Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
                it.supportFragmentManager.beginTransaction().add(android.R.id.content, target).commitNow()
            }
            else -> start(shadowOf(app).nextStartedActivity ?: error("$route opened nothing"))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun show(activity: Activity) {
        runCatching { ShadowLooper.idleMainLooper() }.onFailure { println("stops: $it at ${where(it)}"); ShadowLooper.idleMainLooper() }
        val root = activity.window.decorView
        println("screen ${activity.javaClass.name}:")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen-${activity.javaClass.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot ${file.path}")
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
