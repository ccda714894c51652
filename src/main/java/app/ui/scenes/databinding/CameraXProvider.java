package app.ui.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import net.cyvandroidpm.dectspower.zx.R;

/** Binding of layout scenes_fragment_landing_header_clean (the cleaned scene's header). */
public abstract class CameraXProvider extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final TextView titleText;
    public final TextView subtitleText;

    protected CameraXProvider(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.title_text);
        subtitleText = root.findViewById(R.id.subtitle_text);
    }
}
