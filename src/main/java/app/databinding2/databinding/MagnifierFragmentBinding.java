package app.databinding2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import app.databinding2.R;
import app.ui.seekbar.VerticalSeekBar;

/** Binding of layout magnifier_fragment (MagnifierFragment); its mapper makes the Layout12BindingImpl. */
public abstract class MagnifierFragmentBinding extends oOOOOoO0.oOo0o0oO.oOo0o0oO_2 {
    protected static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.tv_guide, 2);
        sViewsWithIds.put(R.id.flash_button, 3);
        sViewsWithIds.put(R.id.switch_button, 4);
        sViewsWithIds.put(R.id.album_button, 5);
        sViewsWithIds.put(R.id.brightness_seek_bar, 6);
        sViewsWithIds.put(R.id.zoom_seek_bar, 7);
        sViewsWithIds.put(R.id.capture_button, 8);
    }

    public final PreviewView previewView;
    public final TextView tvGuide;
    public final ImageView flashButton;
    public final ImageView switchButton;
    public final ImageView albumButton;
    public final VerticalSeekBar brightnessSeekBar;
    public final VerticalSeekBar zoomSeekBar;
    public final ImageView captureButton;

    protected MagnifierFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.previewView = (PreviewView) bindings[1];
        this.tvGuide = (TextView) bindings[2];
        this.flashButton = (ImageView) bindings[3];
        this.switchButton = (ImageView) bindings[4];
        this.albumButton = (ImageView) bindings[5];
        this.brightnessSeekBar = (VerticalSeekBar) bindings[6];
        this.zoomSeekBar = (VerticalSeekBar) bindings[7];
        this.captureButton = (ImageView) bindings[8];
    }
}
