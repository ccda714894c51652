package ad.manager;

/**
 * The container callback that AdManager2 hands to the manager when it opens an ad.
 */
public interface AdViewCallback extends AdContainer {
}
