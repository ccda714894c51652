package app.core.base.lib.common.component

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Core of the app's page fragments: the view comes from [inflateView] (in the theme of
 * [getThemeResId] when it is set); once it is created, [initViews] and then [initPage] run.
 */
abstract class WebFragment : Fragment() {

    /** Run when the page is shown or hidden. */
    var hiddenChangeTask = Runnable {}

    open fun getThemeResId(): Int = 0

    open fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val theme = getThemeResId()
        return inflateView(if (theme != 0) inflater.cloneInContext(ContextThemeWrapper(requireContext(), theme)) else inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initPage()
    }

    open fun initViews() {}

    open fun initPage() {}

    open fun releaseBinding() {}

    open fun release() {}
}
