/*
 * Runs a list of scan jobs on the IO dispatcher and gathers every item they find into one
 * MediaFolder. Progress goes out through the channel as a single shared PlaylistEntry whose
 * position marks the stage: 100 start, 101 progress, 102 done, 103 skipped. cleanInSuspend reads
 * the entry it gets back from channel.receive() and deletes the chosen files. It removes the
 * matching entries from the folder's groups, lowers the totals, then sends 105 and reports the
 * freed size. delete tries the document URI first and falls back to deleting by path.
 */
package app.junk

import android.provider.DocumentsContract
import android.util.Log
import app.cache.FileUtils2
import app.cache.ScopeHelper
import app.cache.throttle.EventDispatcher
import app.base.core.common.di.holder.AppComponentHolder as CoreBinderProvider
import app.media.model.DeleteRequest
import app.media.model.DisplayItem
import app.media.model.MediaFolder
import app.media.model.MediaItem2
import app.media.model.PlaylistEntry
import app.media.model.ProgressCallback
import app.sync.base.SyncJob
import app.text.codec.bytes.decoder.ByteTextDecoder
import ObserverRegistry.channel.ResultChannel
import app.util.text.codec.core.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.functions.Consumer as Consumer2
import java.util.concurrent.atomic.AtomicBoolean

class JunkExecutor(builder: Builder) {

    /**
     *结果回调
     */
    private val resultCallback: Callback2? = builder.callback

    /**
     *执行扫描类
     */
    private val groups: List<SyncJob>? = builder.groups

    /**
     * Each send passes the same PlaylistEntry object, with only its position changed between
     * sends.
     */
    val channel = ResultChannel<PlaylistEntry>()

    /**
     *执行状态
     */
    val running = AtomicBoolean(true)
    /**
     * True while scan's job loop runs, so a scan call made during that time sends skipped (103)
     * instead of running the jobs a second time.
     */
    private val cleaning = AtomicBoolean()

    /**
     * A limit left null in the builder becomes 0.
     */
    val limit: Int = builder.limit ?: 0

    class Builder {
        @JvmField
        var groups: List<SyncJob>? = null
        @JvmField
        var callback: Callback2? = null
        @JvmField
        var limit: Int? = null
        /** A caller's filter of the found groups; the callers that set it set none. */
        @JvmField
        var filter: ((DisplayItem) -> Boolean)? = null

        fun setGroups(groups: List<SyncJob>): Builder {
            this.groups = groups
            return this
        }

        fun setLimit(limit: Int): Builder {
            this.limit = limit
            return this
        }
    }

