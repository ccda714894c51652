/*
 * Overrides the hooks of a base binding fragment: it supplies the layout resource, picks binding
 * views to serve as footer, container, top bar and content, and creates a presenter. It builds
 * ordered lists of top, bottom and banner sections from the section factory, and maps three
 * element keys to recycler layout configurations with density-scaled spacing. The route annotation
 * registers the class under a path so it can be looked up by that path. A state change of 40 hides
 * the title and recommend views.
 */
package app.ui.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.common.core.base.kit.decoration.GridSpacingDecoration
import app.base.core.common.di.holder.AppComponentHolder
import app.common.core.base.kit.widget.divider.SpaceDivider
import app.support.display.util.MetricsHelper
import app.ui.binding.BaseBindingFragment
import app.ui.binding.config.RecyclerLayoutConfig
import app.widget.holder.SectionHolder
import app.config.store.ElementInfo
import app.ui.databinding.base.HomeMenuBindingBase
import app.ui.style.text.BodyTextStyle
import app.ui.style.text.CaptionTextStyle
import app.ui.style.text.TitleTextStyle
import app.antivirus.scenes.data.UpdateConfig
import ObserverRegistry.ui.page.Bundle2
import ObserverRegistry.ui.decoration.AdConfig
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/v_cl/fragment/home")
class HomeFragment2 : BaseBindingFragment<HomeMenuBindingBase>() {
    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_home_vest
    }

    override fun getFooter(): LinearLayout {
        return getBinding().busMenu
    }

    /**
     * Each call builds a new HomeFragment, returned under the Bundle2 type.
     */
    override fun createPresenter(): Bundle2 {
        return HomeFragment()
    }

    override fun getContainer(): ViewGroup {
        return getBinding().userDayLayout
    }

    override fun getContentLayoutId(): Int {
        return R.id.content_layout
    }

    override fun getTopBar(): LinearLayout {
        return getBinding().mainMenuTitle
    }

    override fun getContentView(): LinearLayout {
        return getBinding().recommendMenu
    }

    /**
     * arrayListOf keeps insertion order, so the sections stay in the order 17, 2, 1, and
     * reordering the arguments reorders the result.
     */
    override fun createTopSections(): List<UpdateConfig> {
        return arrayListOf(
            sectionFactory().topSection(17),
            sectionFactory().topSection(2),
            sectionFactory().topSection(1)
        )
    }

    override fun onInit() {
        super.onInit()
    }

    /**
     * Only state 40 is handled. Other values leave visibility unchanged, and nothing here makes
     * the two views visible again after they are hidden.
     */
    override fun onStateChanged(newState: Int) {
        if (newState == 40) {
            getBinding().mainMenuTitle.visibility = View.GONE
            getBinding().recommendMenu.visibility = View.GONE
        }
    }

    override fun createBottomSections(): List<UpdateConfig> {
        return arrayListOf(
            sectionFactory().bottomSection(26),
            sectionFactory().bottomSection(6),
            sectionFactory().bottomSection(16),
            sectionFactory().bottomSection(23),
            sectionFactory().bottomSection(4),
            sectionFactory().bottomSection(21),
            sectionFactory().bottomSection(25),
            sectionFactory().bottomSection(19),
            sectionFactory().bottomSection(8),
            sectionFactory().bottomSection(20),
            sectionFactory().bottomSection(24)
        )
    }

    override fun createBannerSections(): List<UpdateConfig> {
        return arrayListOf(
            sectionFactory().bannerSection(18),
            sectionFactory().bannerSection(22),
            sectionFactory().bannerSection(12)
        )
    }

    override fun createListConfigs(): Map<ElementInfo, SectionHolder> {
        // A new map is built on every call. HashMap keeps no iteration order, so callers cannot
        // rely on the key order.
        val hashMapOf: HashMap<ElementInfo, SectionHolder> = HashMap()
        // The same column count, 3, is passed to the config and to GridSpacingDecoration.
        hashMapOf[ElementInfo(10, "")] = RecyclerLayoutConfig(requireActivity(), 3).also {
            it.presenter = CaptionTextStyle()
            // Spacing in dp converted to px with the app's display density
            val resources = AppComponentHolder.baseAppComponent.application().resources
            val spacing = (MetricsHelper.displayMetrics(byteArrayOf(), 40, resources).density * 0.0f + 0.5f).toInt()
            it.layoutManager = GridSpacingDecoration(spacing, 3)
        }
        hashMapOf[ElementInfo(20, "")] = RecyclerLayoutConfig(requireActivity(), 1).also {
            it.presenter = BodyTextStyle()
            it.layoutManager = (
                AdConfig(requireActivity(), 1).apply {
                    val resources = AppComponentHolder.baseAppComponent.application().resources
                    // Adding 0.5 before toInt() rounds positive values to the nearest pixel. For
                    // example, density 2.0 gives 20.5, which becomes 20, and density 1.75 gives
                    // 18.0, which becomes 18.
                    val spacing = (MetricsHelper.displayMetrics(byteArrayOf(), 40, resources).density * 10.0f + 0.5f).toInt()
                    setDivider(SpaceDivider(spacing))
                }
            )
        }
        hashMapOf[ElementInfo(40, "")] = RecyclerLayoutConfig(requireActivity(), 3).also {
            it.presenter = TitleTextStyle()
            val resources = AppComponentHolder.baseAppComponent.application().resources
            // With density 3.0 this is 90.5, which truncates to 90 px between grid cells.
            val spacing = (MetricsHelper.displayMetrics(byteArrayOf(), 40, resources).density * 30.0f + 0.5f).toInt()
            it.layoutManager = GridSpacingDecoration(spacing, 3)
        }
        return hashMapOf
    }
}
