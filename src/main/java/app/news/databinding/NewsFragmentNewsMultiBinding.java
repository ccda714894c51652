/*
 * Holds the views of news_fragment_news_multi: a loading ProgressBar, an included retry layout
 * with its own binding, a TabLayout and a ViewPager. A subclass passes all of them in.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout news_fragment_news_multi, as the data binding compiler writes it. */
public abstract class NewsFragmentNewsMultiBinding extends oOo0o0oO_2 {
    public final ProgressBar loadingView;
    public final NewsLayoutRetryBinding retryLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected NewsFragmentNewsMultiBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBar loadingView, NewsLayoutRetryBinding retryLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
        this.retryLayout = retryLayout;
        // Registers the included retry binding as contained by this one. This call must follow the
        // assignment above, because it reads that field.
        setContainedBinding(this.retryLayout);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
