/*
 * Shows the view model's images in a RecyclerView and opens a routed screen for the tapped item.
 * initView starts the image load, attaches a PhotoItemProvider and feeds it each update of
 * viewModel.images through PhotoListObserver, bound to the view lifecycle. A click takes the item
 * at that position from the current list and resets the Notifier fields. It then shows a toast
 * when the item's label is null or empty, or otherwise navigates with ARouter, passing the label
 * as a string extra.
 */
package app.photo.camera

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.cache.throttle.EventDispatcher
import app.gallery.adapter2.PhotoItemProvider
import app.ui.binding2.PhotoListBinding as PhotoFragmentPhotoBinding
import app.notify.Notifier
import app.common.base.BaseFragment
import app.base.core.common.di.holder.AppComponentHolder
import app.util.log.Logger as LogUtils

class PhotoFragment : BaseFragment<PhotoFragmentPhotoBinding>(){

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider.
     */
    val viewModel: PhotoViewModel by lazy {
        ViewModelProvider(this).get(PhotoViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PhotoFragmentPhotoBinding {
        return PhotoFragmentPhotoBinding.inflate(inflater, container, false)

    }

    override fun initView() {

        val models = viewModel


        // The load runs in viewModelScope, so it is tied to the view model's lifetime rather than
        // to this view.
        viewModel.viewModelScope.launch {
            models.loadImages()
        }
        val adapter = PhotoItemProvider()
        binding.recyclerView.adapter = adapter

        // Using viewLifecycleOwner stops list updates once the view is destroyed.
        viewModel.images.observe(viewLifecycleOwner, PhotoListObserver(adapter))

        adapter.setOnItemClickListener(
            object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    LogUtils.d(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 211) + position)
                    EventDispatcher.dispatch(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 218))
                    var positions: Int = INITIAL_POSITION
                    // Indexes the list that was last pushed to the adapter, so the position
                    // matches what was tapped.
                    val clickedKey = viewModel.images.value!![position]
                    val url = clickedKey.label
                    // Both Notifier fields are reset on every click, whichever branch follows.
                    Notifier.options = 0
                    Notifier.mode = -1

                    if (url.isNullOrEmpty()) {
                        Toast.makeText(AppComponentHolder.baseAppComponent.context, o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 54), Toast.LENGTH_SHORT).show()
                    } else {
                        ARouter.getInstance().build(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 14)).withString(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 97), url).navigation()
                    }

                }
            }
        )
    }

    override fun initData() {
    }

    companion object {
        const val INITIAL_POSITION = 0
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
