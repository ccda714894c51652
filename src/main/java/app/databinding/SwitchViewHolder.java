package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import app.ui.model.MenuEntry;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout notify_adapter_item_app (an app row with its switch); the app.databinding2 module's mapper
 *  makes its Impl (Layout13BindingImpl). bind sets the row's item variable. */
public abstract class SwitchViewHolder extends oOo0o0oO_2 {
    public final ImageView notifyAppIcon;
    public final TextView notifyAppName;
    public final Switch notifyAppSwitch;

    protected SwitchViewHolder(Object bindingComponent, View root, int localFieldCount, ImageView notifyAppIcon,
            TextView notifyAppName, Switch notifyAppSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.notifyAppIcon = notifyAppIcon;
        this.notifyAppName = notifyAppName;
        this.notifyAppSwitch = notifyAppSwitch;
    }

    public void bind(MenuEntry item) {
        notifyAppIcon.setImageDrawable(item.getIcon());
        notifyAppName.setText(item.getLabel());
        notifyAppSwitch.setChecked(item.getVisible());
    }
}
