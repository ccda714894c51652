package cleaner.app.suite.databinding;

import android.view.View;

/** Binding of layout cleanup_item_junk_classify (its typed base, as JunkAdapter uses it); the cleanup module's binder mapper makes it. */
public abstract class CleanupItemJunkClassifyBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final android.widget.TextView name;
    public final android.widget.TextView size;
    public final android.widget.ImageView box;

    protected CleanupItemJunkClassifyBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView name, android.widget.TextView size, android.widget.ImageView box) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.size = size;
        this.box = box;
    }
}
