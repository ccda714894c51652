package app.main.ui;

import net.cyvandroidpm.dectspower.zx.R;

/** View ids of the scene pages, handed on from R. */
public final class Ids {
    public static final int task_layout = R.id.task_layout;
}
