/*
 * Zero-argument function object returning a new BaseScanStatusView each time it is invoked.
 */
package app.clean.dialog

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object ItemFactory : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return BaseScanStatusView()
    }
}
