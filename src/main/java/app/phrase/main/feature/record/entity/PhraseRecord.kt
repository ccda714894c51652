package app.phrase.main.feature.record.entity

// One idiom row of PhraseDatabase, in the column order the generated DAO reads: the id, five required text columns
// (the idiom, its pinyin, and the texts ServiceHub.pickLabel reads by position) and one optional.
data class PhraseRecord(
    val id: Long,
    val translation: String,
    val example: String,
    val phrase: String,
    val source: String,
    val pinyin: String,
    val memo: String?
)
