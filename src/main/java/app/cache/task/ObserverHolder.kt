package app.cache.task

import androidx.lifecycle.Observer
import app.media.model.MediaItem2

/** The photo bin page's buttons take taps (full alpha) only while something is selected. */
class ObserverHolder(private val fragment: ImgCleanFragment) : Observer<List<MediaItem2>> {
    override fun onChanged(value: List<MediaItem2>?) {
        val any = !value.isNullOrEmpty()
        for (button in listOf(fragment.binding.tabLayout, fragment.binding.btnClean)) {
            button.isEnabled = any
            button.alpha = if (any) 1.0f else 0.5f
        }
    }
}
