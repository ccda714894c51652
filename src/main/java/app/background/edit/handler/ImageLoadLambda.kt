/*
 * Suspend lambda that uses Glide to load the activity's bgName into the background image view,
 * with no crop, placeholder or error drawable.
 */
package app.background.edit.handler

import app.background.edit.BackgroundEditActivity as ChangeBgEditActivity
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope

class ImageLoadLambda(private val activity: ChangeBgEditActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = Glide.with(activity)
        session.load(activity.bgName).into(activity.binding.imageBg)
    }
}
