package ad.common;

/** Something the ad views hold and let go when they close (the native splash's countdown). */
public interface Releasable {
    void release();
}
