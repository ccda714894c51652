/*
 * Copies four bundled drawables into files in a storage folder, lists those files, and opens a
 * routed screen when one is tapped. The fragment saves each drawable through the view model,
 * collects the file paths as ItemKey entries, and hands that list to the view model's images
 * holder. An observer forwards each list the holder emits to the adapter, while the click handler
 * reads the holder's current value by position, resets the shared SelectionState and passes the
 * item's label on.
 */
package app.photo.camera

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.base.BaseFragment
import app.util.log.Logger
import common.text.ByteStringDecoder
import app.photo.R
import app.gallery.adapter2.ItemKey
import app.gallery.adapter2.PhotoItemProvider
import app.ui.binding2.ModelListBinding
import app.photo.state.SelectionState
import app.util.text.codec.core.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File

class PhotoModelFragment : BaseFragment<ModelListBinding>() {
    companion object {
        const val defaultFlags = 0
    }

    /**
     * Created lazily with this fragment as the scope, so the first access in initViews builds it
     * after the fragment is attached.
     */
    val viewModel by lazy { ViewModelProvider(this).get(ImageFileWriter::class.java) }

    override fun initViews() {
        // Use an app-named folder in external media storage; fall back to the internal files dir if it can't be created
        val baseDir = (context?.externalMediaDirs?.firstOrNull()
            ?.let { File(it, getString(R.string.app_name)).also { it.mkdir() } }
            ?.takeIf { it.exists() }
            ?: context?.filesDir)!!
        val path = baseDir.path
        val models = ArrayList<ItemKey>()
        // Each block saves a drawable to its file and then adds that file's path, so list
        // positions follow this order: first drawable at position 0, last at position 3.
        File(path, StringDecoder.decode(byteArrayOf(), 222)).also { file ->
            viewModel.saveDrawable(targetFile = file, resId = R.drawable.photo_model_nan1)
        }.also { models.add(ItemKey(it.path)) }
        File(path, StringDecoder.decode(byteArrayOf(), 254)).also { file ->
            viewModel.saveDrawable(targetFile = file, resId = R.drawable.photo_model_nv1)
        }.also { models.add(ItemKey(it.path)) }
        File(path, StringDecoder.decode(byteArrayOf(), 190)).also { file ->
            viewModel.saveDrawable(targetFile = file, resId = R.drawable.photo_model_nv2)
        }.also { models.add(ItemKey(it.path)) }
        File(path, ByteStringDecoder.decode(byteArrayOf(), 47)).also { file ->
            viewModel.saveDrawable(targetFile = file, resId = R.drawable.photo_model_nan2)
        }.also { models.add(ItemKey(it.path)) }
        viewModel.images.post(models)
        val adapter = PhotoItemProvider()
        binding.recyclerView.adapter = adapter
        viewModel.images.observe(viewLifecycleOwner, PhotoListObserver(adapter))
        adapter.setOnItemClickListener { _, _, position ->
            Logger.debug(StringDecoder.decode(byteArrayOf(), 87) + position)
            // Throws if the holder has no value yet; a null label is sent as an empty string.
            val label = viewModel.images.value!![position].label ?: ""
            // Reset the shared selection state before opening the next screen
            SelectionState.count = 0
            SelectionState.selectedIndex = -1
            ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 179))
                .withString(StringDecoder.decode(byteArrayOf(), 45), label).navigation()
        }
    }

    /**
     * The binding is not attached to the container, leaving it to the fragment framework to add
     * the view.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ModelListBinding = ModelListBinding.inflate(inflater, container, false)

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Replaces the adapter's items with every list it receives, so the list on screen follows the
     * holder's latest value.
     */
    class PhotoListObserver(private val adapter: PhotoItemProvider) : Observer<List<ItemKey>> {
        override fun onChanged(t: List<ItemKey>) = adapter.setList(t)
    }
}
