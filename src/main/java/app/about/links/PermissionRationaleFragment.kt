/*
 * Shows a bottom sheet that cannot be cancelled, with a label, a hint whose links can be tapped, a
 * vertical list of permission rows, and agree and disagree buttons. createView inflates the layout
 * and wires both buttons. onActivityCreated then binds an activity-scoped LinkTextFormatter, fills
 * its label and hint values and builds one LinkInfo per permission string for PermissionAdapter,
 * whose PermissionViewHolder pushes each item into its row binding. binding is lateinit, so
 * createView must assign it before onActivityCreated reads it. Agreeing saves one timestamp in two
 * stores and calls NavigatorProxy.start; disagreeing logs an event; both report a code and
 * dismiss.
 */
package app.about.links

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.base.core.dialog.BaseBottomSheetDialogFragment
import app.common.base.core.kit.adapter.AppRecyclerAdapter
import app.common.base.core.kit.adapter.BaseViewHolder
import app.framework.ui.core.support.util.ScreenSize
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import app.common.base.core.store.kv.mmkv.MmkvAccessor
import app.databinding3.DrawableIds as IconIds
import app.lifecycle2.StringRes
import app.open.welcome.databinding.PermissionDialogBinding
import app.open.welcome.databinding.PermissionItemBinding
import app.storage.MmkvStorage
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.service.shared.event.AppConfig
import app.cache.throttle.EventDispatcher
import app.route.impl.NavigatorProxy
import kotlin.math.roundToInt
import strings.table.lookup.codec.TableTextDecoder

class PermissionRationaleFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: PermissionDialogBinding

    /**
     * Comes from the activity's ViewModelProvider, so fragments of the same activity share one
     * instance, and NewInstanceFactory needs a no-argument constructor. It is created on first
     * access, in onActivityCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LinkTextFormatter::class.java)
    }

    /**
     * Eighty percent of the screen height, rounded: a 2000-pixel screen gives 1600.
     */
    override val peekHeight: Int
        get() {
            return (ScreenSize.height() * 0.8f).roundToInt()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelling off, back presses and outside taps do not close the sheet; only the two
        // buttons dismiss it.
        isCancelable = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Logs one event with a one-entry parameter map while the sheet's content is being set up.
        EventDispatcher.logEvent(
            ByteTextDecoder.decode(byteArrayOf(), 22),
            mapOf(ByteTextDecoder.decode(byteArrayOf(), 106) to ByteTextDecoder.decode(byteArrayOf(), 223))
        )
        binding.setViewModel(viewModel)
        // The label is a decoded prefix followed by AppConfig.linkSuffix.
        viewModel.labelText.value = ByteTextDecoder.decode(byteArrayOf(), 235) + AppConfig.linkSuffix
        // getText returns a CharSequence, so any styling in the resource is kept before
        // formatLinks is applied.
        viewModel.hintText.value = viewModel.formatLinks(baseAppComponent.application().getText(StringRes.open_welcome_continue_hint2))
        // Without LinkMovementMethod, clickable spans in the hint would be shown but would not
        // react to taps.
        binding.tvHint.movementMethod = LinkMovementMethod.getInstance()

        val permissions = arrayOf<String>()

        // Each permission string is compared with three decoded constants to pick an icon, name
        // and description. Any other string yields a LinkInfo with icon id 0 and empty texts that
        // still carries the string itself.
        val list = permissions.map {
            val context = baseAppComponent.application()
            when (it) {
                TableTextDecoder.decode(byteArrayOf(), 10) -> LinkInfo(
                    IconIds.open__icon_map,
                    context.getString(StringRes.open_perm_name_weizhi),
                    context.getString(StringRes.open_perm_desc_weizhi),
                    it
                )
                ByteTextDecoder.decode(byteArrayOf(), 105) -> LinkInfo(
                    IconIds.open__icon_sheb,
                    context.getString(StringRes.open_perm_name_shebei),
                    context.getString(StringRes.open_perm_desc_shebei),
                    it
                )
                ByteTextDecoder.decode(byteArrayOf(), 246) -> LinkInfo(
                    IconIds.open__icon_cunchu,
                    context.getString(StringRes.open_perm_name_cunchu),
                    context.getString(StringRes.open_perm_desc_cunchu),
                    it
                )
                else -> LinkInfo(0, "", "", it)
            }
        }

        binding.rvPermissions.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The adapter receives a mutable copy of the mapped list.
            adapter = PermissionAdapter(requireContext(), list.toMutableList())
        }
    }

    override fun createView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = PermissionDialogBinding.inflate(inflater, group, false)
        binding.btnAgree.setOnClickListener {
            // The base class is told -1 for agree; disagree reports -2.
            notifyButtonClick(-1)
            // One reading of the clock is written to both stores, so the two saved values match.
            val currentTimeMillis = System.currentTimeMillis()
            MmkvStorage.getInstance().putOffset(currentTimeMillis)
            MmkvAccessor.putLong(ByteTextDecoder.decode(byteArrayOf(), 144), currentTimeMillis)
            NavigatorProxy.start()
            // dismissAllowingStateLoss closes the sheet even after the host's state has been
            // saved, where plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding.btnDisagree.setOnClickListener {
            EventDispatcher.logEvent(
                ByteTextDecoder.decode(byteArrayOf(), 21),
                mapOf(ByteTextDecoder.decode(byteArrayOf(), 241) to ByteTextDecoder.decode(byteArrayOf(), 251))
            )
            notifyButtonClick(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class PermissionViewHolder(binding: PermissionItemBinding) : BaseViewHolder(binding) {
        override fun onBind(item: Any, position: Int) {
            // The cast throws ClassCastException if anything other than a LinkInfo is passed in.
            item as LinkInfo
            bind(item)
        }

        /**
         * executePendingBindings applies the new item at once rather than on the next frame, so
         * the row is measured with its real content.
         */
        fun bind(item: LinkInfo) {
            (binding as PermissionItemBinding).setItem(item)
            (binding as PermissionItemBinding).executePendingBindings()
        }
    }

    class PermissionAdapter(context: Context, list: List<LinkInfo?>) :AppRecyclerAdapter<PermissionViewHolder, LinkInfo?>(context, list) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as PermissionViewHolder
            // A null item is skipped, so the holder keeps whatever it showed before.
            getItem(position)?.let { item -> viewHolder.bind(item) }
        }

        /**
         * viewType is ignored, so every row uses the same item layout, inflated unattached so that
         * RecyclerView can add it itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return PermissionViewHolder(PermissionItemBinding.inflate(
                inflater,
                parent,
                false
            ))
        }
    }

    companion object
}
