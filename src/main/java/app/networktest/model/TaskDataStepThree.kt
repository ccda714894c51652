/*
 * Waits 200 ms without blocking the thread, then sets packetLossLiveData to 100 and reports
 * success.
 */
package app.networktest.model

import kotlinx.coroutines.delay

class TaskDataStepThree(private val viewModel: NetworkTestViewModel) {
    suspend fun run(): Boolean {
        delay(200)
        viewModel.packetLossLiveData.value = 100f
        return true
    }
}
