package app.cleanup.home;

import oOOOOoO0.oOo0o0oO.oo0o0oO;

/** Binder mapper of a module whose layouts this program doesn't hold: it maps none. */
public class CleanupBinderMapper extends oo0o0oO {
}
