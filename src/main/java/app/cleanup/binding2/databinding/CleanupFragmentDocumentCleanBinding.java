package app.cleanup.binding2.databinding;

import android.view.View;

/** Binding of layout cleanup_fragment_document_clean (its typed base, as HomeFragment (app.cache.task) uses it); the cleanup module's binder mapper makes it. */
public abstract class CleanupFragmentDocumentCleanBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.widget.TextView shareButton;
    public final android.widget.TextView bulkDeleteButton;

    protected CleanupFragmentDocumentCleanBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager, android.widget.TextView shareButton, android.widget.TextView bulkDeleteButton) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.shareButton = shareButton;
        this.bulkDeleteButton = bulkDeleteButton;
    }
}
