package app.gallery.recycled

import androidx.lifecycle.ViewModelProvider
import app.R
import app.binding.media.ActivityRecycledBinding
import app.cleanup.databinding.ListActionClickListener
import app.cleanup.databinding.SelectionFragment
import app.gallery.db.GalleryDatabase
import app.gallery.entity.RecycledItem
import app.tasks.SelectionStore
import app.ui.binding.base.BaseBindingActivity
import com.vellafen.gallery.viewmodel.RecycledRepository
import com.vellafen.gallery.viewmodel.RecycledViewModel

/**
 * The recycle bin: lists the bin's items under the key it is started with ([SelectionFragment], which shares this
 * activity's view model), and deletes the selected ones for good ([ListActionClickListener]).
 */
class RecycledGalleryActivity : BaseBindingActivity<ActivityRecycledBinding, RecycledViewModel>() {

    companion object {
        const val EXTRA_KEY = "key"

        /** The bin items selected on the page. */
        fun selectList(host: RecycledGalleryActivity): List<RecycledItem> = SelectionStore.instance.items.value ?: emptyList()
    }

    override fun getLayoutId() = R.layout.cleanupx_activity_recycled

    override fun loadData() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.recycled_list, SelectionFragment.newInstance(intent.getStringExtra(EXTRA_KEY) ?: ""))
            .commit()
        binding.recycledDelete.setOnClickListener(ListActionClickListener(this))
    }

    override fun createViewModel(): RecycledViewModel {
        val repository = RecycledRepository(GalleryDatabase.galleryDatabase.galleryDao())
        return ViewModelProvider(this, RecycledViewModel.RecycledViewModelFactory(repository))[RecycledViewModel::class.java]
    }
}
