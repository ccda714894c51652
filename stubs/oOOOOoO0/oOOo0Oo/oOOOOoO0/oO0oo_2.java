// Stands in for AppCompat's AlertDialog (androidx.appcompat.app.AlertDialog, served) under its renamed name, with its
// renamed Builder (oO0O00o) whose alert parameters (oO0O00o) carry the cancelable flag (oOOOOoO0): hands on to it.
package oOOOOoO0.oOOo0Oo.oOOOOoO0;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class oO0oo_2 extends AlertDialog {
    protected oO0oo_2(Context context) {
        super(context);
    }

    public static class Params {
        public boolean oOOOOoO0;
    }

    public static class oO0O00o {
        public final Params oO0O00o = new Params();
        private final Context context;
        private View view;

        public oO0O00o(Context context) {
            this.context = context;
        }

        public oO0O00o setView(View view) {
            this.view = view;
            return this;
        }

        public oO0oo_2 create() {
            oO0oo_2 dialog = new oO0oo_2(context);
            dialog.setView(view);
            dialog.setCancelable(oO0O00o.oOOOOoO0);
            return dialog;
        }
    }
}
