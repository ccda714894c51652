/*
 * Creates the remote and local data implementations lazily, and picks one text field of a
 * PhraseRecord by a numeric mode.
 */
package app.phrase.picker

import app.service.contract.LocalStore
import app.service.contract.RemoteDataSource
import app.phrase.model.impl.LocalStoreImpl
import app.phrase.model.impl.PhraseRepositoryImpl
import app.phrase.main.feature.record.entity.PhraseRecord

class ServiceHub {

    /**
     * Each lazy builds its implementation only once, on the first read of the matching getter.
     */
    val remoteSourceLazy = lazy { PhraseRepositoryImpl() }
    val localStoreLazy   = lazy { LocalStoreImpl() }

    val remoteSource: RemoteDataSource get() = remoteSourceLazy.value
    val localStore: LocalStore         get() = localStoreLazy.value

    // 从 PhraseRecord 里按 mode 取对应的文字

    fun pickLabel(p: PhraseRecord, mode: Int): String = when (mode) {
        // Modes 1 to 3 pick pinyin, example or source; any other value, including DEFAULT_MODE 0,
        // yields translation.
        1     -> p.pinyin
        2     -> p.example
        3     -> p.source
        else  -> p.translation
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
