package app.shared.views;

import oOOOOoO0.oOo0o0oO.oo0o0oO;

/** Binder mapper of a module whose layouts this program doesn't hold: it maps none. */
public class ViewsBinderMapper extends oo0o0oO {
}
