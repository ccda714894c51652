package app.scenes.databinding;

import android.view.View;
import android.widget.TextView;

/** Binding of layout scenes_fragment_landing_header_network_check (the network check's landing header). */
public abstract class ImageAnalysisUseCase extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    public final TextView text;
    public final TextView link;

    protected ImageAnalysisUseCase(Object bindingComponent, View root, int localFieldCount, TextView text, TextView link) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
        this.link = link;
    }
}
