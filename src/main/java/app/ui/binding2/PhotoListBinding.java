/*
 * Abstract binding for a screen holding one RecyclerView. It forwards the component, root and
 * local field count to oOo0o0oO_2 and keeps the list. inflate builds it from the
 * photo_fragment_photo layout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

public abstract class PhotoListBinding extends oOo0o0oO_2 {
        public static final int DEFAULT_VALUE;
        public final RecyclerView recyclerView;

        static {
            DEFAULT_VALUE = 0;
        }

        public PhotoListBinding(Object bindingComponent,
        View root,
        int localFieldCount,
        RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;

        }

        public static PhotoListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
            // The generic return type of DataBindingUtil.inflate is inferred as PhotoListBinding,
            // so the layout must yield a subclass of this type.
            return androidx.databinding.DataBindingUtil.inflate(inflater, net.cyvandroidpm.dectspower.zx.R.layout.photo_fragment_photo, root, attachToRoot);
        }
}
