package app.phrase.model.impl

import app.cache.dao3.PhraseSource
import app.phrase.main.feature.record.entity.PhraseRecord
import app.service.contract.LocalStore
import app.service.contract.RemoteDataSource
import lqd.database.PhraseDatabase

/**
 * The idiom quiz's data source over PhraseDatabase: [kind]/[type] is the position (0..3) of the shared character,
 * and picks the DAO's query for that position.
 */
class PhraseRepositoryImpl(private val localStore: LocalStore = LocalStoreImpl()) : RemoteDataSource {

    private val dao: PhraseSource get() = PhraseDatabase.phraseDatabase.phraseDao()

    // An answer counts while the day's answers are not used up.
    override suspend fun verifyAccess(key: String?, deviceId: String): Boolean = localStore.getSession().remaining > 0

    override fun listNames(type: Int, query: String, limit: Int, offset: Float): List<String> = when (type) {
        1 -> dao.getRandomPhrases(query, limit)
        2 -> dao.searchPhrases(query, limit)
        3 -> dao.filterPhrases(query, limit)
        else -> dao.getPhrases(query, limit)
    }

    override fun createEntry(kind: Int, main: String, extra: String, ratio: Float): PhraseRecord = requireNotNull(
        when (kind) {
            1 -> dao.saveRecord(main, extra)
            2 -> dao.updatePhrase(main, extra)
            3 -> dao.removePhrase(main, extra)
            else -> dao.findPhrase(main, extra)
        }
    )

    override val defaultEntry: PhraseRecord get() = requireNotNull(dao.getLatestPhrase())
}
