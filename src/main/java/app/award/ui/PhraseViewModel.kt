/*
 * Holds phrase data and tap counters for a phrase screen, and reacts to value events from a
 * PhraseDialogHelper it listens to. On creation it builds the helper and loads the phrase list
 * from ServiceHub on the IO dispatcher into phraseList. A positive selected value sets clickCount
 * to 1 or 2 depending on isPremium. For premium users it then reloads the list and increments
 * finishCount, which an observer counting multiples of four can watch. findPhrase reads the loaded
 * list, so it returns null until that load has finished.
 */
package app.award.ui

import android.util.Log
import android.widget.Toast
import app.base.core.common.di.holder.AppComponentHolder
import app.ui.binding.base.BaseViewModel
import app.cache.model2.Attribute
import app.cache.model2.CacheRecord
import app.cache.model2.Label
import app.cache.model2.Pair
import lottery.redpacket.ui.DisplayMode
import app.phrase.picker.PhraseDataFetcher
import app.phrase.picker.PhraseDialogHelper
import app.phrase.picker.ServiceHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ObserverRegistry.channel.ResultChannel
import ObserverRegistry.strings.codec.TextLookup
import app.security.strings.crypt.StringDecryptor
import app.text.format.runtime.AdUtils

class PhraseViewModel : BaseViewModel(), PhraseDialogHelper.ValueListener {
    /**
     * Created on first use by getRepository, so every fetch shares one ServiceHub.
     */
    val repositoryLazy = lazy { ServiceHub() }
    val phraseList = ResultChannel<CacheRecord>()
    @Volatile
    var isPremium = false
    val phraseSources = ResultChannel<Pair>()
    val phraseItems = ResultChannel<Attribute>()

    val clickCount = ResultChannel<Int>()
    val finishCount = ResultChannel<Int>(DEFAULT_COUNT)

    val binder = lazy {
        PhraseDialogHelper().apply {
            listener = this@PhraseViewModel
        }
    }

    var pending = false

    init {
        // Reading binder.value forces the helper to be built, which registers this view model as
        // its listener.
        launch {
            binder.value
        }
        //load phrase list
        launch {
            phraseList.value = withContext(Dispatchers.IO) { PhraseDataFetcher(getRepository()).fetchPhraseData() }
        }
    }

    override fun onValueSelected(value: Float) {
        Log.i(TextLookup.StringDecoder.decode(byteArrayOf(), 78),
            TextLookup.StringDecoder.decode(byteArrayOf(), 194) + isPremium +
                StringDecryptor.decode(byteArrayOf(), 49) + value
        )
        launch {
            if (value > 0) {
                // Premium users get 1 and others get 2; the 300 ms delay then holds off the
                // premium reload and count increment.
                clickCount.value = if (isPremium) 1 else 2
                delay(300)
            }
            if (isPremium) {
                this@PhraseViewModel.launch {
                    phraseList.value = withContext(Dispatchers.IO) { PhraseDataFetcher(getRepository()).fetchPhraseData() }
                }
                // A missing value counts as 0, so the first premium selection yields 1.
                finishCount.value = (finishCount.value ?: 0) + 1
            }
        }
    }

    override fun onValueChanged(value: Float, index: Int, mode: DisplayMode) {
        val tag = StringDecryptor.decode(byteArrayOf(), 48)
        val builder = StringBuilder()
        builder.append(TextLookup.StringDecoder.decode(byteArrayOf(), 5))
        builder.append(value)
        AdUtils.appendDecoded(byteArrayOf(), 247, builder, index)
        Log.i(tag, builder.append(StringDecryptor.decode(byteArrayOf(), 227)).append(mode).toString())
    }

    companion object {
        const val DEFAULT_COUNT = 0

        init {
            TextLookup.StringDecoder.decode(byteArrayOf(), 238)
        }
    }

    fun findPhrase(): Label? {
        val phrase = phraseList.value
        if (null == phrase) {
            Log.i(
                StringDecryptor.decode(byteArrayOf(), 168),
                StringDecryptor.decode(byteArrayOf(), 78)
            )
            return null
        }
        val labels = phrase.labels
        // Returns the first label whose text equals the record's title, or null if none matches.
        for (obj in labels) {
            val id = phrase.title
            if (obj.text == id) {
                return obj
            }
        }
        return null
    }

    fun showToast(str: String?) {
        Toast.makeText(AppComponentHolder.baseAppComponent.context(), str, Toast.LENGTH_SHORT).show()
    }

    fun getRepository(): ServiceHub {
        return repositoryLazy.value
    }
}
