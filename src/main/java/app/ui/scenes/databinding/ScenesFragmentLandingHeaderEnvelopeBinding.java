package app.ui.scenes.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout scenes_fragment_landing_header_envelope, as the data binding compiler writes it. */
public abstract class ScenesFragmentLandingHeaderEnvelopeBinding extends oOo0o0oO_2 {
    public final RecyclerView recyclerView;

    protected ScenesFragmentLandingHeaderEnvelopeBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
