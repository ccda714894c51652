/*
 * Handles each changed value as a Resource. Null or unsuccessful values are ignored. On success,
 * the path of the ImageItem it carries is given to the activity's editViewModel, which launches a
 * GalleryLoadBlock task for that path.
 */
package app.background.edit.handler

import app.core.common.base.arch.result.Resource
import app.ui.main.background.edit.vm.GalleryLoadBlock
import app.data.model.ImageItem
import app.background.edit.BackgroundEditActivity
import oO0O00.oO0O00o.o0000O
import oOOOOoO0.oO0O00.ooooOo0o

class UserInfoObserver<T>(val activity: BackgroundEditActivity) : ooooOo0o<T> {
    override fun onChanged(t: T) {
        val resource = t as Resource<*>?
        if (resource != null && resource.isSuccess()) {
            val imageItem = resource.data as ImageItem?
            val viewModel = activity.editViewModel
            val path = imageItem?.path
            // The !! means a successful Resource whose data is null, or whose ImageItem has a null
            // path, throws a NullPointerException here rather than launching the task.
            viewModel.launchTask(
                o0000O.o00o0O,
                block = GalleryLoadBlock(viewModel, path!!, null)
            )
        }
    }
}
