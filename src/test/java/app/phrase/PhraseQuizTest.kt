package app.phrase

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.award.ui.PhraseSelectContinuation
import app.award.ui.PhraseViewModel
import app.cache.model2.Attribute
import app.cache.model2.Label
import app.cache.model2.Stats
import app.phrase.picker.PhraseSnapshotFetcher
import kotlinx.coroutines.runBlocking
import lottery.redpacket.ui.AwardDialogFragment
import lottery.redpacket.ui.DisplayMode
import lottery.redpacket.ui.PhraseWrongTipsDialog
import lqd.database.PhraseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseQuizTest {
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun rightAndWrongAnswersTakeTheirPathsAndCountTheDaysProgress() {
        // the questions come from PhraseDatabase, which Room refuses to build under its hidden name
        val stop = runCatching { PhraseDatabase.phraseDatabase }.exceptionOrNull()
        assertTrue(stop is IllegalArgumentException && stop.stackTrace.any { it.className.startsWith(PhraseDatabase::class.java.name) })

        val right = host()
        val wrong = host()
        val model = ViewModelProvider(right).get(PhraseViewModel::class.java)
        val hub = model.getRepository()
        hub.localStore.saveSession(Stats())
        model.phraseSources.value = PhraseSnapshotFetcher(hub).fetchSnapshot()

        runBlocking { PhraseSelectContinuation(model, Attribute("一"), Label(0, "一"), right).select() }
        val helper = model.binder.value
        assertEquals(DisplayMode.DIALOG, helper.displayMode)
        right.supportFragmentManager.executePendingTransactions()
        assertTrue(right.supportFragmentManager.fragments.any { it is AwardDialogFragment }) // its animation then stops at a hidden asset name

        runBlocking { PhraseSelectContinuation(model, Attribute("一"), Label(0, "二"), wrong).select() }
        assertEquals(DisplayMode.GAME, helper.displayMode)
        wrong.supportFragmentManager.executePendingTransactions()
        assertTrue(wrong.supportFragmentManager.fragments.any { it is PhraseWrongTipsDialog })

        val progress = model.phraseSources.value!!
        assertEquals(listOf(2, 1, 1, 2, 1), with(progress) { listOf(stats.hits, stats.misses, stats.evictions, revision.major, revision.minor) })
        // saved and read back: the session, its count and the answer counts share one hidden key; the counts, written last, read back
        assertEquals(listOf(2, 1), with(hub.localStore.getSettings()) { listOf(major, minor) })
        assertEquals(0, hub.localStore.getSession().hits)
        assertEquals(false, model.pending)
    }
}
