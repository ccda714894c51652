/*
 * Editor action handler for the search field. The search action submits the query and closes the
 * activity when submission succeeds.
 */
package app.news.hot;

import android.view.KeyEvent;
import android.widget.TextView;

import app.input.HotInputActivity;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final HotInputActivity host;

    public SearchEditorListener(HotInputActivity hotInputActivity) {
        this.host = hotInputActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z = true;
        // 3 is the "search" IME action
        if (i != 3) {
            z = false;
        } else if (this.host.submitSearch()) {
            this.host.finish();
        }
        // The search action is consumed even if submission fails, and other actions return false.
        return z;
    }
}
