package app.databinding2;

/** The vertical seek bar's styleable ids, handed on from R (app.ui.seekbar.VerticalSeekBar). */
public final class AppRemovePopupScenes {
    public static final int[] VSeekBar = R.styleable.VSeekBar;
    public static final int VSeekBar_seek_bar_boolean = R.styleable.VSeekBar_seek_bar_boolean;
}
