package app.cleanup.binding

import app.media.model.Callback2
import app.media.model.MediaFolder
import kotlinx.coroutines.CoroutineScope

/** With storage access granted, resumes the home scan (button type 2) from [folder], the result at hand if any. */
@Suppress("FunctionName")
fun LoadResultTask(action: Callback2<Int?, MediaFolder?>, folder: MediaFolder?): suspend CoroutineScope.() -> Unit = {
    action.accept(2, folder)
}
