package app.common.lib.core.base.transfer

/** Hands lists from one screen to the next under a key. */
class DataHolder {
    private val lists = HashMap<String, List<*>>()

    fun putList(key: String, list: List<*>) {
        lists[key] = list
    }

    companion object {
        private val holder = DataHolder()

        @JvmStatic
        fun getInstance(): DataHolder = holder
    }
}
