package app.camera.ui.tabs.pager

import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import app.base.dialog.BaseDialogFragment
import app.cache.bitmap.BitmapEntry
import app.camera.result.CameraResultViewModel
import app.camera.result.SwapGenderCoroutine
import app.camera.result.factory.ResultItemFactory
import app.camera.result.reqCartoonPic
import app.data.model.ImageItem
import app.notify.ClickHandler
import app.notify.Notifier
import lottery.redpacket.ui.PhraseDialogPresenter
import oO0O00.oO0O00o.o0000O
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// The result page's names for members that its models have under other names.

/** The entry's thumbnail is the selected one (the adapter draws it as pinned). */
var BitmapEntry.selected: Boolean
    get() = pinned
    set(value) { pinned = value }

/** The entry's effect was applied (saved) already. */
var BitmapEntry.finished: Boolean
    get() = fromDisk
    set(value) { fromDisk = value }

/** The effect's parameter (age, gender, style) that the entry asks for. */
val BitmapEntry.id: Long get() = lastUsed

fun BitmapEntry.setResult(value: BitmapEntry.Result?) { result = value }

val BitmapEntry.Result.success: Boolean get() = flag

val BitmapEntry.Result.bitmap: Bitmap? get() = image

val ImageItem.bitmap: Bitmap? get() = icon

fun ImageItem.getType(): ClickHandler = type

fun ResultItemFactory.build(item: ImageItem?): List<BitmapEntry> = createItems(item)

fun PhraseDialogPresenter.show(dialog: BaseDialogFragment, manager: FragmentManager, tag: String, callback: (Int) -> Unit) =
    showDialog(dialog, manager, tag, callback)

/** The effect's picture as the server answers it (base64), posted by the effect requests. */
val CameraResultViewModel.imageBase64 get() = result

/** Asks the server for the effect of [type] on the picture at [path], with the entry's parameter [entryId]. */
fun CameraResultViewModel.loadResult(type: ClickHandler, path: String, entryId: Long) {
    viewModelScope.launch(o0000O.o00o0O) {
        when (type) {
            ClickHandler.CARTOON -> reqCartoonPic(path)
            ClickHandler.GENDER -> SwapGenderCoroutine(this@loadResult, entryId, path).run()
            ClickHandler.CHILDHOOD, ClickHandler.AGEING -> changeAgePic(entryId, path)
            else -> {}
        }
    }
}

/** The effect session's event: the notifier reports it with the effect's type. */
fun Notifier.track(event: String) = dispatch(event)

fun Notifier.getType(): ClickHandler = type
