package ad.manager;

/**
 * The result of opening an ad, as reported to AdManager2's param callbacks.
 */
public enum BaseScanStatusView {
    SUCCESS,
    FAIL
}
