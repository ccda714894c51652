/*
 * Abstract base of the home menu binding. It keeps the layout's views as public final fields for
 * callers to use. A subclass resolves the views and passes them all to the constructor at once.
 */
package app.ui.databinding.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeMenuBindingBase extends ViewDataBinding {

    public final LinearLayout busMenu;

    public final LinearLayout mainMenuTitle;

    public final TextView recommend;

    public final LinearLayout recommendMenu;

    public final NestedScrollView scrollContainer;

    public final LinearLayout userDayLayout;

    /**
     * Of the views passed in, contentLayout and menuLayout are not stored in any field.
     */
    public HomeMenuBindingBase(Object bindingComponent, View view, int localFieldCount,
                                  LinearLayout busMenu, FrameLayout contentLayout, LinearLayout mainMenuTitle, LinearLayout menuLayout,
                                  TextView recommend, LinearLayout recommendMenu, NestedScrollView scrollContainer,
                                  LinearLayout userDayLayout) {
        // localFieldCount tells ViewDataBinding how many observable fields the binding tracks.
        super(bindingComponent, view, localFieldCount);
        this.busMenu = busMenu;
        this.mainMenuTitle = mainMenuTitle;
        this.recommend = recommend;
        this.recommendMenu = recommendMenu;
        this.scrollContainer = scrollContainer;
        this.userDayLayout = userDayLayout;
    }
}
