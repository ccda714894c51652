package app.media.gallery.preview

/**
 * Labels each tab with the title at its position, so titles needs an entry for every tab.
 */
internal class TabTitleBinder constructor(private val titles: kotlin.collections.List<kotlin.CharSequence>) : com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: kotlin.Int) {
        tab.setText(titles[position])
    }
}
