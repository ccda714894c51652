// Stands in for the load-more listener of the pull-to-refresh widget (XSwipeRefreshLayout) under its renamed name:
// hide() is its renamed onLoad(), called when the list is pulled past its end.
package ObserverRegistry.widget.list.listener;

public interface HideListener {
    void hide();
}
