/*
 * Holds ad code identifiers bound from configuration JSON. Each field's key comes from
 * SerializedName, imported as ConfigKey, and every id defaults to an empty string until Gson fills
 * it.
 */
package ads.settings

import com.google.gson.annotations.SerializedName as ConfigKey

class AdCodeConfig {
    @ConfigKey("interstitialCodeId")
    private var interstitialCodeId = ""

    @ConfigKey("preAdCodeId")
    private var preAdCodeId = ""

    @ConfigKey("excitingAdCodeId")
    private var excitingAdCodeId = ""

    @ConfigKey("bannerCodeId")
    private var bannerCodeId = ""

    @ConfigKey("minAdCodeId")
    private var minAdCodeId = ""

    @ConfigKey("sdkAppid")
    private var sdkAppid = ""
}
