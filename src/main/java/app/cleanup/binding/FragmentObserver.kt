package app.cleanup.binding

import androidx.lifecycle.Observer
import app.media.model.PlaylistEntry

/** Shows the home scan's progress in the header: scanning (100, 101), then its result (102 and after). */
class FragmentObserver(private val fragment: SelectionFragment) : Observer<PlaylistEntry> {
    override fun onChanged(value: PlaylistEntry) {
        fragment.state = value.position
        fragment.selection = value
        if (value.position == 100 || value.position == 101) {
            fragment.presenter.setListener(value.item, true)
        } else {
            fragment.presenter.addListener(value.item)
            (fragment.getViewModel() as SectionFactory).setScanStatus(if ((value.item?.timestamp ?: 0L) > 0L) 2 else 3)
        }
    }
}
