package app.cleanup.tools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of layout cleanupx_tools_item_menu (a tool's tile); its mapper makes Layout08BindingImpl. */
public abstract class MenuItemBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final LinearLayout background;
    public final ImageView icon;
    public final TextView title;

    protected MenuItemBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout background, ImageView icon, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.icon = icon;
        this.title = title;
    }
}
