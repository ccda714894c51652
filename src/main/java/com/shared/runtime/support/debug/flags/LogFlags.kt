package com.shared.runtime.support.debug.flags

import app.cache.throttle.DebugFileFlag

/** Whether debug logging at [level] is on: the debug marker file turns it on. */
fun isLogEnabled(level: Int): Boolean = DebugFileFlag.hasExternalMarker()
