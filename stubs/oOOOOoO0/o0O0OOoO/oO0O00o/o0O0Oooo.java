// Stand-in for androidx.localbroadcastmanager's LocalBroadcastManager (served) under its renamed name
// (oO0O00o = getInstance, oOOo0Oo = sendBroadcast): hands on to it.
package oOOOOoO0.o0O0OOoO.oO0O00o;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class o0O0Oooo {
    private final LocalBroadcastManager manager;

    private o0O0Oooo(LocalBroadcastManager manager) { this.manager = manager; }

    public static o0O0Oooo oO0O00o(Context context) { return new o0O0Oooo(LocalBroadcastManager.getInstance(context)); }

    public boolean oOOo0Oo(Intent intent) { return manager.sendBroadcast(intent); }
}
