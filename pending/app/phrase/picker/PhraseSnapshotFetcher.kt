package app.phrase.picker

import app.cache.model2.Pair

class PhraseSnapshotFetcher(private val serviceHub: ServiceHub) {

    fun fetchSnapshot(): Pair<Int, Int> {
        return Pair(serviceHub.getLocalStore().stats(), serviceHub.getLocalStore().revision())
    }
}
