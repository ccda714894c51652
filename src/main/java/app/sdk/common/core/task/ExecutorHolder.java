/*
 * Keeps one cached thread pool, created when the nested Holder class is first loaded, and reached
 * through Holder.INSTANCE.
 */
package app.sdk.common.core.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder {
    /** The shared background executor. */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public static class Holder {
        public static final ExecutorHolder INSTANCE = new ExecutorHolder();
    }
}
