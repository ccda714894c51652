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
}
