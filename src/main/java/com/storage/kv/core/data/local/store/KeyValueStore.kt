package com.storage.kv.core.data.local.store

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import schemes.common.core.lib.data.record.store.CountDatabase

/** The counts' key-value store that `saveCountAction` writes through: the counts `CountLimitRecorder` keeps in `CountDatabase`. */
object KeyValueStore {
    fun getInstance() = this

    fun putInt(key: String, value: Int): Job = GlobalScope.launch { CountDatabase.dao().setCount(key, value).await() }
}
