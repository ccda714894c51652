/*
 * Second attempt at RegisterAdListener's view registration, run 200 ms later. It binds through
 * bindAdView if the view group now has a parent; otherwise it only prints a stack trace and makes
 * no further attempt.
 */
package ad.vendor;

import android.view.ViewGroup;

import java.util.List;

public class DelayedRegisterRunnable implements Runnable {
    public final List list;
    public final ViewGroup viewGroup;
    public final RegisterAdListener registerListener;

    public DelayedRegisterRunnable(RegisterAdListener registerListener, ViewGroup viewGroup, List list) {
        this.registerListener = registerListener;
        this.viewGroup = viewGroup;
        this.list = list;
    }

    @Override
    public void run() {
        if ((ViewGroup) viewGroup.getParent() != null) {
            AdController.bindAdViewFrom(registerListener.loadListener.controller, viewGroup, list, registerListener.data, registerListener.loadListener.param, registerListener.holder);
        } else {
            try {
                // The exception is thrown and caught at once only to print a stack trace, and the
                // ad stays unbound.
                throw new Exception("ad-gdt:ViewGroup 必须添加到展示窗口中");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
