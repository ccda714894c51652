package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import net.cyvandroidpm.dectspower.zx.R;

/** Binding of layout scenes_include_footer (the scene page's notice; o0oOo is its root). */
public class ScenesFooterBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final TextView o0OO00o;
    public final View oOOOOo0;

    public ScenesFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        o0OO00o = root.findViewById(R.id.footer_text);
        oOOOOo0 = root.findViewById(R.id.footer_ad);
    }
}
