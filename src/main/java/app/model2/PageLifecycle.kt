/*
 * Declares the lifecycle callbacks a page receives. Start, enter and pause get a Context with a
 * ResourceRef, bind and unbind get a PageInfo, and the rest take no page; the interface itself
 * enforces no call order.
 */
package app.model2

import android.content.Context
import net.jalvovia.attribute.ResourceRef

interface PageLifecycle {
    fun onCreate()

    fun onPageStart(context: Context, page: ResourceRef)

    fun onPageStop()

    fun onDestroy()

    fun onResume()

    fun onWindowFocus(hasFocus: Boolean)

    fun onPageEnter(context: Context, page: ResourceRef)

    fun onPagePause(context: Context, page: ResourceRef)

    fun onPageBind(context: Context, page: PageInfo)

    fun onPageUnbind(context: Context, page: PageInfo)
}
