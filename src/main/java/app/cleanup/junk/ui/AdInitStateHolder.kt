package app.cleanup.junk.ui

import android.app.Activity
import android.content.Context
import android.view.View

/** The header's back button: closes the screen. */
class AdInitStateHolder(private val header: CleanupHeaderView, private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        (context as? Activity)?.finish()
    }
}
