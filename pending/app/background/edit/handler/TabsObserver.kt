package app.background.edit.handler

import androidx.lifecycle.Observer
import app.background.edit.ChangeBgEditActivity
import com.google.android.material.tabs.TabLayout

class TabsObserver<T>(private val activity: ChangeBgEditActivity) : Observer<T> {
    override fun onChanged(value: T?) {

        val list = value as List<String>

        for (any in list) {
            var tab: TabLayout.Tab?
            tab = activity.binding.include.tabLayout.newTab()
            tab.setText(any)
            activity.binding.include.tabLayout.addTab(tab)
        }
        val tabLayout = activity.binding.include.tabLayout
        tabLayout.addOnTabSelectedListener(TabSelectListener(activity))

    }
}
