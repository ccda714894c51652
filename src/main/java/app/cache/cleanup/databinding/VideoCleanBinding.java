package app.cache.cleanup.databinding;

import android.view.View;

/** Binding of layout cleanup_fragment_video_clean (its typed base, as VideoCleanFragment uses it); the cleanup module's binder mapper makes it. */
public abstract class VideoCleanBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.widget.TextView deleteButton;
    public final android.widget.TextView cleanButton;

    protected VideoCleanBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager, android.widget.TextView deleteButton, android.widget.TextView cleanButton) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.deleteButton = deleteButton;
        this.cleanButton = cleanButton;
    }
}
