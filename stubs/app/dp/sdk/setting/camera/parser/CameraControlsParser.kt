// Stands in for the content SDK's settings parser under its renamed name (not served): reads the settings JSON.
package app.dp.sdk.setting.camera.parser

import org.json.JSONObject

object CameraControlsParser {
    fun parse(json: String) = JSONObject(json)
}
