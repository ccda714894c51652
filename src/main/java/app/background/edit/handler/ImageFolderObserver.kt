/*
 * Takes each new ImageList, passes it to buildTypeNames and shows its images in the activity's
 * adapter. It then stores in selectionMap the [start, end) index range for each type group, keyed
 * 0, 1, 2 and so on in group order.
 */
package app.background.edit.handler

import android.util.Log
import androidx.lifecycle.Observer
import app.download.model.ImageList
import app.text.codec.runtime.impl.TextUtil
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o
import app.background.edit.BackgroundEditActivity

class ImageFolderObserver<T>(private val viewModel: BackgroundEditActivity) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val imageList = o as ImageList
        viewModel.mainViewModel.buildTypeNames(imageList)
        // images!! throws on a null list, and [0] throws on an empty one.
        Log.d(TextUtil.decrypt(byteArrayOf(), 213), oO0O00o.oO0oOO00(byteArrayOf(), 86) + imageList.images!![0] + " ")
        viewModel.adapter.setList(imageList.images)
        var indexCount = 0
        var count = 0
        val map: HashMap<Int, List<Int>> = HashMap()

        // 使用lambda
        val groupBy = imageList.images!!.groupBy { it.type }
        // Record the [start, end) index range of each type group
        for ((key, value) in groupBy) {
            // For types A, A, B this gives 0 -> [0, 2] and 1 -> [2, 3]. groupBy keeps the order in
            // which each type first appears.
            val index = listOf(indexCount, indexCount + value.size)
            map[count++] = index
            indexCount += value.size
        }
        viewModel.selectionMap = map
    }
}
