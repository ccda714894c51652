package app.cache.dao3

import app.phrase.main.feature.record.entity.PhraseRecord

// The idiom database's DAO (PhraseDatabase.phraseDao()); RecordDaoImpl is its generated implementation.
interface PhraseSource {
    fun findPhrase(phrase: String, source: String): PhraseRecord?
    fun getPhrases(phrase: String, limit: Int): List<String>
    fun getRandomPhrases(phrase: String, limit: Int): List<String>
    fun saveRecord(phrase: String, source: String): PhraseRecord?
    fun searchPhrases(phrase: String, limit: Int): List<String>
    fun getLatestPhrase(): PhraseRecord?
    fun filterPhrases(phrase: String, limit: Int): List<String>
    fun updatePhrase(phrase: String, source: String): PhraseRecord?
    fun removePhrase(phrase: String, source: String): PhraseRecord?
}
