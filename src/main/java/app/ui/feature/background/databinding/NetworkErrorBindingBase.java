package app.ui.feature.background.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ad.layout.binding.NetworkErrorContentBinding;

/** Binding of layout change_bg_fragment_model_show: the category tabs and pages, and the network error part. */
public abstract class NetworkErrorBindingBase extends oOOOOoO0.oOo0o0oO.oOo0o0oO {
    public final NetworkErrorContentBinding networkErrorBinding;
    public final LinearLayout errorLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected NetworkErrorBindingBase(Object bindingComponent, View root, int localFieldCount,
            NetworkErrorContentBinding networkErrorBinding, LinearLayout errorLayout, TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.networkErrorBinding = networkErrorBinding;
        this.errorLayout = errorLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
