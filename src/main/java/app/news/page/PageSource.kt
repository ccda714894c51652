/*
 * Supplies one Bundle2 page on request; get may throw RuntimeException.
 */
package app.news.page

import ObserverRegistry.ui.page.Bundle2

interface PageSource {

    /**
     * 获取页面
     *
     * @return 返回的页面
     */
    @Throws(RuntimeException::class)
    fun get(): Bundle2
}
