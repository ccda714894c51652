package app.camera.ui.tabs.pager;

import android.view.View;

/** The home toolbar's right text click; its target is not in the first commit, so a tap does nothing. */
public final class ToolbarTextClickAction implements View.OnClickListener {
    public static final ToolbarTextClickAction INSTANCE = new ToolbarTextClickAction();

    @Override
    public void onClick(View v) {
    }
}
