/*
 * Base view that tracks one scan result and an integer progress step, and turns each step change
 * into text updates and calls to the abstract hooks that subclasses implement. The three
 * ListenerHolder entry points store the MediaFolder first and then assign progressStep. The
 * StatusObserver delegate reacts to that assignment by formatting size and count from the stored
 * result and dispatching on the new step. That order matters, because the observer reads
 * scanResult when it fires.
 */
package app.scan.ui

import android.content.Context
import android.graphics.drawable.Drawable
import app.base.core.util.text.ClickHandler
import app.cleanup.binding.NativeAdData
import app.context.AppGlobals
import app.lifecycle.Controllable
import app.media.model.MediaFolder
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 清理状态视图基类
 * 根据扫描结果和进度状态更新大小、数量文本以及各状态下的视图
 */
abstract class CleanupStatusView(context: Context, val callback: Controllable) :
    CleanupBaseView(context) {

    private var scanResult: MediaFolder? = null // 扫描结果数据

    /**
     * 进度状态取值
     */
    object ProgressStep {
        const val PROGRESS_SCANNING: Int = 1           // 由 removeListeners 设置
        const val PROGRESS_COMPLETING_SCAN: Int = 2    // 由 setListener 设置
        const val PROGRESS_SCAN_COMPLETE: Int = 3      // 扫描结果大小为 0
        const val PROGRESS_SCAN_COMPLETE_LOW: Int = 4  // 扫描结果不超过 20MB
        const val PROGRESS_COMPLETING_CLEANUP: Int = 5 // 扫描结果在 20MB 到 100MB 之间
        const val PROGRESS_CLEANUP_COMPLETE: Int = 6   // 扫描结果达到 100MB 及以上
    }

    /**
     * 清理状态图标资源
     */
    companion object {
        /**
         * Loaded once when the companion initializes, so every CleanupStatusView shares these same
         * Drawable objects; defaultIcon only exposes the private DEFAULT_ICON.
         */
        private val DEFAULT_ICON =
            AppGlobals.resources.getDrawable(NativeAdData.cleanup_scan_default, null)
        val SCANNING_ICON =
            AppGlobals.resources.getDrawable(NativeAdData.cleanup_scaning, null)
        val CLEANING_ICON =
            AppGlobals.resources.getDrawable(NativeAdData.cleanup_scan_default, null)
        val CLEANUP_COMPLETE_ICON =
            AppGlobals.resources.getDrawable(NativeAdData.cleanup_scan_end, null)
        val COMPLETE_ICON =
            AppGlobals.resources.getDrawable(NativeAdData.cleanup_complete_clean, null)

        val defaultIcon: Drawable
            get() = DEFAULT_ICON

    }

    /**
     * Starts at -1, which no ProgressStep matches. ObservableProperty calls afterChange on every
     * assignment, even when the value does not change, so setting the same step again still
     * refreshes the texts and reruns its hook.
     */
    var progressStep by StatusObserver(
        -1,
        -1,
        this
    )

    /**
     * 状态变化观察者
     * 监听进度状态变化，更新相应的UI状态
     */
    class StatusObserver(private val initialValue: Int, defaultValue: Int, private val owner: CleanupStatusView) :
        ObservableProperty<Int>(defaultValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            var owner1 = owner
            // Size and count are both formatted from the same timestamp field. A null scanResult
            // is shown as 0, and null TextViews are skipped.
            val text = owner1.getSizeText()
            if (text != null) {
                text.setText(
                    ClickHandler.store.formatSize(owner1.scanResult?.timestamp?:0L)
                )
            }
            val text1 = owner1.getCountText()
            if (text1 != null) {
                text1.setText(
                    ClickHandler.store.formatCount(owner1.scanResult?.timestamp?:0L)
                )
            }


            // There is no else branch, so -1 or any other value only refreshes the texts. Steps 5
            // and 6 both show the views, and step 4 hides them.
            when (newValue) {
                ProgressStep.PROGRESS_SCANNING -> owner1.updateScanningState(true)
                ProgressStep.PROGRESS_COMPLETING_SCAN -> owner1.onScanComplete()
                ProgressStep.PROGRESS_SCAN_COMPLETE ->                      // 扫描结果大小为 0
                    owner1.updateScanningState(false)

                ProgressStep.PROGRESS_CLEANUP_COMPLETE,
                ProgressStep.PROGRESS_COMPLETING_CLEANUP -> owner1.setViewVisibility(true)

                ProgressStep.PROGRESS_SCAN_COMPLETE_LOW -> owner1.setViewVisibility(false)
            }
        }
    }

    /**
     * 处理扫描完成事件
     * 子类需实现此方法处理扫描完成后的UI更新
     */
    abstract fun onScanComplete()

    /**
     * 更新扫描状态
     * 子类需实现此方法处理扫描状态的UI更新
     */
    abstract fun updateScanningState(scanning: Boolean)

    abstract fun setViewVisibility(visible: Boolean)

    /**
     * 设置数据监听器
     * 保存扫描结果并设置进度状态
     * @param data 扫描结果数据，可以为null
     */
    override fun setListener(data: MediaFolder?, isScanning: Boolean) {
        this.scanResult = data
        // scanResult is assigned before progressStep so that the observer formats the new data;
        // the step is 2 for any data passed in.
        this.progressStep = ProgressStep.PROGRESS_COMPLETING_SCAN
    }

    /**
     * 添加数据监听器
     * 保存扫描结果，并按结果大小设置进度状态
     * @param data 扫描结果数据，可以为null
     */
    override fun addListener(data: MediaFolder?) {
        this.scanResult = data
        // Thresholds are in units of 1024 × 1024, so 20 × 1024 × 1024 = 20,971,520. A timestamp of
        // 10,000,000 gives step 4, 52,428,800 gives step 5, and 104,857,600 or more gives step 6.
        // Null data or a timestamp of 0 or less gives step 3.
        this.progressStep = if (data != null && data.timestamp > 0) {
            if (data.timestamp <= 20 * 1024 * 1024) {
                ProgressStep.PROGRESS_SCAN_COMPLETE_LOW
            } else if (data.timestamp > 20 * 1024 * 1024 && data.timestamp < 100 * 1024 * 1024) {
                ProgressStep.PROGRESS_COMPLETING_CLEANUP
            } else {
                ProgressStep.PROGRESS_CLEANUP_COMPLETE
            }
        } else {
            ProgressStep.PROGRESS_SCAN_COMPLETE
        }
    }

    /**
     * 移除所有监听器
     * 清空状态数据并重置进度状态
     */
    override fun removeListeners() {
        this.scanResult = null
        // The cleared result makes the observer show 0 for size and count before
        // updateScanningState(true) runs.
        this.progressStep = ProgressStep.PROGRESS_SCANNING
    }

    /**
     * 通知监听器
     * 空实现
     */
    override fun notifyListeners() {
    }
}
