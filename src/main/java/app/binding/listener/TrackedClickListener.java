/*
 * Forwards a view click to whatever click listener the held ItemDescriptor exposes, and does
 * nothing when that listener is null.
 */
package app.binding.listener;

import loadItems.util.checks.Checks;

import android.view.View;

import ui.model.ItemDescriptor;

public final class TrackedClickListener implements View.OnClickListener {
    public final ItemDescriptor binding;

    public TrackedClickListener(ItemDescriptor binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        Checks.checkNotNull(binding, app.strings.decode.table.StringDecoder.decode(new byte[]{}, 217));
        // The listener is read at click time, so one set on the descriptor after construction
        // still receives clicks.
        View.OnClickListener l = binding.clickListener;
        if (l != null) {
            l.onClick(view);
        }
    }
}
