/*
 * Applies a tab list, wrapped in an ApiResult, to the NewsMultiFragment's pager and tab strip, and
 * always hides the loading view first. A successful non-empty list becomes the pager adapter's
 * items, and each tab gets an auto-sizing custom title view. A null or empty list, or a failure,
 * shows the retry button only when the adapter has nothing loaded yet. A failure also shows a
 * short toast.
 */
package app.news.multi.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import app.model2.StringPair;
import app.media.model.ApiResult;
import app.module.news.feed.R;
import app.news.databinding.NewsFragmentNewsMultiBinding;
import ads.cpu.feed.MultiTypeBinder;
import ui.widget.AutoSizeTextView;
import app.util.text.codec.core.StringDecoder;

public final class TabListObserver implements Observer {
    public final NewsMultiFragment fragment;

    @Override
    public final void onChanged(Object value) {
        NewsMultiFragment fragment = this.fragment;
        ApiResult result = (ApiResult) value;
        NewsMultiFragment.Companion companion = NewsMultiFragment.companion;
        ((NewsFragmentNewsMultiBinding) fragment.getBinding()).loadingView.setVisibility(8);
        boolean isSuccess = result.isSuccess();
        // one stays 1 while the adapter already holds items and drops to 0 when it holds none; it
        // only decides whether the retry button appears.
        int one = 1;
        if (isSuccess) {
            List list = (List) result.data;
            // True when the result carries no list or an empty one; any tabs loaded earlier are
            // then left on screen untouched.
            if ((list != null && (list.isEmpty() ^ true)) ? false : true) {
                Collection items = fragment.getAdapter().items;
                if (items == null || items.isEmpty()) {
                    one = 0;
                }
                if (one == 0) {
                    ((NewsFragmentNewsMultiBinding) fragment.getBinding()).retryLayout.retryButton.setVisibility(0);
                    return;
                }
                return;
            }
            // The adapter is attached only on the first successful load; later loads just replace
            // its items and notify it.
            if (((NewsFragmentNewsMultiBinding) fragment.getBinding()).viewPager.getAdapter() == null) {
                ((NewsFragmentNewsMultiBinding) fragment.getBinding()).viewPager.setAdapter(fragment.getAdapter());
            }
            NewsMultiFragment.NewsPagerAdapter adapter = fragment.getAdapter();
            adapter.items = list;
            adapter.notifyDataSetChanged();
            int tabCount = ((NewsFragmentNewsMultiBinding) fragment.getBinding()).tabLayout.getTabCount();
            if (tabCount > 0) {
                int index = 0;
                // Give every tab a custom title view built from its channel.
                while (true) {
                    // nextIndex drives the loop: with 3 tabs it visits indexes 0, 1 and 2, then
                    // returns once nextIndex reaches 3.
                    int nextIndex = index + 1;
                    TabLayout.Tab tab = ((NewsFragmentNewsMultiBinding) fragment.getBinding()).tabLayout.getTabAt(index);
                    if (tab != null) {
                        java.util.List<StringPair> items = fragment.getAdapter().items;
                        StringPair pair;
                        if (items == null) {
                            pair = null;
                        } else {
                            // Channels are matched to tabs by position, so the list needs at least
                            // as many entries as the tab layout has tabs.
                            pair = items.get(index);
                        }
                        if (pair != null) {
                            tab.setText(pair.first);
                            MultiTypeBinder multiTypeBinder = MultiTypeBinder.INSTANCE;
                            Context context = fragment.requireContext();
                            AutoSizeTextView textView = new AutoSizeTextView(context);
                            textView.setText(pair.first);
                            app.text.AutoScaleText helper = textView.textHelper;
                            // The base size is 18 in unit 1 (dip), and the applied size is
                            // multiplied by helper.scale: a scale of 1.2 gives 21.6 dip.
                            helper.baseTextSize = 18.0f;
                            helper.unit = 1;
                            helper.textView.setTextSize(1, helper.scale * 18.0f);
                            // A color state list lets the title color follow the view's state,
                            // such as selection, without further code here.
                            textView.setTextColor(ContextCompat.getColorStateList(context, R.color.news_color_tab));
                            tab.setCustomView(textView);
                        }
                    }
                    if (nextIndex >= tabCount) {
                        return;
                    }
                    index = nextIndex;
                }
            }
        } else {
            Collection items = fragment.getAdapter().items;
            if (items == null || items.isEmpty()) {
                one = 0;
            }
            if (one == 0) {
                ((NewsFragmentNewsMultiBinding) fragment.getBinding()).retryLayout.retryButton.setVisibility(0);
            }
            // Duration 0 is Toast.LENGTH_SHORT; the toast is shown whether or not the retry button
            // was revealed.
            Toast.makeText(fragment.requireContext(), StringDecoder.decode(new byte[]{}, 66), 0).show();
        }
    }

    public TabListObserver(NewsMultiFragment fragment) {
        this.fragment = fragment;
    }
}
