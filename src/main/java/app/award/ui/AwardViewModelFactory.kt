package app.award.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.text.codec.core.StringDecoder

/**
 * [Session] 的 ViewModelProvider.Factory。
 */
internal class AwardViewModelFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 125))
        }
        @Suppress("UNCHECKED_CAST")
        return PhraseViewModel() as T
    }
}
