/*
 * Handles a click on one list row by collapsing the panel's expanded detail view, clearing details
 * and selection, then selecting the bound item.
 */
package app.ui.list.click;

import android.view.View;

import app.ui.list.model.ListItem;

public class ItemClickListener implements View.OnClickListener
{
    public final ListPanel panel;
    public final ListItem item;
    public final int position;

    public ItemClickListener(ListPanel panel, ListItem item, int position)
    {
        this.panel = panel;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        // Disable expanded
        panel.expanded = false;
        panel.detailView.setVisibility(View.GONE);

        panel.hideDetails();
        panel.resetSelection();

        panel.selectItem(item);

        // Passes the position captured at construction, so each row needs its own listener
        // instance.
        panel.setItemState(true, item, position);
    }
}
