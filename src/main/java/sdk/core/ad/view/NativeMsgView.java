package sdk.core.ad.view;

import android.content.Context;

import app.ad.nativeyuans.view.AdSlotHolder;

/** The Pangle adapter's message ad view: the ad slot view under the name the adapter gives it. */
public class NativeMsgView extends AdSlotHolder {
    public NativeMsgView(Context context) {
        super(context);
    }
}
