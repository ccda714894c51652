package app.award.ui

import app.cache.model2.Pair

/** Starts the day's answer round again: the reset count is saved and shown. */
class QuizResetContinuation(private val viewModel: PhraseViewModel, private val progress: Pair) {
    fun reset() {
        viewModel.getRepository().localStore.saveSession(progress.stats)
        viewModel.phraseSources.postValue(progress)
    }
}
