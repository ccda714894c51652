/*
 * Suspends the caller until the camera controls report a step.
 */
package app.runner

import app.camera.step.api.base.controls.CameraControls

class StepRunnerCoroutine(
    private val cameraControls: CameraControls,
) {
    suspend fun run() {
        cameraControls.awaitStep()
    }
}
