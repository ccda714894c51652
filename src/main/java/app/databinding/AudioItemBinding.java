/*
 * Binds an audio list row. The public constructor has mapBindings walk the root once and fill a
 * four-slot array, placing views by the slots in sViewsWithIds. The private constructor then casts
 * slots 1 to 3 into the icon and the two text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout audio_adapter_item, made by the app module's binder mapper. */
public class AudioItemBinding extends oOo0o0oO_2 {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed and is never read
     * by this class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.size_text, 2);
        sViewsWithIds.put(R.id.hint_text, 3);
    }

    public final ImageView icon;
    public final TextView sizeText;
    public final TextView hintText;

    public AudioItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the array length, so every slot in sViewsWithIds must stay between 0 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AudioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.icon = (ImageView) bindings[1];
        this.sizeText = (TextView) bindings[2];
        this.hintText = (TextView) bindings[3];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
