/*
 * Keeps one Calendar and three formatted texts in step with the current time, refreshing them
 * whenever its receiver gets one of two matching broadcasts. Construction runs updateTime once,
 * then onDone, which registers the receiver; stop unregisters it. An AtomicBoolean guards both
 * steps, so repeated onDone or stop calls do nothing.
 */
package app.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import app.core.main.callback.Callback2
import app.lib.common.base.core.model.vm.BaseModel
import com.common.lib.android.util.log.FileUtils
import app.text.codec.runtime.impl.TextUtil
import oOOOOoO0.oO0O00.ooOOo0
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class TimeWatcher() : BaseModel(), Callback2 {
    private val logger = FileUtils.getLogger(oO0O00o.oO0oOO00(byteArrayOf(), 181))

    private val formats: DateFormats = DateFormats()

    val primaryText = ooOOo0<CharSequence>()
    val secondaryText = ooOOo0<CharSequence>()
    val tertiaryText = ooOOo0<CharSequence>()
    val calendarState = ooOOo0<Calendar>()

    /**
     * Built on the first read of calendar, which is the first updateTime; the new instance goes to
     * calendarState.oO0oo once, before any o0oOo update.
     */
    private val lazyCalendar: kotlin.Lazy<Calendar> = lazy {
        val c = Calendar.getInstance()
        calendarState.oO0oo(c)
        c
    }

    val calendar: Calendar
        get() = lazyCalendar.value

    private val registered = AtomicBoolean()
    override fun stop() {
        if (registered.compareAndSet(true, false)) {
            appContext().unregisterReceiver(updateReceiver)
            logger.d(oO0O00o.oO0oOO00(byteArrayOf(), 156))
        }
    }

    fun updateTime() {
        // The same Calendar object is overwritten on every refresh, not replaced, so calendarState
        // receives that one instance each time.
        calendar.timeInMillis = System.currentTimeMillis()
        calendarState.o0oOo(calendar)

        // 用预定义的格式格式化当前时间
        primaryText.o0oOo(DateFormat.format(formats.primaryFormat, calendar))
        secondaryText.o0oOo(DateFormat.format(formats.secondaryFormat, calendar))
        tertiaryText.o0oOo(DateFormat.format(formats.tertiaryFormat, calendar))
    }


    // 定义一个 BroadcastReceiver，收到指定广播时刷新数据
    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // 如果接收到指定的两种广播之一，则调用updateTime方法更新数据
            if (TextUtil.lookup(byteArrayOf(), 45) == action || TextUtil.lookup(byteArrayOf(), 95) == action) {
                updateTime()
            }
        }
    }

    /**
     * Property initializers and init blocks run in source order, so formats, the lazy calendar and
     * updateReceiver already exist when updateTime and onDone use them here.
     */
    init {
        updateTime()
        onDone()// 注册广播接收器
    }

    override fun onDone() {
        // compareAndSet(false, true) succeeds only while unregistered, so a second onDone does not
        // register the receiver twice.
        if (registered.compareAndSet(false, true)) {
            val intentFilter = IntentFilter().apply {
                addAction(oO0O00o.oO0oOO00(byteArrayOf(), 169))
                addAction(oO0O00o.oO0oOO00(byteArrayOf(), 146))
            }
            appContext().registerReceiver(updateReceiver, intentFilter)
            logger.d(oO0O00o.oO0oOO00(byteArrayOf(), 137))
        }
    }

    /**
     * 内部类，用于封装格式化所用的模式字符串。
     */
    class DateFormats {
        var primaryFormat: String = TextUtil.lookup(byteArrayOf(), 150)
        var secondaryFormat: String = oO0O00o.oO0oOO00(byteArrayOf(), 51)
        var tertiaryFormat: String = TextUtil.lookup(byteArrayOf(), 223)
    }
}
