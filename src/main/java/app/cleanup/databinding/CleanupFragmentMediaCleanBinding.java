package app.cleanup.databinding;

import android.view.View;

/** Binding of layout cleanup_fragment_media_clean (its typed base, as MediaCleanFragment uses it); the cleanup module's binder mapper makes it. */
public abstract class CleanupFragmentMediaCleanBinding extends app.cleaner.res.binding.CleanupBinding {
    public final android.widget.TextView titleView;
    public final android.widget.TextView selectAllView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView countText;
    public final android.view.View selectAllBox;

    protected CleanupFragmentMediaCleanBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView titleView, android.widget.TextView selectAllView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView iconView, android.widget.TextView hintView, androidx.recyclerview.widget.RecyclerView listView, android.widget.LinearLayout emptyView, android.widget.TextView countText, android.view.View selectAllBox) {
        super(bindingComponent, root, localFieldCount, titleView, iconView, hintView, listView, emptyView);
        this.titleView = titleView;
        this.selectAllView = selectAllView;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.selectAllBox = selectAllBox;
    }
}
