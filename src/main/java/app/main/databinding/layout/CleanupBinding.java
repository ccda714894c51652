package app.main.databinding.layout;

import android.view.View;

/** Binding of layout cleanup_fragment_document_sort_clean (its typed base, as AppRemovePopupScenes (app.cache.task) uses it); the cleanup module's binder mapper makes it. */
public abstract class CleanupBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final android.widget.LinearLayout primaryView;
    public final android.widget.LinearLayout secondaryView;
    public final android.widget.LinearLayout tertiaryView;

    protected CleanupBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout primaryView, android.widget.LinearLayout secondaryView, android.widget.LinearLayout tertiaryView) {
        super(bindingComponent, root, localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }
}
