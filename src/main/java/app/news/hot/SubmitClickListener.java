/*
 * Submit button handler that reads the search field text, stores it as the widget status,
 * refreshes the hot-news widget and closes the activity.
 */
package app.news.hot;

import android.view.View;

import app.input.HotInputActivity;
import app.news.hot.widget.HotNewsWidgetUpdater;
import app.ui.item.binding.TabHolder;
import app.widget4.UpdateWidgetProvider;

public final class SubmitClickListener implements View.OnClickListener {
    public final HotInputActivity host;

    public SubmitClickListener(HotInputActivity hotInputActivity) {
        this.host = hotInputActivity;
    }

    @Override
    public final void onClick(View view) {
        String obj = ((TabHolder) this.host.getBinding()).searchInput.getText().toString();
        UpdateWidgetProvider.Companion.setStatus(obj);
        HotNewsWidgetUpdater.INSTANCE.update();
        // Unlike the exit and editor handlers, this path never calls submitSearch and always
        // finishes.
        this.host.finish();
    }
}
