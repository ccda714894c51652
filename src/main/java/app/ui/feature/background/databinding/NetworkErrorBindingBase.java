package app.ui.feature.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ad.layout.binding.NetworkErrorContentBinding;
import app.ui.feature.background.Callback2;

/** Binding of layout change_bg_activity_main (the backgrounds page): the category tabs and pages, and the network error part. */
public abstract class NetworkErrorBindingBase extends oOOOOoO0.oOo0o0oO.oOo0o0oO {
    public final NetworkErrorContentBinding networkErrorBinding;
    public final LinearLayout errorLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /** The same parts, as the backgrounds page names them. */
    public final LinearLayout emptyLayout;
    public final NetworkErrorContentBinding retryLayout;

    public static NetworkErrorBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, Callback2.change_bg_activity_main, root, attachToRoot);
    }

    protected NetworkErrorBindingBase(Object bindingComponent, View root, int localFieldCount,
            NetworkErrorContentBinding networkErrorBinding, LinearLayout errorLayout, TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.networkErrorBinding = networkErrorBinding;
        this.errorLayout = errorLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.emptyLayout = errorLayout;
        this.retryLayout = networkErrorBinding;
    }
}
