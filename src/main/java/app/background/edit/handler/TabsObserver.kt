/*
 * LiveData observer that treats each update as a list of tab titles. It appends one tab per title
 * to the edit screen's tab layout, then attaches a TabSelectListener.
 */
package app.background.edit.handler

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity as ChangeBgEditActivity
import com.google.android.material.tabs.TabLayout

class TabsObserver<T>(private val activity: ChangeBgEditActivity) : Observer<T> {
    override fun onChanged(value: T?) {

        // A null value or a value that is not a list fails this cast with an exception.
        val list = value as List<String>

        for (any in list) {
            var tab: TabLayout.Tab?
            tab = activity.binding.editPart3.tabLayout.newTab()
            tab.setText(any)
            activity.binding.editPart3.tabLayout.addTab(tab)
        }
        val tabLayout = activity.binding.editPart3.tabLayout
        // Each update adds its tabs after the existing ones and registers another listener, so
        // repeated updates add to both.
        tabLayout.addOnTabSelectedListener(TabSelectListener(activity))

    }
}
