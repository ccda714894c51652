package app.vibration.internal

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Periodically vibrates the device using the applications vibrator instance
 */
class VibrationController(context: Context) : DefaultLifecycleObserver {
    // Startup and vibration
    private val vibrator: Vibrator =
        context.getSystemService(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 72)) as Vibrator

    // State and timer
    private var requestedState: Int by StateObserver(
        initialValue = -1,
        self = this
    )
    private var patternState = -1

    // Callbacks
    var startAction: () -> Unit = { }
    var stopAction: () -> Unit = { }
    var timeoutAction: () -> Unit = { }
    var cancelAction: () -> Unit = { }
    var stateListener: (Int) -> Unit = IgnoreIndexAction

    // Internal timing fields
    private var timeoutMs: Long = 20_000
    private var startTimeMs = 0L
    private var pulseTimer: CountDownTimer? = null

    // Counters
    private var currentStep = 0
    private var restartStep = 0
    private var repeatCount = 0

    // region Lifecycle

    override fun onCreate(owner: LifecycleOwner) {
        reset(false)
    }

    // endregion Lifecycle

    /**
     * Reset State
     * @param silent when false, the stop callback is invoked after resetting
     */
    fun reset(silent: Boolean) {
        patternState = 3
        timeoutMs = 20_000
        startTimeMs = 0L

        restartStep = 0
        repeatCount = 0
        currentStep = 0

        stopVibration()
        if (!silent) stopAction()
    }

    fun setState(state: Int) {
        requestedState = state
    }

    fun advanceState() {
        when (patternState) {
            0 -> {
                setState(1)
            }

            1 -> {
                setState(2)
            }

            2 -> {
                setState(1)
            }

            3, -1 -> {
                setState(0)
            }
        }
    }

    /** The page's action button: starts, pauses or resumes the cycle. */
    fun release() = advanceState()

    /** Ends the cycle and resets it. */
    fun stop() = reset(false)

    /** A cycle the user asked for before: reset without telling the page, */
    fun joinedTime() = reset(true)

    /** then start it again. */
    fun joinWith() = advanceState()

    fun stopVibration() {
        vibrator.cancel()
        pulseTimer?.cancel()
        pulseTimer = null
    }

    fun vibratePattern(
        timings: LongArray,
        amplitudes: IntArray,
        repeat: Int,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = VibrationEffect.createWaveform(timings, amplitudes, repeat)
            vibrator.vibrate(effect)
        } else {
            // Deprecated API. Fall back to simple repeat pattern.
            @Suppress("DEPRECATION")
            vibrator.vibrate(longArrayOf(0, 1000), repeat)
        }
    }

    fun pulse() {
        vibratePattern(longArrayOf(0, 100), intArrayOf(255, 255), -1)
    }

    /** Starts the repeating vibration pattern.
     * @param timings Millisecond durations: alternating ON, OFF, ON, OFF ...
     * @param amplitudes Intensity per segment (0-255). 0 = silence.
     * @param repeat The index into `timings` to repeat from, or -1 for no repeat.
     */
    fun start(
        timings: LongArray = longArrayOf(0, 1000),
        amplitudes: IntArray = intArrayOf(255, 255),
        repeat: Int = 0
    ) {
        stopVibration()
        if (pulseTimer == null) {
            pulseTimer = ProgressTimer(
                controller = this,
                totalTime = timeoutMs,
                tickInterval = 200
            ).start()
        }
        startAction()
        vibratePattern(timings, amplitudes, repeat)
    }

    private object IgnoreIndexAction : (Int) -> Unit {
        override fun invoke(value: Int) {
        }
    }

    /**
     * A simple countdown timer for the vibrate state
     */
    private class ProgressTimer(
        private val controller: VibrationController,
        private val totalTime: Long,
        private val tickInterval: Long
    ) : CountDownTimer(totalTime, tickInterval) {

        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            controller.pulseTimer = null
            when (controller.patternState) {
                -1 -> {
                    controller.setState(0)
                }

                0 -> {
                    controller.setState(1)
                }

                1 -> {
                    controller.setState(2)
                }

                2 -> {
                    controller.setState(1)
                }

                3 -> {
                    controller.setState(0)
                }
            }
        }
    }

    /**
     * Listener for the vibrate state
     */
    private class StateObserver(
        initialValue: Int,
        private val self: VibrationController
    ) : ObservableProperty<Int>(initialValue) {

        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            self.patternState = newValue
            when (self.patternState) {
                -1 -> {
                }

                0 -> self.start()
                1 -> {
                    self.stopVibration()
                    self.currentStep = self.restartStep
                    self.timeoutAction()
                }

                2 -> {
                    self. timeoutMs = self.startTimeMs
                    self.repeatCount = 0
                    self.start()
                }

                3 -> {
                    self.reset(false)
                }
            }
        }
    }
}
