/*
 * Runs the view model's delay test, then sets packetLossLiveData to 30 and reports success.
 */
package app.networktest.model

class TaskDataStepOne(private val viewModel: NetworkTestViewModel) {
    suspend fun run(): Boolean {
        viewModel.testNetDelay()
        viewModel.packetLossLiveData.value = 30f
        return true
    }
}
