package app.sdk.core.service.launch

/** A service started once the start-up SDK is initialised. */
interface LaunchService {
    suspend fun start()
}
