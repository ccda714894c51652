package app.scratch.ui;

import net.cyvandroidpm.dectspower.zx.R;

/** Resource ids of the main screen. */
public final class BaseScanStatusView {
    public static final int colorStatusBar = R.color.colorStatusBar;
}
