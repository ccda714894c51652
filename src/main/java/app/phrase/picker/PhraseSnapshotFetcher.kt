/*
 * Reads the local store's session and settings and returns them together as one Pair.
 */
package app.phrase.picker

import app.cache.model2.Pair

class PhraseSnapshotFetcher(private val serviceHub: ServiceHub) {

    fun fetchSnapshot(): Pair {
        return Pair(serviceHub.localStore.getSession(), serviceHub.localStore.getSettings())
    }
}
