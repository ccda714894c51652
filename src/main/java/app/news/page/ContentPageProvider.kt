package app.news.page

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import app.news.model.NewsHeader

interface ContentPageProvider : IProvider {

    /**
     * 获取页面
     *
     * @param context      上下文
     * @param newsHeader 头信息
     * @return 页面供应者
     */
    fun getContentPage(
        context: Context,
        newsHeader: NewsHeader
    ): PageSource
}