    /**
     * 开始扫描
     */
    fun scan() {
        ScopeHelper.launch {
            withContext(Dispatchers.IO) {
                val context = PlaylistEntry()
                context.position = 100
                channel.send(context)
                Log.d(StringDecoder.decode(byteArrayOf(), 252), ByteTextDecoder.decode(byteArrayOf(), 183))
                EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 202))
                val item = MediaFolder(timestamp = 0L, items = ArrayList())
                context.item = item
                // With no jobs, scan sends only the start signal and then skipped (103); no done
                // (102) follows.
                if (groups == null || groups.isEmpty()) {
                    Log.d(StringDecoder.decode(byteArrayOf(), 67), StringDecoder.decode(byteArrayOf(), 197))
                    sendSkipped(context)
                } else if (cleaning.get()) {
                    sendSkipped(context)
                    Log.d(StringDecoder.decode(byteArrayOf(), 143), ByteTextDecoder.decode(byteArrayOf(), 188))
                } else {
                    val it = groups.iterator()
                    while (it.hasNext()) {
                        val task = it.next()
                        // Jobs run only while running is true; once it is false, the remaining
                        // jobs are passed over, but done (102) is still sent.
                        if (running.get()) {
                            cleaning.set(true)
                            // For every found item, the item is appended and its timestamp is
                            // added to the folder total, and a 101 signal goes out. For example,
                            // items of 300 and 200 give a folder timestamp of 500.
                            val callback = Consumer2<DisplayItem> { any ->
                                val junk = any as DisplayItem
                                item.items?.add(junk)
                                item.timestamp += junk.timestamp
                                sendProgress(context)
                            }
                            // When execute returns true, one more progress signal is sent and the
                            // loop waits 100 ms before the next job.
                            if (task.execute(callback)) {
                                sendProgress(context)
                                delay(100)
                            }
                        }
                    }
                    context.position = 102
                    channel.send(context)
                    Log.d(ByteTextDecoder.decode(byteArrayOf(), 234), StringDecoder.decode(byteArrayOf(), 142))
                    EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 8))
                    // cleaning is cleared only after the done signal, so a scan started before
                    // this point is skipped.
                    cleaning.set(false)
                }
            }
        }
    }

    /**
     * 状态发送
     *
     * @param context 信号
     */
    private fun sendProgress(context: PlaylistEntry) {
        context.position = 101
        channel.send(context)
        Log.d(ByteTextDecoder.decode(byteArrayOf(), 174), StringDecoder.decode(byteArrayOf(), 190))
    }

    /**
     * 状态发送
     *
     * @param context 信号
     */
    private fun sendSkipped(context: PlaylistEntry) {
        context.position = 103
        channel.send(context)
        Log.d(ByteTextDecoder.decode(byteArrayOf(), 223), ByteTextDecoder.decode(byteArrayOf(), 223))
        EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 94))
    }

    interface Callback2 {
        /**
         * 回调
         *
         * @param size 清理的数据大小
         * @param list 清理的媒体列表
         */
        fun onResult(size: Long, list: List<MediaItem2?>?)
    }

    /**
     *清理数据
     */
    suspend fun cleanInSuspend(list: List<MediaItem2>, callback: ProgressCallback<Int, MediaItem2?>?, interceptor: ((MediaItem2) -> Unit)?, wait: Long?) {
        // size sums the position of each deleted file that matched a group entry, and cache
        // collects those files for resultCallback.
        var size = 0L
        val cache = ArrayList<MediaItem2>()
        val context = channel.receive()
        val item = context?.item
        // Starts from the folder total and drops by each matched file's position; the new value is
        // written back onto the shared entry.
        var timestamp = context?.item?.timestamp ?: 0L
        withContext(Dispatchers.IO) {
            // Without a folder no file is deleted, yet the closing Main block still runs.
            if (item == null) return@withContext
            val iter: Iterator<MediaItem2> = list.iterator()
            if (iter.hasNext()) {
                // The wait is applied before the first file and between files, not after the last;
                // three files with a wait of 50 give three delays, 150 ms in all.
                wait?.let { delay(it) }
                while (true) {
                    val file: MediaItem2 = iter.next()
                    // A file whose delete returns false stays in its group and is not counted.
                    if (delete(file)) {
                        item.items?.let { junkList ->
                            for (junk in junkList) {
                                // Groups whose entries are not a MutableList are skipped, because
                                // removal needs a mutable iterator.
                                val entries = junk.entries as? MutableList ?: continue
                                val itemIterator: MutableIterator<MediaItem2> = entries.iterator()
                                while (itemIterator.hasNext()) {
                                    val it = itemIterator.next()
                                    // Entries match by path, and each match adds to size and
                                    // cache, so a path listed in two groups is counted twice.
                                    if (it.path == file.path) {
                                        Log.d(ByteTextDecoder.decode(byteArrayOf(), 203), ByteTextDecoder.decode(byteArrayOf(), 84) + it.path)
                                        size += file.position
                                        cache.add(file)
                                        timestamp -= file.position
                                        context?.item?.timestamp = timestamp
                                        interceptor?.invoke(file)
                                        callback?.onProgress(1, file)
                                        // The group's own total drops by the entry's position,
                                        // while the folder total drops by the deleted file's
                                        // position.
                                        junk.timestamp -= it.position
                                        // Removing through the iterator keeps the loop over
                                        // entries valid while it shrinks.
                                        itemIterator.remove()
                                    }
                                }
                            }
                        }
                    }
                    if (iter.hasNext()) wait?.let { delay(it) } else break
                }
            }
        }
        // On the main thread, 105 goes through the channel, then to the progress callback with a
        // null item, then the total size and deleted files go to resultCallback.
        withContext(Dispatchers.Main) {
            Log.d(StringDecoder.decode(byteArrayOf(), 29), StringDecoder.decode(byteArrayOf(), 181))
            context?.position = 105
            channel.send(context!!)
            callback?.onProgress(105, null)
            resultCallback?.onResult(size, cache)
        }
    }

    /**
     * 在 IO 线程删除请求中的文件
     */
    suspend fun deleteInSuspend(request: DeleteRequest) {
        withContext(Dispatchers.IO) {
            // Each item is deleted and the result ignored; the scanned folder is not changed and
            // no signal is sent.
            request.items?.forEach { delete(it) }
        }
    }

    /**
     * An item with a uri is deleted through DocumentsContract with the app context's resolver and
     * counts as success unless that call throws, which gives false. An item without a uri is
     * deleted by path through FileUtils2, whose result is returned.
     */
    private fun delete(item: MediaItem2): Boolean {
        var result = false
        item.uri?.let {
            try {
                DocumentsContract.deleteDocument(CoreBinderProvider.baseAppComponent.getContext().contentResolver, it)
                result = true
            } catch (error: Exception) {
            }
        } ?: let {
            result = FileUtils2.instance.delete(item.path)
        }
        return result
    }

    companion object {
        const val BASE_VALUE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 79)
        }
    }
}
