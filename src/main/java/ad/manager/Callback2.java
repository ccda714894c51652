package ad.manager;

/**
 * Told each time an ad platform reports whether its SDK initialised.
 */
public interface Callback2 {
    void onInitState(boolean success, String name);
}
