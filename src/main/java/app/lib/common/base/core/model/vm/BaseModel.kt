package app.lib.common.base.core.model.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import app.cache.AppContext

/** The app's base view model: gives its models the application context. */
abstract class BaseModel : ViewModel() {
    fun appContext(): Context = AppContext.context
}
