/*
 * Holds direct references to the views of a photo screen, so subclasses and callers can reach them
 * without lookups. The constructor passes its first three arguments to the superclass and keeps
 * seven of the passed views as public final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

import lqd.widget.CustomView;

/** 图片布局的数据绑定 */
public abstract class PhotoBaseBinding extends oOo0o0oO_2 {

    /**
     * This is set in the static block rather than at its declaration, so it is not a compile-time
     * constant. Reading it from another class first initializes this class.
     */
    public static final int DEFAULT_ID;
    public final FrameLayout frameRoot;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView imageView;
    public final AppCompatImageView imageView2;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    static {
        DEFAULT_ID = 0;
    }

    public PhotoBaseBinding(Object obj, View root, int This,
                            FrameLayout frameRoot, AppCompatImageButton backButton,
                            CustomView customView, AppCompatImageView imageView,
                            AppCompatImageView imageView2, ProgressBar progressBar,
                            AppCompatTextView textView, AppCompatTextView titleText,
                            AppCompatTextView subtitleText, ConstraintLayout constraintLayout,
                            CustomView customView2) {
        super(obj, root, This);
        // Each field is stored exactly as passed, with no null check, so a view that is null in
        // the layout mapping stays null here.
        this.frameRoot = frameRoot;
        this.backButton = backButton;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
