package app.award.ui

import androidx.lifecycle.Observer
import app.cache.model2.CacheRecord
import app.game.phrase.adapter.PhraseAdapter
import app.game.phrase.adapter.PhraseAnswerAdapter

/** A question loaded: its grid of characters and its choices fill the two lists; a choice picked answers it. */
class PhraseStatusObserver(private val fragment: PhraseCreateFragment) : Observer<CacheRecord> {
    override fun onChanged(record: CacheRecord) {
        val binding = fragment.getBinding()
        fragment.phraseAdapter = PhraseAdapter(record.attributes).also { binding.phraseRecycler.adapter = it }
        fragment.itemTracker = PhraseAnswerAdapter(record.labels).also {
            it.listener = fragment.PhraseItemClickListener()
            binding.answerRecycler.adapter = it
        }
    }
}
