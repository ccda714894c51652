/*
 * Adapts a two-argument callback into a call to AdOpenHandler.setState. The first argument is cast
 * to an AdInitStateHolder and the second to a String, and both must be non-null.
 */
package app.ad.manager.open;

import loadItems.util.checks.Checks;

import app.ad.manager.open.cache.AdInitStateHolder;
import app.media.model.Callback2;

public final class SetStateCallback implements Callback2 {
    public final AdOpenHandler handler;

    @Override // app.ad.media.model.Callback2
    public final void accept(Object obj, Object obj2) {
        AdInitStateHolder adInitStateHolder = (AdInitStateHolder) obj;
        String str = (String) obj2;
        AdOpenHandler handler = this.handler;
        // The handler is checked first, so a null handler fails before the arguments are even
        // looked at.
        Checks.checkNotNull(handler, app.textutil.decryptor.codec.bytes.StringDecoder.decode(new byte[0], 96));
        Checks.checkNotNullParameter(adInitStateHolder, observer.registry.text.lookup.LookupDecoder.decode(new byte[0], 94));
        Checks.checkNotNullParameter(str, app.textutil.decryptor.codec.bytes.StringDecoder.decode(new byte[0], 234));
        // Arguments keep their order: the state comes first and the key second.
        handler.setState(adInitStateHolder, str);
    }

    public SetStateCallback(AdOpenHandler adOpenHandler) {
        this.handler = adOpenHandler;
    }
}
