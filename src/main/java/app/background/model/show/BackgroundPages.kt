package app.background.model.show

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.data.model.SessionInfo
import app.studio.photo.gallery.background.show.TagListObserver
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** A picture of a category page: the page's item. */
typealias PageItem = SessionInfo

/** Builds a page for each category name that the model gives. */
typealias OwnerObserver = TagListObserver<Any?>

/** The category pages of [BackgroundFragment], one per tag. */
class ThumbnailAdapter(private val fragment: BackgroundFragment, activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragment.pageList.size

    override fun createFragment(position: Int): Fragment = fragment.pageList[position]
}

/** Names each tab by its category. */
class TabTitleConfigurator(private val fragment: BackgroundFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.tagList[position]
    }
}

/** The retry button: loads the categories again once the network is back. */
class ThumbnailClickHandler(private val fragment: BackgroundFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.updateEmptyState()) fragment.viewModel.loadPageData()
    }
}
