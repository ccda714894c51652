/*
 * Abstract binding for a single-photo screen. It keeps the action and back buttons, a PhotoView
 * and the title text, and it carries a mutable viewModel callback that click handlers read at
 * click time.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.wuzy.photoviewex.PhotoView;

import app.photo.picture.PictureActivity;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

public abstract class PhotoBinding extends oOo0o0oO_2 {
    /**
     * Not final and public. TabActionListener reads it on every click and does nothing while it is
     * null.
     */
    public PictureActivity.PictureCallback viewModel;
    public final AppCompatImageButton actionButton;
    public final ImageButton backButton;
    public final PhotoView photoView;
    public final TextView titleText;

    public PhotoBinding(Object bindingComponent,
        View root,
        int localFieldCount,
        View rlTitleBar,
        AppCompatImageButton actionButton,
        ImageButton backButton,
        PhotoView photoView,
        TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.photoView = photoView;
        this.titleText = titleText;
    }

    /**
     * Each subclass defines how the callback is stored. TabActionListener reads the viewModel
     * field directly, not through this method.
     */
    public abstract void setViewModel(
        PictureActivity.PictureCallback viewModel);
}
