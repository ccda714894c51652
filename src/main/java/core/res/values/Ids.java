package core.res.values;

/** View ids, handed on from R. */
public final class Ids {
    public static final int desc = R.id.desc;
    public static final int root_layout = R.id.root_layout;
}
