package app.cleanup.dialog

import ObserverRegistry.widget.layout.ListLayoutManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.text.format.runtime.AdUtils
import app.cleanup.binding2.BaseScanStatusView
import app.cleanup.binding2.LayoutIds
import app.cleanup.binding2.ViewIds
import app.cleanup.binding2.databinding.HeadlineNativeSplashManager
import app.context.AppGlobals
import app.base.core.common.di.holder.AppComponentHolder
import app.model3.Binding
import app.widget.adapter.RecommendListAdapter
import app.ui.binding.base.BindingAdapter
import androidx.core.content.res.ResourcesCompat as DebugLog

class SortPopupWindow(var context: Context) : PopupWindow(context) {
    val adapter = RecommendListAdapter()
    var title: String = ""
    var recyclerView: RecyclerView?


    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.cleanup_sort_pop_window, null)
        recyclerView = view.findViewById(ViewIds.recycle_view)
        val adapterItem = SortAdapter().apply {
            itemClickListener = CategoryPickListener(this@SortPopupWindow)
        }
        adapter.register(Binding::class.java, adapterItem)


        recyclerView?.run {
            layoutManager = ListLayoutManager(this.context).apply {
                setOrientation(RecyclerView.VERTICAL)
            }
            this.adapter = this@SortPopupWindow.adapter
        }

        contentView = view
        // 136dp converted to pixels
        val resources = AppComponentHolder.baseAppComponent.context().resources
        width = (AdUtils.callOnResources(byteArrayOf(), 40, resources).density * 136.0f + 0.5f).toInt()

        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(OutsideTouchListener(this))
    }

    class SortAdapter : BindingAdapter<Binding>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
            val itemView = inflater.inflate(LayoutIds.cleanup_sort_item, container, false)
            return ViewHolder(itemView)
        }

        inner class ViewHolder(itemView: View) : BindingViewHolder<Binding, HeadlineNativeSplashManager>(itemView) {
            init {
                itemView.setOnClickListener {
                    itemClickListener?.let {
                        val position = layoutPosition
                        it.onItemClick(itemView, position, dataSource.items[position] as Binding)
                    }
                }
            }

            override fun bind(binding: Binding) {
                (binding as HeadlineNativeSplashManager).tag.text = binding.name
                if (binding.active) {
                    (binding as HeadlineNativeSplashManager).tag.setTextColor(
                        DebugLog.getColor(
                            AppGlobals.getResources2(),
                            BaseScanStatusView.cleanup_junk_health,
                            null
                        )
                    )
                    (binding as HeadlineNativeSplashManager).activeMark.visibility = View.VISIBLE
                } else {
                    (binding as HeadlineNativeSplashManager).tag.setTextColor(
                        DebugLog.getColor(
                            AppGlobals.getResources2(),
                            BaseScanStatusView.cleanup_subtitle,
                            null
                        )
                    )
                    (binding as HeadlineNativeSplashManager).activeMark.visibility = View.INVISIBLE
                }
            }
        }
    }
}
