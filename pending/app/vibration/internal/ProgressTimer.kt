/*
 * Turns each countdown tick into a progress step for the wrapped VibrationController, updating its
 * repeatCount, startTimeMs and restartStep and passing the step to stateListener; on finish it
 * calls cancelAction, then reset(true).
 */
package app.vibration.internal

import android.os.CountDownTimer
import android.util.Log
import app.util.text.codec.core.StringDecoder

internal class ProgressTimer(
    private val state: VibrationController,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) = with(state) {
        repeatCount += 1
        val totalTime = repeatCount
        startTimeMs = millisUntilFinished
        val newStep = ((totalTime / 100f) * 100).toInt()
        // In state 2 the step is added to currentStep and capped at 100 (80 + 30 gives 100);
        // otherwise it is the tick count.
        restartStep = if (getStateRef() == 2) {
            val nextStep = currentStep + newStep
            if (nextStep > 100) 100 else nextStep
        } else {
            newStep
        }
        Log.d(
            StringDecoder.decode(
                byteArrayOf(), 135
            ), StringDecoder.decode(
                byteArrayOf(), 112
            ) + getStateRef() + StringDecoder.decode(
                byteArrayOf(), 143
            ) + restartStep
        )
        stateListener(restartStep)
    }

    override fun onFinish() = with(state) {
        cancelAction()
        reset(true)
    }
}
