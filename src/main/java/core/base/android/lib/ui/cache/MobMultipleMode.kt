package core.base.android.lib.ui.cache

/** The UI layer's shared in-memory cache: pages hand objects (e.g. the fragment a container shows) to each other by key. */
object MobMultipleMode : HashMap<String, Any?>()
