/*
 * Passes each non-null observed config response on as a non-forced gate check.
 */
package app.navigation

import ObserverRegistry.lifecycle.ChangeObserver
import app.network.model.ApiResponse
import app.network.model.PublicConfig

class NetworkChangeObserver(val gate: NetworkGate) : ChangeObserver<ApiResponse<PublicConfig>?> {
    override fun onChanged(response: ApiResponse<PublicConfig>?) {
        // Null responses trigger nothing.
        if (response != null) {
            // The check's Boolean result is dropped.
            gate.checkAndProceed(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 90))
        }
    }
}
