/*
 * Defines one popup scene: its dialog text, popup type, a three-step action list and a suspend
 * check that decides whether it shows. The check counts through BatteryMonitor over a recent time
 * window. If the count is high enough, it writes the count into the current dialog config and
 * empties the page table before passing. Page access goes through a lazily opened PageDatabase;
 * the first cacheLazy read opens it through componentLazy.
 */
package app.battery.popup.model

import app.base.core.common.di.holder.AppComponentHolder
import app.battery.popup.PopupScene
import app.battery.dialog.PopupDialogs
import app.cache.dao2.ActionHandler
import app.cache.dao2.DialogSpec
import app.cache.dao2.PageSection
import app.crash.handler.ProcessUtils
import app.db.PageDatabase
import app.log.Log2
import app.media.model.Callback2
import app.media.model.ResultHandler
import app.battery.BatteryMonitor
import app.battery.R
import app.util.text.codec.core.StringDecoder
import common.ui.dialog.Bundle2
import app.text.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Popup scene whose check passes once the value counted over the last 30 minutes reaches 10.
 */
class CoverViewModel : PopupScene() {

    private val componentLazy = lazy { ComponentProvider.invoke() }
    /**
     * The DAO is fetched only after componentLazy has opened the database; both lazies use
     * Kotlin's default synchronized mode.
     */
    private val cacheLazy = lazy { componentLazy.value.pageDao() }

    // Resolves the shared database from the application held by the base component.
    private object ComponentProvider : () -> PageDatabase {
        /**
         * Looks up the application on each call; componentLazy makes sure this runs once per
         * scene.
         */
        override fun invoke(): PageDatabase {
            val instance = PageDatabase
            val appComp = AppComponentHolder.baseAppComponent
            return instance.provideComponent(appComp.application())
        }
    }

    override fun getPopupType(): Int {
        return R.string.news_tp__pop_danliangxj
    }

    override fun createConfig(): DialogSpec {
        return DialogSpec(
            8,
            StringDecoder.decode(byteArrayOf(), 67),
            StringDecoder.decode(byteArrayOf(), 255),
            "",
            TextDecoder.decode(byteArrayOf(), 241),
            StringDecoder.decode(byteArrayOf(), 19),
            TextDecoder.decode(byteArrayOf(), 249),
            StringDecoder.decode(byteArrayOf(), 166),
            TextDecoder.decode(byteArrayOf(), 239)
        ).apply {
            selectedIndex = 23
            setInputText("")
        }
    }

    override suspend fun checkScenes(os: Any?): Boolean {
        val monitor = BatteryMonitor.getInstance()

        val currentTime = System.currentTimeMillis()
        // 30 * 60 * 1000 = 1,800,000 ms before now. The L suffix keeps the product a Long before
        // the subtraction.
        val startTime = currentTime - (30L * 60 * 1000)

        // The count runs on Dispatchers.IO, and the coroutine resumes on the caller's context
        // afterwards.
        val counter = withContext(Dispatchers.IO) {
            monitor.countActiveApps(startTime, currentTime)
        }
        Log2.logDebug(
            StringDecoder.decode(byteArrayOf(), 106),
            TextDecoder.decode(byteArrayOf(), 98) + counter
        )
        // Example: a count of 9 returns false before any config or database change; a count of 10
        // or more continues.
        if (counter < 10) return false

        val dialog = currentConfig()
        // The count reaches the dialog as text in neutralLabel, so a count of 12 becomes "12".
        dialog.neutralLabel = counter.toString()
        val repo = cacheLazy.value
        // Runs on the caller's context, unlike the count above, so a passing check has already
        // emptied the table.
        repo.deleteAll()

        return true
    }

    /**
     * Three actions in list order, each returning true. The first clears the page table, the
     * second kills background processes and waits 700 ms, and the third only waits 700 ms.
     */
    override fun getTaskData(): PageSection {
        val opts = mutableListOf<ActionHandler>()
        opts.add(ActionHandler(TextDecoder.decode(byteArrayOf(), 234)) {
            val repo = cacheLazy.value
            repo.deleteAll()
            true
        })
        opts.add(ActionHandler(StringDecoder.decode(byteArrayOf(), 54)) {
            ProcessUtils.killBackgroundProcesses()
            delay(700)
            true
        })
        opts.add(ActionHandler(StringDecoder.decode(byteArrayOf(), 171)) {
            delay(700)
            true
        })
        return PageSection(TextDecoder.decode(byteArrayOf(), 78), "", opts)
    }

    /**
     * Wraps adapter so that dialog results reach it, then builds the dialog through PopupDialogs.
     */
    override fun createCallback(adapter: Callback2<Bundle2, Boolean>): Bundle2 {
        val callback = ResultHandlerAdapter(adapter)
        return PopupDialogs.build(callback)
    }

    class ResultHandlerAdapter(
        private val resultCallback: Callback2<Bundle2, Boolean>
    ) : ResultHandler {
        /**
         * Only the first two arguments are used. arg1 must be a Bundle2 and arg2 a non-null
         * Boolean, or the cast throws.
         */
        override fun handle(arg1: Any?, arg2: Any?, arg3: Any?) {
            val callback = resultCallback
            callback.onResult(arg1 as Bundle2, arg2 as Boolean)
        }
    }
}
