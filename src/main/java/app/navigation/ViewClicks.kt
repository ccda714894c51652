/*
 * Two overloads attach a throttled click handler through RxBinding. The view's clicks stream
 * passes through throttleFirst, and each click that gets through calls the handler with the view
 * itself.
 */
package app.navigation

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit

// Clicks within 500 ms of the last handled one are ignored.
fun View.setThrottledClickListener(onClick: View.OnClickListener) {
    // clicks() installs the view's click listener, replacing any set earlier; errors go to
    // RxJava's ON_ERROR_MISSING handler and completion does nothing.
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(
            { onClick.onClick(this) },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
}

/**
 * Same pipeline for a Kotlin lambda handler.
 */
fun View.setThrottledClickListener(onClick: (View) -> Unit) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(
            { onClick.invoke(this) },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
}
