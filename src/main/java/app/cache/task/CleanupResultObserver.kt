/*
 * Reacts to a change in the cleanup page's data by copying the view model's item list onto the
 * fragment and switching the layout between an empty state and the list. The changed value is
 * never read, and the list always comes from the view model, cast to DisplayMode. When the list is
 * empty, the fragment's mode picks one of two branches, and each one records a preference and sets
 * a title and an empty-state icon. On both paths the fragment is then refreshed with its first
 * item id.
 */
package app.cache.task

import android.view.View
import app.cache.viewmodel.DisplayMode
import app.prefs2.PrefsWriter
import app.context.AppGlobals
import app.cleanup.binding2.DrawableIds
import app.cleaner.res.binding.CleanupBinding
import common.text.ByteStringDecoder
import ObserverRegistry.lifecycle.ChangeObserver
import app.util.text.codec.core.StringDecoder

internal class CleanupResultObserver<T>(
    private val presenter: MediaCleanFragment
) : ChangeObserver<T> {
    override fun onChanged(value: T) {
        // A null item holder leaves items null, and the check below treats that the same as an
        // empty list.
        presenter.items = (presenter.viewModel as DisplayMode).item?.items
        if (presenter.items.isNullOrEmpty()) {
            // A mode that matches neither branch skips the preference and title updates, but the
            // visibility changes below still apply.
            when (presenter.mode) {
                StringDecoder.decode(byteArrayOf(), 153) -> {
                    // The stored value depends on displayMode: 2 and 4 each have their own value,
                    // and any other number falls back to the else value.
                    PrefsWriter.storeValue(
                        StringDecoder.decode(byteArrayOf(), 169),
                        when ((presenter.viewModel as DisplayMode).displayMode) {
                            2 -> ByteStringDecoder.decode(
                                byteArrayOf(),
                                114
                            )
                            4 -> ByteStringDecoder.decode(
                                byteArrayOf(),
                                48
                            )
                            else -> StringDecoder.decode(byteArrayOf(), 65)
                        }
                    )
                    (presenter.binding as CleanupBinding).titleView.text =
                        StringDecoder.decode(byteArrayOf(), 187)
                    (presenter.binding as CleanupBinding).iconView.background =
                        AppGlobals.getResources2().getDrawable(DrawableIds.cleanup_video_recycle_empty, null)
                }
                // This branch differs from the one above only in its preference key, its title and
                // the images empty-state drawable in place of the video one.
                StringDecoder.decode(byteArrayOf(), 6) -> {
                    PrefsWriter.storeValue(
                        StringDecoder.decode(byteArrayOf(), 4),
                        when ((presenter.viewModel as DisplayMode).displayMode) {
                            2 -> ByteStringDecoder.decode(
                                byteArrayOf(),
                                114
                            )
                            4 -> ByteStringDecoder.decode(
                                byteArrayOf(),
                                48
                            )
                            else -> StringDecoder.decode(byteArrayOf(), 65)
                        }
                    )
                    (presenter.binding as CleanupBinding).titleView.text =
                        StringDecoder.decode(byteArrayOf(), 98)
                    (presenter.binding as CleanupBinding).iconView.background =
                        AppGlobals.getResources2().getDrawable(DrawableIds.cleanup_images_recycle_empty, null)
                }
            }
            (presenter.binding as CleanupBinding).emptyView.visibility = View.VISIBLE
            (presenter.binding as CleanupBinding).listView.visibility = View.GONE
            (presenter.binding as CleanupBinding).hintView.visibility = View.GONE
        } else {
            (presenter.binding as CleanupBinding).emptyView.visibility = View.GONE
            (presenter.binding as CleanupBinding).listView.visibility = View.VISIBLE
            (presenter.binding as CleanupBinding).hintView.visibility = View.VISIBLE
        }
        // This runs after either branch, so the fragment is refreshed whether or not the list is
        // empty, and it reads element 0 of itemIds.
        presenter.refresh(presenter.itemIds.get(0))
    }
}
