/*
 * Runs a phrase answer screen. initViews builds two four-column grids, wires LiveData observers,
 * the toolbar and the submit button, and loads container content whose action events go to
 * ObserverRegistry. The view model is scoped to the activity, so its state outlives this
 * fragment's view. Clicking an answer writes its text into the quiz's current slot and launches a
 * selection continuation, guarded by viewModel.pending. Submit resets the quiz source and opens a
 * picker only once pendingCount is at most zero, and onDestroyView cancels loadJob and detaches
 * loadingView.
 */
package app.award.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.award.R
import app.cache.model2.Label as AnswerItem
import app.game.phrase.adapter.PhraseAdapter
import app.game.phrase.adapter.PhraseAnswerAdapter
import lottery.redpacket.ui.DisplayMode as PlayMode
import app.common.ad.AdParam
import app.settings.scale.SliderController as OnPhraseClickListener
import app.common.view.SDKHolder
import app.lottery.animation.ThemeState as ThemeManager
import app.lottery.animation.ThemeMode
import app.databinding3.binding.PhraseFragmentBinding
import app.sdk.core.platform.manager.SdkManager
import app.sdk.core.platform.manager.config.DetailConfig
import net.jalvovia.attribute.AttributeType as PhraseActionHandler
import app.cache.throttle.EventDispatcher as ObserverRegistry
import app.stats.report.core.PageTracker
import app.ui.fragment.BaseLazyFragment
import app.text.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Job
import app.util.text.codec.core.StringDecoder

@Route(path = "/phrase/new")
class PhraseCreateFragment : BaseLazyFragment<PhraseFragmentBinding>(), View.OnClickListener {
    // UI Components
    var phraseAdapter: PhraseAdapter? = null
    /**
     * getCurrentItemView returns null while this is null.
     */
    var itemTracker: PhraseAnswerAdapter? = null
    /**
     * Null means nothing to detach; removeLoadingView removes it from its parent and clears it.
     */
    var loadingView: View? = null

    // ViewModel & State
    val viewModelLazy: Lazy<PhraseViewModel> = lazy {
        // Scoped to requireActivity(), so fragments of the same activity share one instance, and
        // the first read must happen while the fragment is attached.
        ViewModelProvider(requireActivity(), AwardViewModelFactory()).get(PhraseViewModel::class.java)
    }
    val viewModel: PhraseViewModel get() = viewModelLazy.value
    /**
     * PhraseStateFactory is a function object, so lazy calls its invoke once, on the first read of
     * sliderState.
     */
    val stateLazy: Lazy<SDKHolder> = lazy(PhraseStateFactory)
    val sliderState: SDKHolder get() = stateLazy.value

    var loadJob: Job? = null
    /**
     * Submit acts only when this is zero or less, so at Int.MAX_VALUE it does nothing until the
     * value is lowered; onClick's !! requires it to be non-null.
     */
    var pendingCount: Int? = Int.MAX_VALUE

    companion object {
        const val DEFAULT_TYPE = 0

        init {
            StringDecoder.decodeText(byteArrayOf(), 60)
        }
    }

    override fun releaseBinding() {
        // Empty implementation
    }

    /**
     * Uses item.index as a layout position in phraseRecycler. It returns null when there is no
     * phrase, itemTracker is null, no holder is laid out at that position, or the holder is not an
     * AnswerViewHolder.
     */
    fun getCurrentItemView(): View? {
        val item = viewModel.findPhrase() ?: return null
        if (itemTracker == null) return null
        val recyclerView = binding.phraseRecycler
        val position = item.index
        val holder = recyclerView.findViewHolderForLayoutPosition(position)
        return if (holder is PhraseAnswerAdapter.AnswerViewHolder) {
            holder.icon
        } else null
    }

    override val layoutId = R.layout.game_phrase_fragment_phrase

