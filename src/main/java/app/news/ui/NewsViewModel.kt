package app.news.ui

import app.base.ui.ApiViewModel

/**
 * 新闻页 ViewModel。
 */
class NewsViewModel : ApiViewModel()
