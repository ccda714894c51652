package com.sdk.clean.core.data.store

// What one clean screen hands the next (the scanned groups, the files the user selected), by key, in memory.
class ClearPageData {
    private val data = HashMap<String, Any?>()

    fun putData(key: String, value: Any?) { data[key] = value }

    fun getData(key: String): Any? = data[key]

    companion object {
        val instance by lazy { ClearPageData() }
    }
}