    override fun initViews() {
        Log.i(TextDecoder.decode(byteArrayOf(), 6), StringDecoder.decodeText(byteArrayOf(), 208))

        // Setup Answer RecyclerView
        binding.answerRecycler.apply {
            // Four spans, orientation 1 (vertical), not reversed.
            layoutManager = GridLayoutManager(requireContext(), 4, 1, false)
        }

        // Setup Phrase RecyclerView
        binding.phraseRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), 4, 1, false)
        }

        val pageTracker = PageTracker.instance
        val sdkConfig = SdkManager.getInstance().configData.value
        if (sdkConfig != null) {
            sdkConfig.detail as DetailConfig
        }
        pageTracker.start()

        // Observe the shared settings
        OnPhraseClickListener.getInstance()
            .progressData
            .observe(this, BalanceObserver(this))

        // Setup toolbar
        binding.toolbar.setToolbarListener(AwardNavigator(this))

        // Setup submit button
        binding.submitButton.setOnClickListener(this)

        // Setup observers
        viewModel.phraseList.observe(viewLifecycleOwner, PhraseStatusObserver(this))
        viewModel.phraseSources.observe(viewLifecycleOwner, AwardCountObserver(this))
        viewModel.phraseItems.observe(viewLifecycleOwner, PhraseRecyclerObserver(this))
        viewModel.finishCount.observe(viewLifecycleOwner, FinishCountObserver(this))

        ObserverRegistry.dispatch(TextDecoder.decode(byteArrayOf(), 109))

        // Load the container content and report its action events
        val pageType = StringDecoder.decodeText(byteArrayOf(), 210)
        val progressView = binding.container

        AdParam.instance.showPopup(pageType, progressView, this) { action: PhraseActionHandler ->
            when (action.ordinal) {
                3 -> ObserverRegistry.dispatch(TextDecoder.decode(byteArrayOf(), 127))
                4 -> ObserverRegistry.dispatch(TextDecoder.decode(byteArrayOf(), 98))
            }
        }
    }

    fun removeLoadingView() {
        // Resolves the lazily created holder before the view is detached
        sliderState
        val viewToRemove = loadingView ?: return
        (viewToRemove.parent as? ViewGroup)?.removeView(viewToRemove)
        loadingView = null
    }

    inner class PhraseItemClickListener : PhraseAnswerAdapter.OnItemClickListener {
        override fun onItemClick(view: View, position: Int, selectedPhrase: AnswerItem?) {

            // Runs before the null check, so the loading view goes away even when the click
            // carries no phrase.
            removeLoadingView()
            val phrase = selectedPhrase ?: return

            ObserverRegistry.dispatch(StringDecoder.decodeText(byteArrayOf(), 199))
            val activity = this@PhraseCreateFragment.requireActivity()

            // Set before the async work so repeated clicks are ignored. It is reset only on the
            // null-quiz path, which lets the next click retry.
            if (!viewModel.pending) {
                viewModel.pending = true
                viewModel.isPremium = true
                val quiz = viewModel.phraseList.value
                if (quiz == null) {
                    viewModel.showToast(StringDecoder.decodeText(byteArrayOf(), 50))
                    viewModel.pending = false
                    return
                }

                // Answers are laid out in rows of four
                val index = quiz.rowCount * 4 + quiz.columnCount

                // Rows of four: rowCount 2 and columnCount 1 give index 2*4+1 = 9. An index past
                // attributes' end throws.
                val updatedAnswer = quiz.attributes[index]
                updatedAnswer.note = phrase.text
                viewModel.phraseItems.o0oOo(updatedAnswer)

                viewModel.launch { PhraseSelectContinuation(viewModel, updatedAnswer, phrase, activity).select() }
            }
        }
    }

    override fun onClick(view: View?) {
        if (view == binding.submitButton) {
            if (pendingCount!! <= 0) {
                viewModel.run {

                    val fragmentActivity = requireActivity()

                    val quizItem = phraseSources.value
                    if (quizItem != null) {
                        // Without a phraseSources value nothing happens, including no picker.
                        quizItem.stats.evictions = 0
                        launch { QuizResetContinuation(viewModel, quizItem).reset() }

                        isPremium = false

                        val animationController = binder.value
                        val slideState = OnPhraseClickListener.getInstance().getProgress()
                        // Set before showPicker so the picker opens as a dialog, using the shared
                        // progress read just above.
                        animationController.displayMode = PlayMode.DIALOG
                        animationController.showPicker(slideState, fragmentActivity)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // loadJob is null when no job was started.
        loadJob?.let { it.cancel() }
        removeLoadingView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen restores GAME mode.
        ThemeManager.switchTo(ThemeMode.GAME)
    }
}
