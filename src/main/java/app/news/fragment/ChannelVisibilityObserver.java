/*
 * Reacts to a LiveData value, cast to Boolean, by either showing a news widget or starting SDK
 * setup. When AdUtils.matches accepts the value, the loading view is hidden and a DPSdk news
 * widget built from the view model's parameters is placed into the fragment's container. Otherwise
 * DpSdkInitializer.initSdk is called with the fragment's context and the view model title, and no
 * widget is created for that value.
 */
package app.news.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import app.cache.FragmentSwitcher;
import app.module.news.feed.R;
import app.news.databinding.NewsFragmentTtBinding;
import ads.cpu.feed.DpSdkInitializer;
import app.text.format.runtime.AdUtils;

public final class ChannelVisibilityObserver implements Observer {
    public final NewsTtFragment fragment;

    @Override
    public final void onChanged(Object value) {
        NewsTtFragment fragment = this.fragment;
        Boolean visible = (Boolean) value;
        NewsTtFragment.Companion companion = NewsTtFragment.companion;
        if (AdUtils.matches(new byte[]{}, 109, visible)) {
            ((NewsFragmentTtBinding) fragment.getBinding()).loadingView.setVisibility(8);
            NewsViewModel viewModel = (NewsViewModel) fragment.getViewModel();
            int tabIndex = fragment.tabIndex;
            IDPWidget widget;
            // Tab index 1 embeds the single-tab news widget, any other the tabbed one.
            if (tabIndex == 1) {
                widget = DPSdk.factory().createNewsOneTab(viewModel.createNewsParams());
            } else {
                widget = DPSdk.factory().createNewsTabs(viewModel.createNewsParams());
            }
            Fragment widgetFragment = widget.getFragment();
            FragmentSwitcher fragmentSwitcher = FragmentSwitcher.INSTANCE;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            // The widget fragment goes into the child fragment manager, so it is tied to the
            // hosting fragment's lifecycle.
            fragmentSwitcher.switchFragment(childFragmentManager, widgetFragment, R.id.container_layout, "");
            return;
        }
        DpSdkInitializer dpSdkInitializer = DpSdkInitializer.INSTANCE;
        // requireContext throws if the fragment is no longer attached when this value arrives.
        Context context = fragment.requireContext();
        DpSdkInitializer.initSdk(context, ((NewsViewModel) fragment.getViewModel()).title);
    }

    public ChannelVisibilityObserver(NewsTtFragment fragment) {
        this.fragment = fragment;
    }
}
