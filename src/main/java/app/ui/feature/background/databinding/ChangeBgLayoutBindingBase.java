/*
 * Abstract base for a change-background layout binding; the constructor takes the binding
 * component, root view, observed-field count and the layout's views, and passes the first three to
 * ViewDataBinding.
 */
package app.ui.feature.background.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import widget.corner.CornerRadii;

public abstract class ChangeBgLayoutBindingBase extends ViewDataBinding {

    public ChangeBgLayoutBindingBase(final Object bindingComponent, @NonNull final View root, final int localFieldCount, final ImageButton btnBack, final CornerRadii changeBgBtnColor, final AppCompatTextView changeBgBtnText, final AppCompatImageView changeBgIcon, final FrameLayout changeBgLayout, final AppCompatTextView changeBgTitle, final AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
    }

}
