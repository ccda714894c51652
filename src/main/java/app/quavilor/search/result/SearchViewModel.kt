package app.quavilor.search.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import app.base.common.lib.shared.model.ScaleItem
import oOOOOoO0.oO0O00.ooOOo0

/** The search screen's shared state: the keyword of the search box, read by the result page, and the hot words. */
class SearchViewModel : ViewModel() {
    val keyword = MutableLiveData<CharSequence>()

    /** The hot words with the state of their loading (`SearchResultsFetcher` keeps at most ten). */
    val hotwords = ooOOo0<ScaleItem<List<SearchKeyItem>>>()

    /** The hot word the news home's search box shows: the first one loaded; no hot word loaded is a failure. */
    val hotwordsSource: LiveData<ScaleItem<SearchKeyItem>> = Transformations.map(hotwords) {
        val first = it.value?.firstOrNull()
        if (it.isSuccess && first != null) ScaleItem.ScaleItemStateAlt(first)
        else ScaleItem.ScaleItemState((it as? ScaleItem.ScaleItemState)?.message ?: "", null)
    }

    /** The hot-word list from the search server. No request for it stands in the tree and its address would be a
     * hidden string, so none comes. */
    fun fetchHotwords(): List<SearchKeyItem>? = null
}
