package app.scratch.ui;

import net.cyvandroidpm.dectspower.zx.R;

/** Resource ids of the main screen and of image loading. */
public final class BaseScanStatusView {
    public static final int colorStatusBar = R.color.colorStatusBar;
    public static final int api_icon_image_empty = R.drawable.api_icon_image_empty;
}
