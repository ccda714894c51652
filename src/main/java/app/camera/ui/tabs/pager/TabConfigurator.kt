/*
 * Gives each tab a custom view inflated from a layout, whose text view shows the title at the
 * tab's position.
 */
package app.camera.ui.tabs.pager

import android.widget.TextView
import app.magic.binding.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigurator(
    private val host: MagicCameraHomeFragment,
    private val titles: List<String>
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Inflating with a null parent means the root's layout params are not applied.
        val inflate = host.layoutInflater.inflate(R.layout.magic_camera_tab_select2, null)
        val title: TextView? = inflate.findViewById(R.id.text)
        inflate.tag = title

        title!!.text = titles[position]

        tab.customView = inflate

        // The tab's own text is also set, and TabSelectionListener reads it.
        tab.text = titles[position]
    }
}
