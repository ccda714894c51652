package app.pipe.sense.web

import android.webkit.ValueCallback

/** Receives the result of the script the controller runs once a page has loaded; nothing reads it. */
class ScriptResultCallback(val controller: WebViewController) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {}
}
