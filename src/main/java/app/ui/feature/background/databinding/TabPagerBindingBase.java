/*
 * Abstract base for a binding exposing a tab layout and a recycler view; a subclass passes both
 * in, they are kept in final fields, and the rest goes to the superclass constructor.
 */
package app.ui.feature.background.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBindingBase extends oOOOOoO0.oOo0o0oO.oOo0o0oO {

    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;

    public TabPagerBindingBase(final Object bindingComponent, @NonNull final View root, final int localFieldCount, final TabLayout tabLayout, final RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
    }

}
