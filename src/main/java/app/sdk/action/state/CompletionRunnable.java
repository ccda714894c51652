/*
 * A Runnable that, when run, tells its stored consumer the work is done by passing Boolean.TRUE.
 */
package app.sdk.action.state;

import loadItems.util.checks.Checks;

import app.media.model.AdConsumer;

public final class CompletionRunnable implements Runnable {
    public final AdConsumer callback;

    public CompletionRunnable(AdConsumer adConsumer) {
        this.callback = adConsumer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdConsumer adConsumer = this.callback;
        // A null consumer fails only when run is called, not at construction.
        Checks.checkNotNull(adConsumer, observer.registry.text.lookup.LookupDecoder.decode(new byte[0], 240));
        adConsumer.accept(Boolean.TRUE);
    }
}
