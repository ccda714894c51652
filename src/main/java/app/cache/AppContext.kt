/*
 * Holds the Application, which must be assigned before context or app is read.
 */
package app.cache

import android.app.Application
import android.content.Context

object AppContext {
    lateinit var application: Application

    val context: Context get() = application

    val app: Application get() = application

    val instance: AppContext get() = this
}
