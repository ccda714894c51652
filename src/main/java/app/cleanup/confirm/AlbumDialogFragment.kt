/*
 * Shows a fixed-size bottom dialog that lists ReminderState entries in a two-column grid.
 * createBinding inflates the layout, wires the close button, the grid layout with a 7dp spacing
 * decoration, and the lazily built multi-type adapter. The adapter's bucket adapter reports taps
 * to ItemSelectListener. That listener dismisses this dialog and passes chosen items on to the
 * public listener field.
 */
package app.cleanup.confirm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import ui.base.BaseItemAdapter
import app.cleanup.adapter.CleanupBucketAdapter
import app.cleanup.databinding.CleanupxDialogAlbumBinding
import app.gallery.info.ReminderState
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import base.core.widget.drawable.SpaceDrawable
import base.ui.BottomDialogFragment
import com.drakeet.multitype.MultiTypeAdapter

class AlbumDialogFragment : BottomDialogFragment() {
    /**
     * Notified only for tapped items whose link is non-empty; if left null, taps still dismiss the
     * dialog.
     */
    var listener: BaseItemAdapter.OnItemClickListener<ReminderState>? = null
    lateinit var binding: CleanupxDialogAlbumBinding

    val items = mutableListOf<ReminderState>()
    /**
     * Built on first access, which happens when createBinding assigns it to the recycler; NONE
     * mode skips locking, so use it from the main thread only.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        MultiTypeAdapter().apply {
            register(
                ReminderState::class.java as Class<Any>, CleanupBucketAdapter().apply {
                    itemClickListener = ItemSelectListener(this@AlbumDialogFragment)
                }
            )
        }
    }

    /**
     * Converts 473dp to pixels with rounding: at density 2.0, 2 × 473 + 0.5 = 946.5, which
     * truncates to 946 px.
     */
    override fun dialogHeight() =
        (baseAppComponent.context().resources.displayMetrics.density * 473.0f + 0.5f).toInt()

    override fun dialogWidth() =
        (baseAppComponent.context().resources.displayMetrics.density * 312.0f + 0.5f).toInt()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = CleanupxDialogAlbumBinding.inflate(inflater, container, false)
        binding.close.setOnClickListener(AlbumCloseClickListener(this))
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        binding.recycler.addItemDecoration(
            DividerItemDecoration(activity, 0).apply {
                // 7dp transparent gap between the grid items
                setDrawable(
                    SpaceDrawable(
                        (baseAppComponent.context().resources.displayMetrics.density * 7.0f + 0.5f).toInt()
                    )
                )
            }
        )
        binding.recycler.adapter = viewModel
        return binding
    }

    override fun initData() {}

    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
