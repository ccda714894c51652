package app.router.thing

import com.alibaba.android.arouter.facade.template.IProvider

/** Service, found by its route, told the address of a web page once it has been read far enough. */
interface ThingHandler : IProvider {
    fun doThings(url: String)
}
