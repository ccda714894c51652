/*
 * Click handler that finishes the activity hosting the hot-news fragment.
 */
package app.news.hot;

import android.app.Activity;
import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final HotNewsFragment host;

    public CloseClickListener(HotNewsFragment hotNewsFragment) {
        this.host = hotNewsFragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.host.getActivity();
        // getActivity() returns null once the fragment is detached, so late clicks do nothing.
        if (activity != null) {
            activity.finish();
        }
    }
}
