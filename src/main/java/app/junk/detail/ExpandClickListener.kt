package app.junk.detail

import app.antivirus.scenes.data.TrafficSnapshot

// A tap on a group opens or closes it.
class ExpandClickListener(private val fragment: JunkDetailFragment) : (TrafficSnapshot) -> Unit {
    override fun invoke(group: TrafficSnapshot) {
        group.active = !group.active
        fragment.viewModel.recalculate()
    }
}
