package ad.core.api.view;

/**
 * The native view helper, one per process.
 */
public class NativeViewUtils {
    private static final NativeViewUtils INSTANCE = new NativeViewUtils();

    public static NativeViewUtils getInstance() {
        return INSTANCE;
    }
}
