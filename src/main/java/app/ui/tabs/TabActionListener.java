/*
 * Click handler whose behaviour depends on an action code fixed at construction. On each click it
 * casts its host to PhotoPreviewBinding and reads the viewModel callback, and it does nothing if
 * that is null. Action 1 dispatches two events and finishes the picture activity. Action 2 logs,
 * dispatches two events, routes with the activity's picture path as a string extra, then finishes.
 * Any other code does nothing.
 */
package app.ui.tabs;

import android.view.View;

import app.cache.throttle.EventDispatcher;
import app.util.log.Logger;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.binding2.PhotoBinding;
import app.ui.binding2.PhotoPreviewBinding;
import app.notify.Notifier;
import app.photo.picture.PictureActivity;

public final class TabActionListener implements View.OnClickListener {

    /**
     * Must be a PhotoPreviewBinding at runtime, or the cast in onClick throws ClassCastException.
     */
    public final ClickHost host; //Binding
    public final int action;

    public TabActionListener(ClickHost host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ClickHost host = this.host;
        int action = this.action;
        // The cast happens before the action check, so even an action code that does nothing fails
        // here if the host has the wrong type.
        PhotoBinding binding = (PhotoPreviewBinding)host;
        // Action 1 closes the screen; action 2 opens a route first, then closes it.
        if (action != 1) {
            if (action == 2) {
                // Read at click time, so a callback assigned after the listener was built still
                // takes effect.
                PictureActivity.PictureCallback callback = binding.viewModel;
                if (callback != null) {
                    Logger.Companion.log(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(new byte[]{}, 95));
                    EventDispatcher.INSTANCE.dispatch(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 113));
                    Notifier.INSTANCE.dispatch(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(new byte[]{}, 84));
                    PictureActivity activity = callback.getActivity();
                    // The picture path is read from the activity and attached before navigation()
                    // is called.
                    ARouter.getInstance()
                            .build(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(new byte[]{}, 41))
                            .withString(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{},
                            143), activity.getPicturePath()).navigation();
                    // Finishing comes after navigation() so that the path has already been read
                    // from the activity.
                    activity.finish();
                }
            }
        } else {
            PictureActivity.PictureCallback callback = binding.viewModel;
            if (callback != null) {
                EventDispatcher.INSTANCE.dispatch(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(new byte[]{}, 87));
                Notifier.INSTANCE.dispatch(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 36));
                callback.getActivity().finish();
            }
        }
    }

    /**
     * Declares no methods; it only types the constructor's host argument.
     */
    public interface ClickHost {

    }
}
