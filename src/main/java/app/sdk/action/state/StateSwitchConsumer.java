/*
 * Moves a BaseTask into a new state, at most once per kind of state. The state's ordinal picks one
 * of the task's flags. A compareAndSet from false to true lets only the first delivery for that
 * flag call setState with the state and key, so repeated or concurrent deliveries are dropped.
 * Failure is the one case that forwards every time.
 */
package app.sdk.action.state;

import loadItems.util.checks.Checks;

import app.ad.manager.open.cache.AdInitStateHolder;
import app.media.model.AdConsumer;

public final class StateSwitchConsumer implements AdConsumer {
    public final AdInitStateHolder state;
    public final BaseTask handler;
    public final String key;

    public StateSwitchConsumer(AdInitStateHolder adInitStateHolder, BaseTask baseTask, String str) {
        this.state = adInitStateHolder;
        this.handler = baseTask;
        this.key = str;
    }

    @Override
    public final void accept(Object obj) {
        AdInitStateHolder adInitStateHolder = this.state;
        BaseTask baseTask = this.handler;
        String str = this.key;
        Boolean bool = (Boolean) obj;
        Checks.checkNotNull(adInitStateHolder, app.textutil.decryptor.codec.bytes.StringDecoder.decode(new byte[0], 233));
        Checks.checkNotNull(baseTask, observer.registry.text.lookup.LookupDecoder.decode(new byte[0], 27));
        Checks.checkNotNull(str, app.textutil.decryptor.codec.bytes.StringDecoder.decode(new byte[0], 134));
        // Ordinal 0, and any ordinal above 11, falls to default and changes nothing.
        switch (adInitStateHolder.ordinal()) {
            case 1:
                // Example: two deliveries of ordinal 1 both try to flip started; only the first
                // finds it false and calls setState, and the second does nothing.
                if (baseTask.started.compareAndSet(false, true)) {
                    baseTask.setState(adInitStateHolder, str);
                    break;
                }
                break;
            case 2:
                if (baseTask.stopped.compareAndSet(false, true)) {
                    baseTask.setState(adInitStateHolder, str);
                    break;
                }
                break;
            case 3:
            // Ordinals 3 and 9 share the finished flag, so once either one is applied, the other
            // is dropped.
            case 9:
                if (baseTask.finished.compareAndSet(false, true)) {
                    baseTask.setState(adInitStateHolder, str);
                    break;
                }
                break;
            case 4:
                if (baseTask.cancelled.compareAndSet(false, true)) {
                    baseTask.setState(adInitStateHolder, str);
                    break;
                }
                break;
            case 5:
            // Ordinals 5 and 10 share the paused flag in the same way.
            case 10:
                if (baseTask.paused.compareAndSet(false, true)) {
                    baseTask.setState(adInitStateHolder, str);
                    break;
                }
                break;
            case 6:
                // A plain set, not compareAndSet, so every failure delivery reaches setState even
                // after an earlier one.
                baseTask.failed.set(true);
                baseTask.setState(adInitStateHolder, str);
                break;
            case 7:
                if (baseTask.resumed.compareAndSet(false, true)) {
                    baseTask.setState(adInitStateHolder, str);
                    break;
                }
                break;
            case 8:
                if (baseTask.running.compareAndSet(false, true)) {
                    baseTask.setState(adInitStateHolder, str);
                    break;
                }
                break;
            case 11:
                if (baseTask.completed.compareAndSet(false, true)) {
                    baseTask.setState(adInitStateHolder, str);
                    break;
                }
                break;
            default:
                break;
        }
    }
}
