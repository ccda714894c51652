/*
 * Binds the title bar layout. The public constructor has mapBindings fill a four-slot array, with
 * the ids in sViewsWithIds placed in slots 1 to 3. The private constructor casts each slot into
 * the background, left button, title and right button fields.
 */
package app.databinding2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding2.R;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout layout_new_title_bar, made by the app module's binder mapper. */
public class MiniTileBinding extends oOo0o0oO_2 {
    /**
     * Slot 0 is not listed here. background takes whatever mapBindings leaves in that slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.left_button, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.right_button, 3);
    }

    public final View background;
    public final ImageView leftButton;
    public final TextView title;
    public final ImageView rightButton;

    public MiniTileBinding(DataBindingComponent bindingComponent, View root) {
        // The array length 4 matches the four fields, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MiniTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the title bar has no observed values.
        super(bindingComponent, root, 0);
        this.background = (View) bindings[0];
        this.leftButton = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.rightButton = (ImageView) bindings[3];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
