// Stand-in for org.greenrobot.eventbus.EventBus under its renamed name (oOOo0Oo = getDefault, o0O0Oooo = post);
// hands on to the library's default bus.
package oOOOooo0.oOOo0Oo.oO0O00o;

import org.greenrobot.eventbus.EventBus;

public final class o00o0O {
    private static final o00o0O DEFAULT = new o00o0O(EventBus.getDefault());
    private final EventBus bus;

    private o00o0O(EventBus bus) { this.bus = bus; }

    public static o00o0O oOOo0Oo() { return DEFAULT; }

    public void o0O0Oooo(Object event) { bus.post(event); }
}
