package app.junk.detail

import app.antivirus.scenes.data.Job

// A tap on an entry's box selects it or leaves it out; its group is selected while any entry is.
class CheckClickListener(private val fragment: JunkDetailFragment) : (Job) -> Unit {
    override fun invoke(entry: Job) {
        entry.enabled = !entry.enabled
        entry.owner.hidden = entry.owner.items?.any { it.enabled } == true
        fragment.viewModel.recalculate()
    }
}
