/*
 * Dismisses the popup when a touch lands outside it, logging first; returning false leaves every
 * event to normal handling.
 */
package app.wallpaper.list.pager

import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.text.codec.runtime.impl.TextUtil
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class PopupTouchListener(val popup: ImagePopupWindow):View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action==MotionEvent.ACTION_OUTSIDE){
            Log.i(TextUtil.decode(byteArrayOf(), 104), oO0O00o.oO0oOO00(byteArrayOf(), 31))
            popup.dismiss()
        }
        return false
    }

}
