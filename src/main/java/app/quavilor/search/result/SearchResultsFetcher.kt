/*
 * Runs one hot-word load through the SearchViewModel held as repository and writes the outcome
 * back into that same object's hotwords holder, so the view model is both source and sink.
 */
package app.quavilor.search.result

import OO0o0O.o000oo0.o0Oo00o0_2
import app.base.common.lib.shared.model.ScaleItem
import kotlinx.coroutines.withContext
import oO0O00.oO0O00o.o0000O
import java.util.ArrayList

/**
 * 搜索热词请求
 */
class SearchResultsFetcher(private val repository: SearchViewModel) {

    /**
     * 在后台获取热词，最多保留前10条，成功后发布结果
     * 获取失败时，如果当前还没有成功的数据，则发布错误状态
     */
    suspend fun run() {
        val data = try {
            withContext(o0000O.o00o0O) {
                // A null or empty result falls through to the fallback value below, and a longer
                // list is cut: 15 words keep indices 0 to 9.
                repository.fetchHotwords()?.takeIf { it.isNotEmpty() }
                    ?.let { if (it.size > 10) it.subList(0, 10) else it }
                    ?: o0Oo00o0_2.OO0o0O(*arrayOf<SearchKeyItem>())
            }
        } catch (e: Exception) {
            // Any exception becomes null, which sends control to the failure branch instead of
            // propagating.
            null
        }
        if (data != null) {
            repository.hotwords.o0oOo(ScaleItem.ScaleItemStateAlt(o0Oo00o0_2.ooOoO0O(data)))
        } else if (repository.hotwords.oo0o0oO()?.isSuccess != true) {
            repository.hotwords.o0oOo(
                ScaleItem.ScaleItemState(
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 190),
                    ArrayList<SearchKeyItem>()
                )
            )
        }
    }
}
