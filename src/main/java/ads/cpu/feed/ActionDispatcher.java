/*
 * Routes page lifecycle events to an optional PageLifecycle for one FragmentActivity. Each call to
 * accept reads the ordinal of the TypedValue2 key, picks the matching lifecycle method, and passes
 * the activity along with the event value cast to ResourceRef.
 */
package ads.cpu.feed;

import loadItems.util.checks.Checks;

import androidx.fragment.app.FragmentActivity;

import app.media.model.AdConsumer;
import app.model2.PageLifecycle;
import net.jalvovia.attribute.ResourceRef;
import ui.model.TypedValue2;

public final class ActionDispatcher implements AdConsumer {
    public final FragmentActivity activity;
    /**
     * May be null; when it is, accept still checks the activity but forwards no event.
     */
    public final PageLifecycle listener;

    public ActionDispatcher(PageLifecycle lifecycle, FragmentActivity fragmentActivity) {
        this.listener = lifecycle;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object obj) {
        PageLifecycle lifecycle = this.listener;
        FragmentActivity fragmentActivity = this.activity;
        TypedValue2 typedValue = (TypedValue2) obj;
        // The activity check runs before the ordinal is examined, so a null activity fails even
        // for events that would be ignored.
        Checks.checkNotNull(fragmentActivity, observer.registry.text.lookup.LookupDecoder.decode(new byte[]{}, 219));
        // Ordinal 3 goes to onPagePause, 4 to onPageEnter and 7 to onPageStart; every other
        // ordinal returns without a call.
        int ordinal = typedValue.key.ordinal();
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal == 7 && lifecycle != null) {
                    lifecycle.onPageStart(fragmentActivity, (ResourceRef) typedValue.value);
                    return;
                }
                return;
            }
            if (lifecycle != null) {
                lifecycle.onPageEnter(fragmentActivity, (ResourceRef) typedValue.value);
                return;
            }
            return;
        }
        if (lifecycle != null) {
            lifecycle.onPagePause(fragmentActivity, (ResourceRef) typedValue.value);
        }
    }
}
