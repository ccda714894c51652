/*
 * Holds the two views of news_fragment_tt, a FrameLayout container and a loading ProgressBar. A
 * subclass passes them in along with the values the superclass takes.
 */
package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout news_fragment_tt, as the data binding compiler writes it. */
public abstract class NewsFragmentTtBinding extends oOo0o0oO_2 {
    public final FrameLayout containerLayout;
    public final ProgressBar loadingView;

    protected NewsFragmentTtBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containerLayout,
            ProgressBar loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.loadingView = loadingView;
    }
}
