/*
 * Renders a cleanup header whose look and click handlers follow an integer state held by an
 * observable delegate. Each assignment to state runs DownloadStateListener.afterChange, which
 * refreshes the size and count texts from task.timestamp and then calls resetViews,
 * updateDownloading or updateProgress. addListener picks a state from the task's byte size,
 * setListener forces the running state and clearListeners the cleared one. Subclasses supply the
 * layout and opt into backgrounds and icons by overriding nullable properties. getContentView must
 * run before binding is read, because binding is lateinit.
 */
package app.cleanup.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.context.AppGlobals
import app.cleanup.binding.ColorIds
import app.lifecycle.Controllable
import app.scan.ui.CleanupBaseView
import app.media.model.MediaFolder
import app.text.codec.runtime.impl.TextUtil
import cleaner.base.kit.android.tools.file.ApkFileUtils as ProgressTextFormatter
import androidx.databinding.DataBindingUtil as BindingInflater
import androidx.databinding.ViewDataBinding as LayoutBinding
import lib.text.lookup.codec.TextLookup
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import androidx.core.content.res.ResourcesCompat as ResourceColors

/**
 * Base view that is generic over the data-binding type created by getLayoutRes; the controllable
 * receives the start, stop, pause and resume calls made by the click listeners.
 */
abstract class DownloadStateView<T : LayoutBinding>(context: Context, controllable: Controllable) : CleanupBaseView(context) {

    /**
     * Assigned only in getContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    @JvmField
    var task: MediaFolder? = null

    // 1: cleared, 2: running, 3: no size, 4..6: size up to 20 MiB, below 100 MiB, larger
    var state: Int by DownloadStateListener(-1, -1, this)

    /**
     * While running (state 2) a tap calls stop; in every other state it calls resume.
     */
    val toggleClickListener: View.OnClickListener =
        View.OnClickListener {
            if (state == 2) {
                controllable.stop()
            } else {
                controllable.resume()
            }
        }

    /**
     * Does nothing while running; otherwise it calls pause.
     */
    val retryClickListener: View.OnClickListener =
        View.OnClickListener {
            if (state != 2) controllable.pause()
        }

    /**
     * Does nothing while running; otherwise it calls start.
     */
    val cancelClickListener: View.OnClickListener =
        View.OnClickListener {
            if (state != 2) controllable.start()
        }

    /**
     * Maps timestamp, read as a byte count, to a state. For example, 52428800 bytes (50 MiB) is
     * above 20971520 and below 104857600, so it gives 5; exactly 20971520 gives 4; a null task
     * gives 0 and so 3.
     */
    override fun addListener(task: MediaFolder?) {
        this.task = task
        (task?.timestamp ?: 0L).apply {
            state = when {
                this <= 0L -> 3
                this in 1L..(20L * 1024 * 1024) -> 4
                this > 20L * 1024 * 1024 && this < 100L * 1024 * 1024 -> 5
                else -> 6
            }
        }
        state
    }

    /**
     * Inflates the layout without a parent and stores its root as the view, then applies the
     * optional progress background.
     */
    override fun getContentView(): View {
        binding = BindingInflater.inflate(LayoutInflater.from(context), getLayoutRes(), null, false) as T
        view = binding.root
        progressBackgroundRes?.let {
            setButtonBackground(it)
        }
        // Full width (-1, MATCH_PARENT) and wrap-content height (-2).
        view.layoutParams = ConstraintLayout.LayoutParams(-1, -2)
        getTitleText()
        getSizeText()
        getCountText()
        return view
    }

    /**
     * Setting state to 1 also resets every widget through the delegate.
     */
    override fun clearListeners() {
        task = null
        state = 1
    }

    abstract fun getLayoutRes(): Int

    override fun notifyListeners() {}

    /**
     * Has no effect unless a subclass supplies backgroundView.
     */
    fun setButtonBackground(resId: Int) {
        backgroundView?.setBackgroundResource(resId)
    }

    /**
     * Always enters the running state; the isMe flag is ignored.
     */
    override fun setListener(task: MediaFolder?, isMe: Boolean) {
        this.task = task
        state = 2
    }

    /**
     * Applies the resource only when the icon view is an ImageView.
     */
    fun setIconBackground(resId: Int) {
        getIconView()?.let { view ->
            if (view is ImageView) {
                view.setBackgroundResource(resId)
            }
        }
    }

    /**
     * These nullable resources default to null, so the matching background is left unchanged
     * unless a subclass overrides them.
     */
    open val progressBackgroundRes: Int?
        get() = null

    open val roundBackgroundRes: Int?
        get() = null

    open val iconRes: Int?
        get() = null

    /**
     * Used as a color resource id when the size and count texts are colored.
     */
    open val textColor: Int
        get() = ColorIds.color_FE523E

