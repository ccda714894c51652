/*
 * Builds a collapsible section with two vertical lists: a child list of JunkItem rows, which a tap
 * on the header row shows or hides, and an item list of CleanTarget rows. createView inflates and
 * binds the layout, creates both list adapters and registers a row adapter for each type. It must
 * run before expanded changes or setAdapterForType is called, since those use lateinit fields. Row
 * clicks go to listener objects that receive this view, and the clean button calls onCleanClick.
 */
package app.cleanup.junk.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.cleanup.binding2.DimenIds
import app.cleanup.binding2.DrawableIds
import app.cleanup.binding2.LayoutIds
import app.cleanup.binding2.lottery.LotteryRedPacketBinding
import app.context.AppGlobals
import app.cleanup.adapter2.CleanupMenuAdapter
import app.cleanup.adapter2.JunkAdapter
import app.model3.Address
import app.model3.CleanTarget
import app.model3.Profile as JunkItem
import app.media.model.DisplayItem
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import app.core.base.lib.common.view.decoration.SpacingDecoration
import app.widget.adapter.RecommendListAdapter
import kotlin.properties.Delegates

class JunkSectionView(
    context: Context,
    var onCleanClick: () -> Unit,
    var onExpandChanged: (Boolean, JunkItem) -> Unit,
    var onItemSelected: (CleanTarget) -> Unit
) : BaseViewHolder2<Any?>(context) {

    private lateinit var binding: LotteryRedPacketBinding
    var sectionType = 0
    lateinit var header: Address
    lateinit var itemAdapter: RecommendListAdapter
    lateinit var childAdapter: RecommendListAdapter
    var propertyRefs: app.clean.fragment.ModeInfo? = null

    /**
     * The observer runs only on assignment, so the initial true leaves the views as inflated.
     * Later header taps swap the arrow drawable and show or collapse the child list. binding must
     * be set before any assignment.
     */
    private var expanded: Boolean by Delegates.observable(true) { _, _, new ->
        if (new) {
            binding.arrowView.setBackgroundResource(DrawableIds.cleanup_icon_arrow_down)
            binding.childList.visibility = View.VISIBLE
        } else {
            binding.arrowView.setBackgroundResource(DrawableIds.cleanup_icon_arrow_up)
            binding.childList.visibility = View.GONE
        }
    }

    var items: ArrayList<JunkItem> = ArrayList()

    /**
     * Walks every entry in the item list and sets owner to targets where the type matches. For
     * example, type 2 updates only rows whose type is 2. The whole list is then redrawn. The cast
     * expects the item list to hold only CleanTarget entries.
     */
    fun setAdapterForType(type: Int, targets: DisplayItem) {
        for (item in itemAdapter.items as List<CleanTarget>) {
            if (type == item.type) {
                item.owner = targets
            }
        }
        itemAdapter.notifyDataSetChanged()
    }

    override fun createView(context: Context): View {
        val inflater = LayoutInflater.from(context)
        val rootView =
            inflater.inflate(LayoutIds.cleanup_tx_junk_container, null as ViewGroup?, false)
        super.setView(rootView)

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the section spans the full width and its
        // height fits its content.
        val layoutParams = RelativeLayout.LayoutParams(-1, -2)
        view.layoutParams = layoutParams

        // Binding needs the inflated root to be a data-binding layout; the !! throws if it is not.
        binding = DataBindingUtil.bind(view)!!
        childAdapter = RecommendListAdapter()
        itemAdapter = RecommendListAdapter()

        val junkAdapter = JunkAdapter()
        junkAdapter.itemClickListener = CheckToggleListener(this)
        childAdapter.register(JunkItem::class, junkAdapter)

        val menuAdapter = CleanupMenuAdapter()
        menuAdapter.itemClickListener = ItemClickListener(this)
        itemAdapter.register(CleanTarget::class, menuAdapter)

        setupRecyclerView(binding.childList, childAdapter)
        setupRecyclerView(binding.itemList, itemAdapter)

        // Only flips the flag; the observer on expanded does the view changes.
        binding.headerRow.setOnClickListener { expanded = !expanded }
        binding.cleanButton.setOnClickListener { onCleanClick() }
        // The clean button starts half transparent and disabled, so onCleanClick cannot fire until
        // other code enables it.
        binding.cleanButton.apply {
            text = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 240)
            setAlpha(0.5f)
            setEnabled(false)
        }

        return view
    }

    fun setupRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView, adapter: RecommendListAdapter) {
        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(recyclerView.context)
        layoutManager.orientation = androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager

        val dividerItemDecoration = androidx.recyclerview.widget.DividerItemDecoration(recyclerView.context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL)
        val density = baseAppComponent.context().resources.displayMetrics.density
        // 1dp converted to pixels
        val spaceOpt = (density * 1.0f + 0.5f).toInt()
        val spacingDecoration = SpacingDecoration(spaceOpt)
        spacingDecoration.drawable = ResourcesCompat.getDrawable(AppGlobals.getResources2(), DimenIds.cleanup_divider, null)
        // Both lists get the same decoration: the cleanup_divider drawable with 1dp spacing.
        dividerItemDecoration.setDrawable(spacingDecoration)
        recyclerView.addItemDecoration(dividerItemDecoration)

        recyclerView.adapter = adapter
    }
}
