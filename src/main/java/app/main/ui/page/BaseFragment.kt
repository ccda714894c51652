package app.main.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.media.model.AdConsumer
import app.ui.binding.base.BaseViewModel
import oOOOOoO0.oOo0o0oO.o0O0Oooo
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2

/**
 * The scene base: binds the scene's layout, then plays the scene in its three parts, each handing on when its
 * animation calls back: the start ([showContent]), the steps ([bindState]) and the end ([showSubtitle]); then it
 * hands the result to its host ([setLoading]).
 */
abstract class BaseFragment<B : oOo0o0oO_2, VM : BaseViewModel> : Fragment() {

    abstract val layoutId: Int

    lateinit var binding: B

    private val viewModelLazy = lazy { createViewModel() }

    @Suppress("UNCHECKED_CAST")
    val theViewModel: VM get() = viewModelLazy.value as VM

    fun viewModel(): VM = theViewModel

    abstract fun createViewModel(): BaseViewModel

    open fun onReady() {}

    abstract fun setupViews()

    open fun initData() {}

    /** Before the scene starts. */
    open fun onSceneIdle() {}

    protected abstract fun showContent(view: AdConsumer<Boolean?>)

    abstract fun bindState(view: AdConsumer<Boolean?>)

    protected abstract fun showSubtitle(view: AdConsumer<Boolean?>)

    protected abstract fun setLoading(loading: Boolean)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = o0O0Oooo.oo0o0oO(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onReady()
        setupViews()
        initData()
        onSceneIdle()
        showContent(once { bindState(once { showSubtitle(once { setLoading(it == true) }) }) })
    }

    /** Hands on the first call only, and only while the view lives (an animation may call back more than once). */
    private fun once(next: (Boolean?) -> Unit): AdConsumer<Boolean?> {
        var called = false
        return AdConsumer { value ->
            if (!called && view != null) {
                called = true
                next(value)
            }
        }
    }
}
