package app.databinding2.binding;

import android.view.View;

/** Binding of layout scenes_item_landing_guide (its typed base, as SceneLandingAdapter uses it). */
public abstract class SceneItemBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final android.widget.ImageView icon;
    public final android.widget.TextView actionButton;
    public final android.widget.TextView title;
    public final android.widget.TextView summary;

    protected SceneItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView icon, android.widget.TextView actionButton, android.widget.TextView title, android.widget.TextView summary) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.actionButton = actionButton;
        this.title = title;
        this.summary = summary;
    }
}
