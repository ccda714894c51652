/*
 * Click handler that asks the input activity to submit its search, and closes the activity only
 * when submitSearch returns true.
 */
package app.news.hot;

import android.view.View;

import app.input.HotInputActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final HotInputActivity host;

    public ExitClickListener(HotInputActivity hotInputActivity) {
        this.host = hotInputActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.host.submitSearch()) {
            this.host.finish();
        }
    }
}
