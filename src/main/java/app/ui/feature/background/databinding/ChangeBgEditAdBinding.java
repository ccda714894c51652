package app.ui.feature.background.databinding;

import android.view.View;
import android.view.ViewGroup;

import net.cyvandroidpm.dectspower.zx.R;
import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of the background editor's ad part (its ad_layout), shown with the saved picture. */
public class ChangeBgEditAdBinding extends oOo0o0oO_2 {
    public final ViewGroup adContainer;

    public ChangeBgEditAdBinding(oOOOoOO bindingComponent, View root) {
        super(bindingComponent, root, 0);
        adContainer = root.findViewById(R.id.ad_container);
    }
}
