// Stands in for the content SDK's settings model under its renamed name (not served): the settings read from the
// remote config, and their version.
package app.dp.sdk.setting.camera.model

import org.json.JSONObject

class CameraControls(val settings: JSONObject) {
    val version: String get() = settings.optString("version")
}
