/*
 * Abstract binding for a tabbed screen. It keeps the back button, the root ConstraintLayout, a
 * TabLayout and a ViewPager2 as final fields, so a concrete subclass can pass in the looked-up
 * views and screen code can link the tabs to the pager.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

public abstract class TabsBinding extends oOo0o0oO_2 {
    public final AppCompatImageButton backButton;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabsBinding(Object bindingComponent,
        View root,
        int localFieldCount,
        AppCompatImageButton backButton,
        ConstraintLayout rootLayout,
        TextView titleText,
        TabLayout tabLayout,
        ViewPager2 viewPager) {
        // The superclass is set up first; the views are then stored by reference, and a null
        // argument stays null.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
