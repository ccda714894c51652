/*
 * Runnable that focuses the input activity's search field and opens the soft keyboard for it. It
 * throws NullPointerException when the system service lookup returns null.
 */
package app.news.hot;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.cache.AppContext;
import app.cache.InputMethodReceiver;
import app.input.HotInputActivity;
import app.security.strings.crypt.StringDecryptor;
import app.ui.item.binding.TabHolder;

import app.util.text.codec.core.StringDecoder;

public final class ShowKeyboardRunnable implements Runnable {
    public final HotInputActivity host;

    public ShowKeyboardRunnable(HotInputActivity hotInputActivity) {
        this.host = hotInputActivity;
    }

    @Override
    public final void run() {
        TabHolder tabHolder = (TabHolder) this.host.getBinding();
        View editText = tabHolder.searchInput;
        Object systemService = AppContext.INSTANCE.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, 129));
        if (systemService != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            // The field is made focusable in both touch and non-touch modes before requestFocus,
            // since requestFocus has no effect on a view that cannot take focus.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            // new Handler() binds the receiver's callbacks to the thread running this runnable,
            // which must have a Looper.
            inputMethodManager.showSoftInput(editText, 0, new InputMethodReceiver(new Handler()));
            // force the soft keyboard open
            inputMethodManager.toggleSoftInput(2, 1);
            return;
        }
        throw new NullPointerException(StringDecryptor.decode(new byte[]{}, 159));
    }
}
