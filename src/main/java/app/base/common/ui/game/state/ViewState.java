package app.base.common.ui.game.state;

/** A value with the state of its loading: still loading, loaded, or failed. */
public abstract class ViewState {
    public final Object data;

    protected ViewState(Object data) {
        this.data = data;
    }

    /** The loading has ended, loaded or failed. */
    public abstract boolean isComplete();

    /** The loading has ended with the value loaded. */
    public abstract boolean isSuccess();
}
