package app.gdt.sdk

import android.content.Context
import app.model2.PageInfo
import app.model2.PageLifecycle
import net.jalvovia.attribute.ResourceRef

/** Hands the page events of the GDT content pages to the GDT ad SDK, which is not in this build: a plain stand-in. */
class GdtEventReporter : PageLifecycle {
    override fun onCreate() {}
    override fun onPageStart(context: Context, page: ResourceRef) {}
    override fun onPageStop() {}
    override fun onDestroy() {}
    override fun onResume() {}
    override fun onWindowFocus(hasFocus: Boolean) {}
    override fun onPageEnter(context: Context, page: ResourceRef) {}
    override fun onPagePause(context: Context, page: ResourceRef) {}
    override fun onPageBind(context: Context, page: PageInfo) {}
    override fun onPageUnbind(context: Context, page: PageInfo) {}
}
