package o0Oo00o0.oOOo0Oo.oOOo0Oo.o0O00OOo.oOOo0Oo.oo0o0oO.refresh.callback;

/**
 * 刷新回调
 */
public interface RefreshCallback {

    /**
     * 刷新时回调
     */
    void onRefresh();
}
