package app.news.single

import app.model2.StringPair
import kotlin.coroutines.Continuation

/** The block a further page's load runs in: loads the next news page of [news] in [viewModel]. */
class LoadNewsBlock(
    private val refresh: Boolean,
    private val viewModel: NewsViewModel,
    private val news: StringPair?,
    completion: Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadNews(refresh, news)
}
