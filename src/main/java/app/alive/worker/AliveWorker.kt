/*
 * Runs as a WorkManager job that keeps a per-day counter in AliveStore. startWork hands
 * AliveCheckAction to CallbackToFutureAdapter, whose attachCompleter launches an IO coroutine that
 * reads the stored record. The coroutine sets the count to 1, or raises it by one once the
 * boundary passes, which is 01:00:01 on the day after the record. It then completes the future and
 * schedules a clear for the next 01:00:01.
 */
package app.alive.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.cache.throttle.EventDispatcher
import app.util.log.Logger as Logs
import app.common.lib.base.store.alive.AliveRecord
import app.common.lib.base.store.alive.AliveStore
import app.text.codec.bytes.decoder.ByteTextDecoder
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import app.util.text.codec.core.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar
import androidx.concurrent.futures.CallbackToFutureAdapter as DebugLog

class AliveWorker(context: Context, parameters: WorkerParameters) :
  ListenableWorker(context, parameters) {

  /**
   * The future completes only when the coroutine calls completer.set, not when attachCompleter
   * returns.
   */
  override fun startWork() = DebugLog.getFuture(AliveCheckAction)

  object AliveCheckAction : Resolver<Result> {
    override fun attachCompleter(completer: Completer<Result>): Any {
      GlobalScope.launch(Dispatchers.IO) {
        store.info(StringDecoder.decode(byteArrayOf(), 199))
        val record: AliveRecord? = AliveStore.getRecord(aliveWorkName)
        val now = Calendar.getInstance()
        if (record == null || record.count == 0) {
          // 无记录或计数为 0
          store.info("${StringDecoder.decode(byteArrayOf(), 232)}${record?.count})")
          EventDispatcher.track(ByteTextDecoder.decode(byteArrayOf(), 83))
          AliveStore.setCount(aliveWorkName, 1)
        } else {
          // 已有计数
          val lastTime = Calendar.getInstance()
          lastTime.timeInMillis = record.timestamp
          // 记录时间次日 01:00:01 为起始时间
          val startTime = Calendar.getInstance()
          // For example, a record stamped 23:30 gives a boundary of 01:00:01 on the next calendar
          // day. A run at 00:40 that night only logs a warning, while a run at 01:05 raises the
          // count.
          startTime.timeInMillis = record.timestamp
          startTime.add(Calendar.DAY_OF_MONTH, 1)
          startTime.set(Calendar.HOUR_OF_DAY, 1)
          startTime.set(Calendar.MINUTE, 0)
          startTime.set(Calendar.SECOND, 1)
          startTime.set(Calendar.MILLISECOND, 0)
          store.log("${lastTime.formatDateTime()}${ByteTextDecoder.decode(byteArrayOf(), 196)}${startTime.formatDateTime()}${ByteTextDecoder.decode(byteArrayOf(), 149)}${now.formatDateTime()}")
          if (now.after(startTime)) {
            store.info("${StringDecoder.decode(byteArrayOf(), 131)}${record.count}${ByteTextDecoder.decode(byteArrayOf(), 62)}${record.count + 1})")
            EventDispatcher.track(ByteTextDecoder.decode(byteArrayOf(), 18))
            AliveStore.setCount(aliveWorkName, record.count + 1)
          } else {
            store.warn("${ByteTextDecoder.decode(byteArrayOf(), 229)}${record.count})")
          }
        }
        // Success is reported on every branch before scheduling, so nothing after this line
        // changes the work result.
        completer.set(Result.success())
        // 计算到次日 01:00:01 的延迟
        val nextTime = Calendar.getInstance()
        nextTime.set(
          now.get(Calendar.YEAR),
          now.get(Calendar.MONTH),
          now.get(Calendar.DAY_OF_MONTH),
          1,
          0,
          1
        )
        // Adding a day to today's 01:00:01 always targets tomorrow, so a run at 15:00 gives a
        // delay of about 10 h 0 m 1 s.
        nextTime.add(Calendar.DAY_OF_MONTH, 1)
        val nextRequestDelay = (nextTime.timeInMillis - System.currentTimeMillis())
        // The h:m:s text comes from subtraction: 36,061,000 ms gives 10 hours, 601 - 600 = 1
        // minute and 36,061 - 36,060 = 1 second.
        store.info("${ByteTextDecoder.decode(byteArrayOf(), 47)}${nextTime.formatDateTime()}${StringDecoder.decode(byteArrayOf(), 210)}${nextRequestDelay / 1000 / 60 / 60}:${nextRequestDelay / 1000 / 60 - 60 * (nextRequestDelay / 1000 / 60 / 60)}:${nextRequestDelay / 1000 - 60 * (nextRequestDelay / 1000 / 60)})")
        // The delay is passed in whole seconds, truncated by integer division.
        CacheScheduler.scheduleClear(delay = nextRequestDelay / 1000)
      }
      return workTag
    }
  }

  companion object {
    // 逆序逐字节异或解码
    private val workTag = byteArrayOf().let { bytes ->
      for (i in bytes.size - 1 downTo 1) {
        // The loop XORs each byte with its predecessor, working down from the last byte, and then
        // XORs the first byte with a constant. The empty check avoids indexing an empty array.
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
      }
      if (bytes.isNotEmpty()) bytes[0] = (3 xor bytes[0].toInt()).toByte()
      bytes.toString(Charsets.UTF_8)
    }
    private val aliveWorkName = byteArrayOf().let { bytes ->
      for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
      }
      if (bytes.isNotEmpty()) bytes[0] = (159 xor bytes[0].toInt()).toByte()
      bytes.toString(Charsets.UTF_8)
    }
    /**
     * Each access to store makes a new getLogger call with the tag.
     */
    private val store get() = Logs.getLogger(workTag)
  }
}
