/*
 * Handles a checkbox change for a profile by updating the view model's selection (its running
 * total and selected-items list), then republishing the selection through its live data.
 */
package app.clean.fragment

import app.clean.viewmodel.CleanViewModel
import app.model3.Profile

class ToggleSelectionLambda(val repository: TencentCleanFragment) : Function2<Boolean, Profile, Unit> {
    override fun invoke(checked: Boolean, profile: Profile) {
        val vm = repository.getViewModel() as CleanViewModel
        val isSelectAll = TencentCleanFragment.DEFAULT_MODE
        if (checked) {
            // Example: a total of 10 and a profile id of 3 gives 13; unchecking it later subtracts
            // back to 10.
            vm.selection.total = vm.selection.total + profile.id
            val win = vm.selection
            // Move the item to the end of the list, keeping a single entry
            if (win.selectedItems?.contains(profile) == true) win.selectedItems?.remove(profile)
            win.selectedItems?.add(profile)
        } else {
            vm.selection.total = vm.selection.total - profile.id
            val win = vm.selection
            if (win.selectedItems?.contains(profile) == true) win.selectedItems?.remove(profile)
        }
        vm.selectionLiveData.setValue(vm.selection)
    }
}
