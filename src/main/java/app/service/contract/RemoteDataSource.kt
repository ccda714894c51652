/*
 * Declares remote operations: suspending access checks, name listing, building PhraseRecord
 * entries and a default entry.
 */
package app.service.contract

import app.phrase.main.feature.record.entity.PhraseRecord

interface RemoteDataSource {

    // 挂起函数
    suspend fun verifyAccess(key: String?, deviceId: String): Boolean

    fun listNames(type: Int, query: String, limit: Int, offset: Float): List<String>

    fun createEntry(kind: Int, main: String, extra: String, ratio: Float): PhraseRecord

    val defaultEntry: PhraseRecord

}
