/*
 * Builds the list of entries for an about screen and shows them in a vertical RecyclerView. When
 * the activity is created, the fragment records a tracking event and sets the title. It then
 * builds four fixed entries and may append a fifth, based on a configured tag code. The list is
 * handed to AboutAdapter, whose view holders bind each AboutItem and run that item's action when
 * its row is clicked. When the view is destroyed, PageCache is released.
 */
package app.about.feed

import AboutActions
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.core.binding.adapter.RecyclerAdapterBase
import app.base.ui.core.binding.adapter.RecyclerHolderBase
import app.common.base.BaseFragment
import app.core.common.page.cache.PageCache
import app.core.common.util.AppInfo
import app.cache.throttle.EventDispatcher
import app.core.common.util.action.VersionEntryClick
import app.feature.open.config.ConfigStore
import app.feature.open.databinding.AdConfig
import app.feature.open.databinding.AppRemovePopupScenes
import app.feature.open.tag.TagType
import app.util.text.codec.core.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

@Route(path = "/open/fragment/about")
class AboutFragment : BaseFragment<ViewDataBinding>() {

    /**
     * These values are returned as the view type of each row through AboutItem.type.
     */
    private val TYPE_HEADER = 2
    private val TYPE_ITEM = 1

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AppRemovePopupScenes.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.track(oO0O00o.oO0oOO00(byteArrayOf(), 132))
        activity?.title = StringDecoder.decode(byteArrayOf(), 214);

        // The list is declared as a List but built as an ArrayList, and the tag entry below relies
        // on that to append through a cast.
        val aboutItems : List<AboutItem> = arrayListOf(
            AboutItem(0, StringDecoder.decode(byteArrayOf(), 124), TYPE_HEADER, VersionEntryClick(requireActivity())).apply {
                summary = "v" + AppInfo.versionName
            },
            AboutItem(1, oO0O00o.oO0oOO00(byteArrayOf(), 168), TYPE_ITEM, AboutActions.firstEntryClick),
            AboutItem(2, oO0O00o.oO0oOO00(byteArrayOf(), 159), TYPE_ITEM, AboutActions.secondEntryClick),
            AboutItem(3, oO0O00o.oO0oOO00(byteArrayOf(), 185), TYPE_ITEM, AboutEntryClick(this))
        )

        // A missing or non-numeric configured value falls back to 1
        val tagCode = ConfigStore.instance.getString(StringDecoder.decode(byteArrayOf(), 234)).toIntOrNull() ?: 1
        // Any code that matches none of the ten TagType codes takes the else branch.
        val currentTag = when (tagCode) {
            TagType.First.code -> StringDecoder.decode(byteArrayOf(), 139)
            TagType.Second.code -> oO0O00o.oO0oOO00(byteArrayOf(), 218)
            TagType.Third.code -> oO0O00o.oO0oOO00(byteArrayOf(), 57)
            TagType.Fourth.code -> oO0O00o.oO0oOO00(byteArrayOf(), 113)
            TagType.Fifth.code -> oO0O00o.oO0oOO00(byteArrayOf(), 235)
            TagType.Sixth.code -> StringDecoder.decode(byteArrayOf(), 193)
            TagType.Seventh.code -> oO0O00o.oO0oOO00(byteArrayOf(), 15)
            TagType.Eighth.code -> oO0O00o.oO0oOO00(byteArrayOf(), 79)
            TagType.Ninth.code -> oO0O00o.oO0oOO00(byteArrayOf(), 196)
            TagType.Tenth.code -> StringDecoder.decode(byteArrayOf(), 30)
            else -> StringDecoder.decode(byteArrayOf(), 144)
        }
        // The tag entry is added only for a non-empty string, which becomes its summary. It is a
        // header-type item with id 4, placed last.
        if (currentTag.isNotEmpty()) {
            (aboutItems as ArrayList<AboutItem>).add(
                AboutItem(4, StringDecoder.decode(byteArrayOf(), 148), TYPE_HEADER, AboutActions.tagEntryClick).apply {
                    summary = currentTag
                }
            )
        }

        // The layout manager is set before the adapter and list, so the rows are laid out
        // vertically from the first pass.
        val adapter = AboutAdapter(requireContext())
        (requireBinding() as AppRemovePopupScenes).recycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        (requireBinding() as AppRemovePopupScenes).recycler.adapter = adapter
        adapter.submitList(aboutItems)
    }

    override fun releaseBinding() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The page cache is released every time this fragment's view is torn down.
        PageCache.instance.release()
    }

    /**
     * summary and action sit outside the primary constructor, so the generated data-class members
     * ignore them.
     */
    data class AboutItem(val id: Int, val title: CharSequence, val type: Int) {
        var summary = ""
        var action: Runnable? = null

        constructor(id: Int, title: CharSequence, type: Int, action: Runnable) : this(id, title, type) {
            this.action = action
        }

        /**
         * The hash uses only id, title and type, matching equals. For id 1 and type 1, it is (31 +
         * title.hashCode()) * 31 + 1, whatever the summary or action.
         */
        override fun hashCode(): Int {
            return (id * 31 + title.hashCode()) * 31 + type
        }

        override fun equals(other: Any?): Boolean {
            return other is AboutItem && id == other.id && title == other.title && type == other.type
        }
    }

    inner class AboutAdapter(context: Context) : RecyclerAdapterBase<AboutItem>(context) {

        /**
         * Rows report 2 for header entries and 1 for plain entries.
         */
        override fun getItemViewType(position: Int) = getItem(position).type

        /**
         * Both view types inflate the same AdConfig layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolderBase<*> {
            return AboutViewHolder(
                AdConfig.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerHolderBase<*>, position: Int) {
            // A null item is skipped and leaves the holder unbound.
            getItem(position)?.let { holder.bind(it, position) }
        }
    }

    inner class AboutViewHolder(binding: AdConfig) : RecyclerHolderBase<AdConfig>(binding), View.OnClickListener {

        override fun bind(data: Any?, position: Int) {
            val item = data as AboutItem
            // The listener is set again on each bind, and the holder itself handles the click.
            binding.listener.setOnClickListener(this)
            binding.setItem(item)
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // The click runs the action of the item bound at that moment, and does nothing if that
            // item has no action.
            binding.item?.action?.run()
        }
    }
}
