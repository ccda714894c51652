/*
 * Resets the stored count under key to zero and waits on the write job before logging a restored
 * message through the recorder's logger.
 */
package app.deeplink.pool

internal suspend fun saveCountAction(scope: CountLimitRecorder, key: String) {
    val job = com.storage.kv.core.data.local.store.KeyValueStore.getInstance().putInt(key, 0)
    ad.log.AdLogger.awaitResult(job)
    // Message is kept XOR-chained and restored here before logging
    val bytes = byteArrayOf()
    for (index in 15 downTo 1) {
        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor 73).toByte()
    scope.logger.log(String(bytes, Charsets.UTF_8))
}
