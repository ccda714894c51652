package app.cleanup.binding2.databinding;

import android.view.View;

/** Binding of layout cleanup_sort_item (its typed base, as SortPopupWindow uses it); the cleanup module's binder mapper makes it. */
public abstract class HeadlineNativeSplashManager extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final android.widget.TextView tag;
    public final android.widget.ImageView activeMark;

    protected HeadlineNativeSplashManager(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tag, android.widget.ImageView activeMark) {
        super(bindingComponent, root, localFieldCount);
        this.tag = tag;
        this.activeMark = activeMark;
    }
}
