package app.network.source

import app.ads.config.AdConfig
import app.ads.config.ActionReport as AdsProfile
import app.network.model.ApiResponse
import app.network.model.SyncTrigger

/**
 * Network data access for the profile, the settings and the sync triggers.
 */
interface RemoteDataSource {

    /**
     * Gets the raw profile wrapper.
     */
    suspend fun fetchProfile(): ApiResponse<AdsProfile>?

    /**
     * Saves the profile.
     */
    suspend fun saveProfile(response: ApiResponse<AdsProfile>): Boolean

    /**
     * Saves the settings.
     */
    suspend fun saveSettings(response: ApiResponse<AdConfig>): Boolean

    /**
     * Gets the raw config wrapper.
     */
    suspend fun fetchSettings(): ApiResponse<AdConfig>

    /**
     * Gets the list of sync triggers.
     */
    suspend fun fetchItemList(): ApiResponse<List<SyncTrigger>>

    suspend fun refreshProfile(): ApiResponse<AdsProfile>

    fun getExpiryMillis(): Long

    suspend fun fetchConfig(): ApiResponse<AdConfig>?

}
