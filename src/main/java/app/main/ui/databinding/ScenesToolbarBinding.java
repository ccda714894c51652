package app.main.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import net.cyvandroidpm.dectspower.zx.R;

/** Binding of layout scenes_include_toolbar (a scene page's bar). */
public class ScenesToolbarBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final View barView;
    public final Toolbar toolbar;

    public ScenesToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        barView = root.findViewById(R.id.bar_view);
        toolbar = root.findViewById(R.id.toolbar);
    }
}
