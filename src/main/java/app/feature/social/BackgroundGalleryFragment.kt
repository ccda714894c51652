/*
 * Shows a three-column grid of gallery images, loaded through GalleryViewModel once the permission
 * request reports success. onActivityCreated reads the arguments, loads a header image into
 * flContainer, wires the close and folder buttons, and binds the adapter to viewModel.images so
 * that each later post to it refreshes the grid. Picking a folder in the popup calls
 * onFolderSelected, which posts that folder's items back to viewModel.images and sets the title.
 * The arrow turns to -180 when the popup is shown and back to 0 in onPopupDismissed.
 */
package app.feature.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.client.base.image.ImageLoader
import com.app.client.changebg.R
import app.studio.photo.gallery.adapter.ClickHandler as FolderAdapter
import app.gallery.adapter.FolderAdapter as FolderListAdapter
import app.gallery.adapter.GridSpacingDecoration
import app.ui.feature.background.databinding.ChangeBgGalleryBinding as FragmentBackgroundGalleryBinding
import app.gallery.model.FolderInfo
import app.gallery.model.ImageInfo as GalleryImage
import app.picker.popup.FolderPopupWindow
import app.gallery.vm.GalleryState
import app.gallery.vm.GalleryViewModel
import app.camera.image.LogProvider as AppLogger
import com.app.client.common.util.PermissionWrapper
import app.cache.throttle.EventTracker
import app.base.dialog.BindingDialogFragment as BaseFragment
import com.image.load.option.LoadOptions
import o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00
import toolkit.view.ext.dimen.dpToPx as dp

/**
 * Registers this fragment under an ARouter path so it can be opened by route instead of by class.
 */
@Route(path = "/change/background/gallery")
class BackgroundGalleryFragment : BaseFragment<FragmentBackgroundGalleryBinding>(),
    FolderPopupWindow.DismissListener,
    FolderListAdapter.OnFolderSelectListener {

    /**
     * Scoped to this fragment. NewInstanceFactory needs GalleryViewModel to have a no-argument
     * constructor.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GalleryViewModel::class.java)
    }
    /**
     * Unlike viewModel, this is a plain Lazy scoped to the host activity, so GalleryState can be
     * shared across that activity. Because it calls requireActivity, it must only be read while
     * the fragment is attached.
     */
    val activityViewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(GalleryState::class.java)
    }

    /**
     * Handed to the adapter when the adapter is built. Later image lists reach the adapter through
     * oO0oO00o, not through edits to this list.
     */
    val items = mutableListOf<GalleryImage>()
    var galleryAdapter: FolderAdapter? = null
    private var spacingDecoration: GridSpacingDecoration? = null

    /**
     * Set from the arguments in onActivityCreated. With no arguments, both stay 0.
     */
    var selectedIndex: Int = 0
    var pageIndex: Int = 0
    lateinit var title: String
    lateinit var subtitle: String
    /**
     * Decides what the close button does. A null or empty value pops the back stack; any other
     * value dismisses this as a dialog.
     */
    var keyword: String? = ""
    var popupWindow: FolderPopupWindow? = null

    val topPadding: Int
        get() = -1

    val bottomPadding: Int
        get() = -1

    companion object {
        init {
            oO0oOO00(byteArrayOf(), 221)
        }

        /**
         * Stores only the title, under a key from oO0O00o. Any other key read later is absent, so
         * getInt returns 0 for it and getString returns the empty default.
         */
        fun newInstance(title: String): BackgroundGalleryFragment {
            val args = Bundle()
            args.putString(oO0O00o(byteArrayOf(), 0), title)
            val fragment = BackgroundGalleryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentBackgroundGalleryBinding {
        EventTracker.track(oO0oOO00(byteArrayOf(), 41))
        // Stored in the inherited binding before it is returned, because onActivityCreated and the
        // click handlers read binding rather than the return value.
        binding = FragmentBackgroundGalleryBinding.inflate(inflater, group, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val container = binding.flContainer
        val source = oO0O00o(byteArrayOf(), 24)
        val options = LoadOptions(true)
        // change_bg_default is passed as the default drawable for the header image.
        ImageLoader.load(source, container, this, options, R.drawable.change_bg_default)

        binding.btnClose.setOnClickListener {
            EventTracker.track(oO0O00o(byteArrayOf(), 104))
            if(keyword.isNullOrEmpty()) {
                fragmentManager?.popBackStack()
            } else {
                dismiss()
            }
        }

        binding.btnFolder.setOnClickListener {
            showPopupFolderList()
        }

        // These are read while onActivityCreated is still running, before any click can be
        // handled, so the close button always sees the final keyword.
        val args = arguments
        if(args != null){
            selectedIndex = args.getInt(oO0O00o(byteArrayOf(), 40))
            pageIndex = args.getInt(oO0O00o(byteArrayOf(), 118))
            title = args.getString(oO0O00o(byteArrayOf(), 244), "")
            subtitle = args.getString(oO0O00o(byteArrayOf(), 31), "")
            keyword = args.getString(oO0O00o(byteArrayOf(), 71), "")
        }

        // Load the gallery once access is granted
        PermissionWrapper.request(this, arrayOf()) { granted ->
            if (granted) {
                viewModel.loadGallery()
            } else {
                Toast.makeText(requireContext(), oO0oOO00(byteArrayOf(), 248), Toast.LENGTH_SHORT).show()
            }
        }


        galleryAdapter = FolderAdapter(items, viewLifecycleOwner)

        // Three vertical columns. SpanSizeLookup(this) decides, for each position, how many of the
        // three columns the item takes.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = SpanSizeLookup(this)
        binding.recyclerView.layoutManager = gridLayoutManager
        // Converts 8 dp to pixels for the current density. For example, this gives 24 px on a 3x
        // screen.
        spacingDecoration = GridSpacingDecoration(requireContext().dp(8), true)
        binding.recyclerView.addItemDecoration(spacingDecoration!!)
        binding.recyclerView.adapter = galleryAdapter
        galleryAdapter?.o0Oo00o0_4 = FolderItemClickListener(this)
        viewModel.images.observe(viewLifecycleOwner, Observer {
            galleryAdapter?.oO0oO00o(it)
        })
    }
    private fun showPopupFolderList() {
        viewModel.groups.observe(viewLifecycleOwner, FolderListObserver(this))
        // Nothing is shown or animated while popupWindow is null. Otherwise the popup drops below
        // the toolbar, the window alpha goes to 0.7 to dim the screen, and the arrow turns to -180
        // over 300 ms.
        popupWindow?.run {
            showAsDropDown(binding.toolbar, 0, 0)
            val lp = requireActivity().window.attributes
            lp.alpha = 0.7f
            requireActivity().window.attributes = lp
            val animator = ViewCompat.animate(binding.arrow)
            animator.setDuration(300)
            animator.rotation(-180f)
            animator.start()
        }
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFolderSelected(folder: FolderInfo?) {
        // A null folder throws here, before anything is posted or the popup is dismissed.
        AppLogger.getInstance().log(oO0oOO00(byteArrayOf(), 155) + folder!!.title)
        // The images observer set up in onActivityCreated picks up this post and refreshes the
        // grid, so the adapter is never touched directly here.
        viewModel.images.post(folder.items)
        binding.tvTitle.text = folder.title
        popupWindow?.dismiss()
    }



    /**
     * Undoes the opening rotation, using the same 300 ms duration as showPopupFolderList.
     */
    override fun onPopupDismissed() {
        val animator = ViewCompat.animate(binding.arrow)
        animator.setDuration(300)
        animator.rotation(0f)
        animator.start()
    }
}
