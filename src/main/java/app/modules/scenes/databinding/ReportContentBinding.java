package app.modules.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import net.cyvandroidpm.dectspower.zx.R;

/** Binding of layout scenes_fragment_landing_content_report (the next card recommended after a scene). */
public abstract class ReportContentBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final TextView contentView;

    protected ReportContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        contentView = root.findViewById(R.id.content_view);
    }
}
