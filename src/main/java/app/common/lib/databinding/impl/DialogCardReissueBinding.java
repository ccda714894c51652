/*
 * Keeps no child views. Its only work, done once in the constructor, is clearing the root's plain
 * tag and storing itself on the root under the dataBinding id.
 */
package app.common.lib.databinding.impl;

import android.view.View;

import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding implementation of layout libcommon_dialog_card_reissue, made by app.databinding.layout.DataBinderMapperImpl. */
public class DialogCardReissueBinding extends oOo0o0oO_2 {
    public DialogCardReissueBinding(oOOOoOO bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(oOOOOoO0.oOo0o0oO.o000oo0.oO0O00o.dataBinding, this);
    }
}
