// Stands in for the content SDK's holder of the settings in force, under its renamed name (not served). With no SDK
// present, nothing replaces the empty settings it starts with.
package app.dp.sdk.setting.camera.holder

import app.dp.sdk.setting.camera.model.CameraControls
import org.json.JSONObject

object CameraControlsHolder {
    val instance = CameraControls(JSONObject())
}
