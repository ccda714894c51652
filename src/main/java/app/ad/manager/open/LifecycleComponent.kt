/*
 * Ties an ad flow to an Android lifecycle. onSwap attaches a new ViewHost and its settings, then
 * registers this object as a lifecycle observer, or calls onResume directly when no owner exists.
 * Lifecycle callbacks drive the rest: onCreate calls launch when canStart passes, onResume calls
 * start once state reaches READY and the task has a connection, and onDestroy sets DESTROYED.
 * setState reacts to some states by starting again or closing, and close unregisters the observer
 * and releases the host.
 */
package app.ad.manager.open

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.cache.ui.widget.ad.AdContainer
import app.ad.manager.open.cache.AdInitStateHolder
import app.task.handler.BaseTask
import app.ads.loader.DefaultTitle
import app.binding.listener.ViewCreator
import ui.host.HostListener
import ui.host.ViewHost
import app.log.logger.LogHelper
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.text.codec.core.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

abstract class LifecycleComponent(
    @JvmField val host: LifecycleOwner?
): HostListener, LifecycleObserver {
    /**
     * Set by onSwap; onShow passes no options, so options becomes null there.
     */
    @JvmField var config: ViewCreator? = null
    @JvmField var options: ViewCreator? = null
    @JvmField var holder = AdContainer()
    /**
     * Holds the last initialize result; onSwap resets it so start can run again for a new host.
     */
    @JvmField val initialized = AtomicBoolean(false)
    @JvmField var state: AdInitStateHolder = AdInitStateHolder.INITIAL
    /**
     * Set by close and onDestroy and cleared by onSwap; while set, start returns without doing
     * anything.
     */
    @JvmField var destroyed = AtomicBoolean(false)

    companion object{
        init {
            // decoded once when the class is loaded; the result is not kept
            ByteTextDecoder.decode(byteArrayOf(), 122)
        }
    }

    override fun close() {
        LogHelper.info(DefaultTitle.DEFAULT, ByteTextDecoder.decode(
            byteArrayOf(), 147), StringDecoder.decode(byteArrayOf(), 207))

        // Marked before the observer is removed, so any later start call returns early.
        destroyed.set(true)

        // The owner is looked up before holder.host is cleared, since the fallback reads the
        // activity from holder.
        getOwner()?.lifecycle?.removeObserver(this)

        holder.host?.close()
        holder.host = null
    }

    /**
     * The owner given to the constructor wins; otherwise the activity is taken from holder.
     */
    fun getOwner(): LifecycleOwner? = host ?: holder.getFragmentActivity()

    override fun onShow(host: ViewHost, config: ViewCreator): Boolean {
        onSwap(host,config,null)
        return true
    }

    open fun start(){
        LogHelper.info(DefaultTitle.DEFAULT, StringDecoder.decode(byteArrayOf(), 208), StringDecoder.decode(byteArrayOf(), 238))
        if(destroyed.get()){
            LogHelper.info(DefaultTitle.DEFAULT, ByteTextDecoder.decode(
                byteArrayOf(), 237), ByteTextDecoder.decode(
                byteArrayOf(), 120))
            return
        }
        if (initialized.get()) {
            LogHelper.info(DefaultTitle.DEFAULT, StringDecoder.decode(byteArrayOf(), 75), ByteTextDecoder.decode(
                byteArrayOf(), 232))
            return
        }
        val lifecycle = getOwner()?.lifecycle
        // A missing lifecycle does not block. A known state other than RESUMED defers: for example
        // STARTED returns here, and onResume retries later.
        if (lifecycle != null && lifecycle.currentState != Lifecycle.State.RESUMED) {
            LogHelper.info(DefaultTitle.DEFAULT, ByteTextDecoder.decode(
                byteArrayOf(), 245),
                ByteTextDecoder.decode(
                    byteArrayOf(),
                    7
                ) + lifecycle.currentState + "]")
            return
        }
        try {
            val result = initialize()
            // A false result leaves initialized unset, so a later onResume may call start again.
            initialized.set(result)
            LogHelper.info(DefaultTitle.DEFAULT, StringDecoder.decode(
                byteArrayOf(),
                251), StringDecoder.decode(byteArrayOf(), 104) + result + "]")
        } catch (e: Exception) {
            e.printStackTrace()
            // setState may then start or close, depending on where FAILED sits in
            // AdInitStateHolder.
            setState(AdInitStateHolder.FAILED,e.message ?: "")
            LogHelper.info(DefaultTitle.DEFAULT, ByteTextDecoder.decode(
                byteArrayOf(), 254),
                ByteTextDecoder.decode(
                    byteArrayOf(), 111) + e.message)
        }
    }

    abstract fun createHolder(): BaseTask

    abstract fun launch()

    abstract fun initialize(): Boolean

    fun canStart(): Boolean {
        // states that allow launching, by their position in AdInitStateHolder
        val allowed = when (state.ordinal) {
            // A state at position 4 passes and one at position 3 does not.
            0, 4, 9, 10, 11 -> true
            else -> false
        }

        // Launching needs the task from createHolder to have no connection yet. onResume needs the
        // opposite, so the two checks never both pass for the same task.
        val taskEmpty = createHolder().connection == null

        LogHelper.info(DefaultTitle.DEFAULT, ByteTextDecoder.decode
            (byteArrayOf(), 123),
            StringDecoder.decode(byteArrayOf(),
                134)+ state + ByteTextDecoder.decode(
                byteArrayOf(), 220) + taskEmpty)
        
        return allowed && taskEmpty
    }

    open fun setState(s: AdInitStateHolder,msg: String) {
        state = s
        // reacts by the state's position in AdInitStateHolder
        when (s.ordinal) {
            3 ->{
                // start repeats its own checks, so it does nothing if the component is destroyed
                // or already initialized.
                start()
            }
            8, 9, 10, 11 ->{
                // close does not call setState, so closing cannot loop back here.
                close()
            }
            else -> {}
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        LogHelper.info(DefaultTitle.DEFAULT, StringDecoder.decode(byteArrayOf(), 66), StringDecoder.decode(byteArrayOf(), 239) + canStart())

        if (canStart()) launch()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Enum comparison follows declaration order, so any state declared after READY also
        // passes.
        val stateAllowed = state >= AdInitStateHolder.READY
        val taskExists = createHolder().connection != null

        LogHelper.info(DefaultTitle.DEFAULT, ByteTextDecoder.decode(
            byteArrayOf(), 131),
            StringDecoder.decode(byteArrayOf(), 240) + state + StringDecoder.decode(
                byteArrayOf(), 61
            ) + taskExists)

        val shouldStart = stateAllowed && taskExists

        LogHelper.info(DefaultTitle.DEFAULT, ByteTextDecoder.decode(
            byteArrayOf(), 58),
            ByteTextDecoder.decode(byteArrayOf(), 71) + shouldStart)

        if (shouldStart) {
            start()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LogHelper.info(DefaultTitle.DEFAULT, StringDecoder.decode(byteArrayOf(), 239), ByteTextDecoder.decode(
            byteArrayOf(), 68) + state)

        // DESTROYED is set only once. It is skipped entirely if close has already marked the
        // component destroyed.
        if (destroyed.compareAndSet(false, true)) {
            setState(AdInitStateHolder.DESTROYED,"")
        }
    }

    override fun onSwap(host: ViewHost, config: ViewCreator?, options: ViewCreator?): Boolean {
        // Cleared so a component closed earlier can start again with the new host.
        destroyed.set(false)
        // Any previous host is closed before the new one replaces it.
        holder.host?.close()
        holder.host = null

        initialized.set(false)

        host.setTarget("$this")
        holder.host = host
        this.config = config
        this.options = options

        val owner = getOwner()?.lifecycle

        if (owner != null) {
            // Removing the observer first keeps it registered only once. Adding it again replays
            // events up to the current state, so onCreate and onResume run again for the new host.
            owner.removeObserver(this)
            owner.addObserver(this)
        } else {
            // With no lifecycle to observe, the resume check runs at once.
            onResume()
        }
        return true
    }
}
