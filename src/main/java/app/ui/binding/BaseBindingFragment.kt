package app.ui.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.antivirus.scenes.data.UpdateConfig
import app.clean.dialog.FeatureFlags
import app.config.store.ElementInfo
import app.widget.holder.SectionHolder
import ui.base.BaseItemAdapter

/**
 * A home of menu sections: its layout's binding, a header fragment ([createPresenter]) in the view
 * [getContentLayoutId], and the sections that [createListConfigs] draws: element type 10 holds the top
 * sections in [getTopBar], 20 the banner sections in [getFooter], 40 the bottom sections in [getContentView].
 * Tapping an entry opens its feature.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    private lateinit var binding: T

    fun getBinding(): T = binding

    abstract fun getLayoutId(): Int
    abstract fun getFooter(): LinearLayout
    abstract fun createPresenter(): Fragment
    abstract fun getContainer(): ViewGroup
    abstract fun getContentLayoutId(): Int
    abstract fun getTopBar(): LinearLayout
    abstract fun getContentView(): LinearLayout
    abstract fun createTopSections(): List<UpdateConfig>
    abstract fun createBottomSections(): List<UpdateConfig>
    abstract fun createBannerSections(): List<UpdateConfig>
    abstract fun createListConfigs(): Map<ElementInfo, SectionHolder>

    open fun onStateChanged(newState: Int) {}

    /** Makes the menu entries of the sections, by feature type. */
    class SectionFactory {
        fun topSection(type: Int) = UpdateConfig(type)
        fun bottomSection(type: Int) = UpdateConfig(type)
        fun bannerSection(type: Int) = UpdateConfig(type)
    }

    private val factory = SectionFactory()

    fun sectionFactory(): SectionFactory = factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInit()
    }

    open fun onInit() {
        childFragmentManager.beginTransaction().replace(getContentLayoutId(), createPresenter()).commitNowAllowingStateLoss()
        val sections = mapOf(10 to createTopSections(), 20 to createBannerSections(), 40 to createBottomSections())
        val parents = mapOf(10 to getTopBar(), 20 to getFooter(), 40 to getContentView())
        for ((info, holder) in createListConfigs()) {
            val parent = parents[info.type] ?: continue
            info.items = sections[info.type]
            holder.presenter.itemClickListener = object : BaseItemAdapter.OnItemClickListener<UpdateConfig> {
                override fun onItemClick(view: View?, position: Int, item: UpdateConfig?) {
                    if (item != null) FeatureFlags.getInstance().openFeature(requireActivity(), item.type)
                }
            }
            holder.bindData(requireContext(), info)
            parent.addView(holder.view)
        }
    }
}
