/*
 * Holds an optional CameraControls list read by Gson from key q1 and a private label from r1;
 * hasItems is true only for a non-null, non-empty list.
 */
package ads.settings

import com.google.gson.annotations.SerializedName as ConfigKey

class ResultContainer {
    @ConfigKey("q1")
    var items: List<CameraControls>? = null
        private set

    @ConfigKey("r1")
    private var label: String = ""

    fun hasItems(): Boolean {
        return !items.isNullOrEmpty()
    }
}
