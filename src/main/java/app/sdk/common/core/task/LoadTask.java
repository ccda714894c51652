package app.sdk.common.core.task;

/** A background task; an exception it throws is printed, not passed on to the executor. */
public abstract class LoadTask implements Runnable {
    public abstract void runTask();

    @Override
    public void run() {
        try {
            runTask();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
