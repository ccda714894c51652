package app.phrase

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.award.ui.PhraseCreateFragment
import app.cache.model2.CacheRecord
import app.phrase.main.feature.record.entity.PhraseRecord
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.arouter.launcher.ARouter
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

    @Test
    fun theQuizScreenOpensByItsPathWaitsOnItsQuestionAndAnswersAChoice() {
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        val host = host()
        val screen = ARouter.getInstance().build("/phrase/new").navigation(RuntimeEnvironment.getApplication()) as PhraseCreateFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val binding = screen.binding
        assertEquals(4, (binding.answerRecycler.layoutManager as GridLayoutManager).spanCount)
        assertTrue(binding.submitButton.isShown)
        // its question is read from PhraseDatabase, which Room refuses under its hidden name: none comes
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertNull(screen.viewModel.phraseList.value)
        assertNull(binding.answerRecycler.adapter)

        // a question as the database gives it fills both lists; the user picks the right choice for the blank
        val row = PhraseRecord(1, "", "", "一二", "", "", null)
        screen.viewModel.phraseList.value = CacheRecord(0, 1, row, row, "二", listOf(Attribute("一"), Attribute("二")), listOf(Label(0, "三"), Label(1, "二")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, binding.phraseRecycler.adapter!!.itemCount)
        binding.answerRecycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var stop: Throwable? = null
        val shown = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < shown && stop == null) {
            stop = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull(); Thread.sleep(50)
        }
        assertEquals("二", screen.viewModel.phraseList.value!!.attributes[1].note)
        assertTrue(host.supportFragmentManager.fragments.any { it is AwardDialogFragment })
        // the award dialog's animation is loaded by a hidden name (LottieConfig.kt:14), which no asset has
        assertTrue(stop is IllegalStateException && stop.cause is java.io.FileNotFoundException)
    }
}
