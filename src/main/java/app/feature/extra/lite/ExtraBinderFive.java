package app.feature.extra.lite;

import oOOOOoO0.oOo0o0oO.oo0o0oO;

/** Binder mapper of a module whose layouts this program doesn't hold: it maps none. */
public class ExtraBinderFive extends oo0o0oO {
}
