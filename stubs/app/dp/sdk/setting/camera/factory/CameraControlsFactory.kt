// Stands in for the content SDK's settings factory under its renamed name (not served): makes the settings model
// from parsed JSON.
package app.dp.sdk.setting.camera.factory

import app.dp.sdk.setting.camera.model.CameraControls
import org.json.JSONObject

object CameraControlsFactory {
    fun create(json: JSONObject): CameraControls? = CameraControls(json)
}
