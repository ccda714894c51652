/*
 * Holds the exit button, search input and submit button of news_activity_hot_input as final
 * fields, assigned once in the constructor. The binding component, root and field count go
 * unchanged to oOo0o0oO_2.
 */
package app.ui.item.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout news_activity_hot_input, as the data binding compiler writes it. */
public abstract class TabHolder extends oOo0o0oO_2 {
    public final ImageView exitButton;
    public final EditText searchInput;
    public final ImageView submitButton;

    protected TabHolder(Object bindingComponent, View root, int localFieldCount, ImageView exitButton,
            EditText searchInput, ImageView submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.exitButton = exitButton;
        this.searchInput = searchInput;
        this.submitButton = submitButton;
    }
}
