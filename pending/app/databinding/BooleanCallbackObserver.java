/*
 * Watches a lifecycle Observer value and calls runInit on the stored SplashActivity whenever
 * MessageHelper.isTrue accepts the delivered Boolean.
 */
package app.databinding;

import androidx.lifecycle.Observer;

import app.util.text.strings.MessageHelper;

import app.init4.SplashActivity;

public final class BooleanCallbackObserver implements Observer {

    public final SplashActivity listener;

    public BooleanCallbackObserver(SplashActivity splashActivity) {
        this.listener = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.listener;
        // A non-Boolean value fails this cast with ClassCastException.
        Boolean value = (Boolean) obj;
        if (MessageHelper.isTrue(new byte[]{}, 191, value)) {
            splashActivity.runInit();
        }
    }
}
