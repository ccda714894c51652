/*
 * Abstract binding for a loading screen. It holds the progress bar and the content layout;
 * FragmentSwitchObserver shows the progress bar while no child fragment is chosen and hides it
 * after a switch.
 */
package app.ui.item.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

public abstract class LoadingBinding extends oOo0o0oO_2 {
    /**
     * FragmentSwitchObserver sets this to visible (0) or gone (8).
     */
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;

    public LoadingBinding(Object bindingComponent, View view, int n, FrameLayout layout, ProgressBar progressBar, ConstraintLayout contentLayout) {
        super(bindingComponent, view, n);
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
    }
}