    /**
     * Clears all texts. isReset hides the header view (state 1) or shows it (state 3). The title
     * is bound to the toggle listener.
     */
    open fun resetViews(isReset: Boolean) {
        getSizeText()?.text = ""
        getCountText()?.text = ""
        getActionText()?.text = ""
        getHeaderView()?.let { headerView ->
            headerView.visibility = if (isReset) View.GONE else View.VISIBLE
        }
        iconRes?.let {
            setIconBackground(it)
        }
        progressBackgroundRes?.let {
            setButtonBackground(it)
        }
        getStatusText()?.apply {
            text = ""
        }
        getTitleText()?.apply {
            text = if (isReset) TextLookup.decrypt(byteArrayOf(), 15) else TextUtil.decrypt(byteArrayOf(), 158)
            roundBackgroundRes?.let { setBackgroundResource(it) }
            setOnClickListener(toggleClickListener)
        }
    }

    open val pausedBackgroundRes: Int?
        get() = null

    open val retryBackgroundRes: Int?
        get() = null

    open val completedBackgroundRes: Int?
        get() = null

    open val backgroundView: View?
        get() = null

    open val runningIconRes: Int?
        get() = null

    open val idleIconRes: Int?
        get() = null

    open val statusText2: String?
        get() = TextUtil.decrypt(byteArrayOf(), 151)

    open val actionBackgroundRes: Int?
        get() = null

    /**
     * Formats bytes for both the size and count texts; isDownload does not change the output. The
     * status text is wired to cancelClickListener and the title to retryClickListener.
     */
    open fun updateProgress(isDownload: Boolean, bytes: Long) {
        getSizeText()?.apply {
            text = ProgressTextFormatter.formatSize(bytes)
            setTextColor(ResourceColors.getColor(AppGlobals.getResources2(), textColor, null))
        }
        getCountText()?.text = ProgressTextFormatter.formatCount(bytes)
        getActionText()?.text = statusText2
        idleIconRes?.let {
            setIconBackground(it)
        }
        completedBackgroundRes?.let {
            setButtonBackground(it)
        }
        getStatusText()?.apply {
            text = TextUtil.decrypt(byteArrayOf(), 9)
            setOnClickListener(cancelClickListener)
        }
        getTitleText()?.apply {
            text = TextUtil.decrypt(byteArrayOf(), 248)
            actionBackgroundRes?.let {
                setBackgroundResource(it)
            }
            setOnClickListener(retryClickListener)
        }
    }

    /**
     * Renders the running state from task.timestamp, not from the bytes argument.
     */
    open fun updateDownloading(bytes: Long) {
        (task?.timestamp ?: 0L).let { totalBytes ->
            getSizeText()?.apply {
                text = ProgressTextFormatter.formatSize(totalBytes)
                setTextColor(ResourceColors.getColor(AppGlobals.getResources2(), textColor, null))
            }
            getCountText()?.apply {
                text = ProgressTextFormatter.formatCount(totalBytes)
                setTextColor(ResourceColors.getColor(AppGlobals.getResources2(), textColor, null))
            }
            getActionText()?.text = statusText2
            // Hides the header if it is showing, so the header stays hidden while running.
            getHeaderView()?.apply {
                if (visibility == View.VISIBLE) {
                    visibility = View.GONE
                }
            }
            runningIconRes?.let {
                setIconBackground(it)
            }
            pausedBackgroundRes?.let {
                setButtonBackground(it)
            }
            // Clearing the listener makes taps on the status text do nothing while running.
            getStatusText()?.apply {
                text = TextLookup.decrypt(byteArrayOf(), 252)
                setTextColor(ResourceColors.getColor(AppGlobals.getResources2(), ColorIds.color_FE523E, null))
                setOnClickListener(null)
            }
            getTitleText()?.apply {
                text = TextLookup.decrypt(byteArrayOf(), 83)
                retryBackgroundRes?.let { setBackgroundResource(it) }
                setOnClickListener(toggleClickListener)
            }
        }
    }

    /**
     * Delegate for state, starting at -1, which no branch handles.
     */
    class DownloadStateListener(private val initialOld: Int, initialValue: Int, private val view: DownloadStateView<*>) : ObservableProperty<Int>(initialValue) {

        /**
         * ObservableProperty calls this on every assignment, including one that repeats the same
         * value, so reassigning a state redraws the views.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            val newState = newValue
            view.getSizeText()?.text = ProgressTextFormatter.formatSize(view.task?.timestamp ?: 0L)
            view.getCountText()?.text = ProgressTextFormatter.formatCount(view.task?.timestamp ?: 0L)
            // Values outside 1..6 only refresh the size and count texts.
            when (newState) {
                1 -> view.resetViews(true)
                2 -> view.updateDownloading(view.task?.timestamp ?: 0L)
                3 -> view.resetViews(false)
                4 -> view.updateProgress(false, view.task?.timestamp ?: 0L)
                5, 6 -> view.updateProgress(true, view.task?.timestamp ?: 0L)
            }
        }
    }
}
