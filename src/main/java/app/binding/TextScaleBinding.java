package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.R;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout quavilor_dialog_choose_text_scale, made by the app module's binder mapper. */
public class TextScaleBinding extends oOo0o0oO_2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.small_option, 1);
        sViewsWithIds.put(R.id.medium_option, 2);
        sViewsWithIds.put(R.id.large_option, 3);
        sViewsWithIds.put(R.id.seek_bar, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }

    public final TextView smallOption;
    public final TextView mediumOption;
    public final TextView largeOption;
    public final SeekBar seekBar;
    public final TextView confirmButton;

    public TextScaleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TextScaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.smallOption = (TextView) bindings[1];
        this.mediumOption = (TextView) bindings[2];
        this.largeOption = (TextView) bindings[3];
        this.seekBar = (SeekBar) bindings[4];
        this.confirmButton = (TextView) bindings[5];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static TextScaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.quavilor_dialog_choose_text_scale, root, attachToRoot);
    }
}
