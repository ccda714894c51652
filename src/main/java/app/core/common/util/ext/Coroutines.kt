package app.core.common.util.ext

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

object Coroutines {

    // Lifecycle observers may only be added on the main thread: hand the call over to it when needed.
    fun Lifecycle.addLifecycleObserver(observer: LifecycleObserver) {
        if (Looper.myLooper() == Looper.getMainLooper()) addObserver(observer)
        else Handler(Looper.getMainLooper()).post { addObserver(observer) }
    }
}
