package app.databinding.binder;

/** Layout ids, handed on from R. */
public final class Layouts {
    public static final int data__hard_code_ad = net.cyvandroidpm.dectspower.zx.R.layout.data__hard_code_ad;
}
