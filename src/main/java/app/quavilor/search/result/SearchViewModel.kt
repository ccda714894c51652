package app.quavilor.search.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The search screen's shared state: the keyword of the search box, read by the result page. */
class SearchViewModel : ViewModel() {
    val keyword = MutableLiveData<CharSequence>()
}
