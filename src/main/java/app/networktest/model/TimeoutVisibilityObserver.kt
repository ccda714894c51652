/*
 * Observes a value and, depending on the flag check, shows the cover's oOOOOo0 view or else hides
 * o0oOo.
 */
package app.networktest.model

import android.view.View
import androidx.lifecycle.Observer
import app.text.format.runtime.AdUtils
import app.networktest.model.NetworkTestFragment as CameraControls

class TimeoutVisibilityObserver<T>(val controls: CameraControls) : Observer<T> {

    override fun onChanged(value: T) {
        // A value that is not a Boolean fails the Boolean? cast with ClassCastException.
        if(AdUtils.checkFlag(byteArrayOf(),140,value as Boolean?)) {
            CameraControls.binding(controls).cover.oOOOOo0.visibility = View.VISIBLE
        } else {
            // o0oOo hides only while oOOOOo0 is showing; oOOOOo0 stays unchanged.
            if (CameraControls.binding(controls).cover.oOOOOo0.visibility == View.VISIBLE) {
                CameraControls.binding(controls).cover.o0oOo.visibility =  View.INVISIBLE
            }
        }
    }
}
