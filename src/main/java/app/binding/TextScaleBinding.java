package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.R;

/** Typed binding of layout quavilor_dialog_choose_text_scale; the quavilor module's binder mapper makes its
 * implementation (app.modules.quavilor.binding.layouts.QuavilorDialogChooseTextScaleBinding). */
public abstract class TextScaleBinding extends support.binding.DataBindingUtil {
    public final TextView smallOption;
    public final TextView mediumOption;
    public final TextView largeOption;
    public final SeekBar seekBar;
    public final TextView confirmButton;

    protected TextScaleBinding(Object bindingComponent, View root, int localFieldCount, TextView smallOption,
            TextView mediumOption, TextView largeOption, SeekBar seekBar, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.smallOption = smallOption;
        this.mediumOption = mediumOption;
        this.largeOption = largeOption;
        this.seekBar = seekBar;
        this.confirmButton = confirmButton;
    }

    public static TextScaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.quavilor_dialog_choose_text_scale, root, attachToRoot);
    }
}
