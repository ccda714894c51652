/*
 * Shows a confirmation dialog for recycled items that switches between a delete layout and an undo
 * layout by a mode string. bind must run before onCreateView, because onCreateView reads the
 * stored items and mode. It uses them to build the title, the message and two colored summary
 * lines, wires three buttons to click listeners that each receive this fragment, and loads a
 * banner into the ad container. The first item's path picks the wording for the whole list.
 */
package app.cleanup.confirm

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.loader.BannerLoader
import ui.host.impl.HostFactory
import app.api.manager.dialog.BaseCleanupFragment
import app.common.ui.binder.widget.drawable.shape.DialogBackgroundDrawable as ViewCreator
import app.cleanup.databinding.CleanupxDialogRecycledConfirmBinding
import app.gallery.entity.RecycledItem
import app.ui.swipe.SwipeItemHolder
import app.ui.text.ColorSpanner
import app.util.text.codec.core.StringDecoder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/** 回收站条目删除前的确认弹窗。 */
class CleanupConfirmFragment : BaseCleanupFragment() {

    /**
     * Callback for the dialog's actions, held in listener and assigned by setListener or by
     * writing the public field directly.
     */
    interface ConfirmListener {
        fun onConfirm()
        fun delete()
    }

    lateinit var binding: CleanupxDialogRecycledConfirmBinding
    @JvmField var listener: ConfirmListener? = null
    /**
     * Filled only by bind; onCreateView reads element 0, so it must hold at least one item with a
     * non-null path or view creation throws.
     */
    private val items = mutableListOf<RecycledItem>()
    private var mode = ""

    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    /**
     * Replaces rather than appends: clearing first means a second call drops the earlier items.
     */
    fun bind(items: List<RecycledItem>, mode: String) {
        this.mode = mode
        this.items.clear()
        this.items.addAll(items)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = CleanupxDialogRecycledConfirmBinding.inflate(inflater, container, false)
        // 按模式切换显示的布局
        when (mode) {
            // If mode matches neither key, both layouts keep the visibility they were inflated
            // with.
            StringDecoder.decode(byteArrayOf(), 227) -> {
                binding.deleteLayout.visibility = View.VISIBLE
                binding.undoLayout.visibility = View.GONE
            }
            oO0O00o.oO0oOO00(byteArrayOf(), 114) -> {
                binding.undoLayout.visibility = View.VISIBLE
                binding.deleteLayout.visibility = View.GONE
            }
        }
        binding.cancelButton.setOnClickListener(DismissClickListener(this))
        binding.confirmButton.setOnClickListener(RecycledDeleteClickListener(this))
        binding.deleteButton.setOnClickListener(ConfirmDeleteClickListener(this))
        val count = items.size
        val path = items[0].path!!
        // type and mediaType come from substring tests on the first item's path only, so a mixed
        // list takes the first item's wording.
        val type = if (path.contains(StringDecoder.decode(byteArrayOf(), 237))) oO0O00o.oO0oOO00(byteArrayOf(), 62) else StringDecoder.decode(byteArrayOf(), 115)
        val mediaType = if (path.contains(StringDecoder.decode(byteArrayOf(), 9))) StringDecoder.decode(byteArrayOf(), 153) else StringDecoder.decode(byteArrayOf(), 212)
        binding.titleText.text = mediaType + oO0O00o.oO0oOO00(byteArrayOf(), 213)
        binding.messageText.text = "${oO0O00o.oO0oOO00(byteArrayOf(), 116)}$mediaType"
        val cs = ColorSpanner()
        // Joins the count with type, so three items give "3" followed by type; the same span is
        // placed in both the size line and the detail line.
        val countSpan = cs.colorize("$count$type", Color.parseColor(oO0O00o.oO0oOO00(byteArrayOf(), 140)))
        val sizeSpan = cs.colorize(oO0O00o.oO0oOO00(byteArrayOf(), 100), Color.parseColor(oO0O00o.oO0oOO00(byteArrayOf(), 242)))
        val builderSize = android.text.SpannableStringBuilder()
        builderSize.append(oO0O00o.oO0oOO00(byteArrayOf(), 106)).append(countSpan).append(sizeSpan)
        val builderDetail = android.text.SpannableStringBuilder()
        builderDetail.append(countSpan).append(cs.colorize(StringDecoder.decode(byteArrayOf(), 36), Color.parseColor(StringDecoder.decode(byteArrayOf(), 30))))
        binding.sizeText.text = builderSize
        binding.detailText.text = builderDetail
        // The banner is requested on every view creation and hosted in binding.adContainer through
        // HostFactory.of, with a VisibilityConsumer built on this fragment as its consumer.
        BannerLoader.getInstance().loadBanner(oO0O00o.oO0oOO00(byteArrayOf(), 183), HostFactory.of(binding.adContainer), this, SwipeItemHolder(), consumer = VisibilityConsumer(this))
        return binding
    }

    override fun createBackground(): Drawable {
        // ViewCreator is the import alias of DialogBackgroundDrawable, built from the context with
        // 0 as its second argument.
        return ViewCreator(getContext(), 0)
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
