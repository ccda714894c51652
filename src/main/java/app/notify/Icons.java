package app.notify;

import app.R;

/** Drawable ids of the notification cleaner's screens, handed on from R. */
public final class Icons {
    public static final int ic_notify_sure = R.drawable.ic_notify_sure;
    public static final int ic_notify_cancel = R.drawable.ic_notify_cancel;
    public static final int shape_notify_clean_yes_bt = R.drawable.shape_notify_clean_yes_bt;
    public static final int shape_notify_clean_no_bt = R.drawable.shape_notify_clean_no_bt;
}
