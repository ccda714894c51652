package app.lifecycle2;

/** Layout ids of the open module, handed on from R. */
public final class LayoutRes {
    public static final int open_activity_container_title = R.layout.open_activity_container_title;
}
