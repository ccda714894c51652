/*
 * Builds the storage card for a cleaning scene and the task steps run behind it. createCardInfo
 * shows the used-storage percentage held in usagePercent, which is computed once from StatFs when
 * the object is built, with that number styled larger and coloured. getGroup offers three actions
 * that share one filesSum counter: the first and third start background scans through
 * JunkRepository and add each callback's position to it, and each step reports the total through
 * runTaskStep. getExcludedIds and buildInfo extend or supply configuration for the base helper.
 */
package app.antivirus.scenes.manager.scene.model

import android.graphics.Color
import android.os.Environment
import android.os.StatFs
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.antivirus.clean.junk.ScanRequest
import app.antivirus.clean.junk.repository.JunkRepository
import app.antivirus.clean.junk.request.ScanOptions
import apk.scan.ApkScanner
import apk.scan.InstalledPackagesSyncJob
import app.antivirus.clean.task.TaskRunner
import app.antivirus.scenes.R
import app.antivirus.scenes.data.Action
import app.antivirus.scenes.data.IntPair
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.ServiceBinding
import app.antivirus.scenes.data.ServiceGroup
import app.clean.dialog.FeatureFlags
import app.network.NetworkData
import app.clean.dialog.BaseCleanHelper
import ad.security.strings.cipher.core.StringCipher
import app.common.ui.span.SpanHelper
import lib.text.codec.core.TextCodec
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay

class CoverViewModel: BaseCleanHelper() {
    override fun createCardInfo(): ListItem {
        val content = TextCodec.decode(byteArrayOf(), 47) + usagePercent
        val highlight = usagePercent
        val color = Color.parseColor(TextCodec.decode(byteArrayOf(), 58))
        val usageText = SpannableString(content)
        // 百分比部分单独设置字号、颜色与样式
        if (color != 0) {
            // content ends with usagePercent, so indexOf always finds it; it returns the first
            // match, which falls in the prefix if the prefix holds the same text.
            val start = content.indexOf(highlight)
            if (start >= 0) {
                // Size 30 with dip set to true means 30dp; flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not styled.
                usageText.setSpan(AbsoluteSizeSpan(30, true), start, start + highlight.length, 33)
                SpanHelper.setForegroundColor(color, usageText, start, start + highlight.length, 33)
                SpanHelper.setTextStyle(1, usageText, start, start + highlight.length, 33)
            }
        }
        return ListItem(
            1,
            StringCipher.decrypt(byteArrayOf(), 248),
            StringCipher.decrypt(byteArrayOf(), 92),
            TextCodec.decode(byteArrayOf(), 191),
            TextCodec.decode(byteArrayOf(), 176),
            TextCodec.decode(byteArrayOf(), 79),
            StringCipher.decrypt(byteArrayOf(), 163),
            "",
            TextCodec.decode(byteArrayOf(), 89),
            usageRich = usageText,
            autoStart = false
        )
    }

    override fun getIconRes(): Int = R.drawable.ic__mobilacceleration_function

    override fun getGroup(): ServiceGroup {
        val wifi = NetworkData.findConnectedWifi()
        val wifiName = wifi.connectInfo.current()
        // One counter is shared by all three actions; the background scans add to it, so its value
        // at the second step depends on how far the first scan has got.
        var filesSum = 0L
        // 任务细节
        return ServiceGroup(TextCodec.decode(byteArrayOf(), 24), "", arrayListOf(
            Action(TextCodec.decode(byteArrayOf(), 24)) {
                // 后台扫描，回调中累加文件大小
                TaskRunner.runInBackground {
                    val repository = JunkRepository.getInstance()
                    val scanners = arrayListOf(ApkScanner())
                    val options = ScanOptions()
                    options.setType(1)
                    options.setTasks(scanners)
                    options.filter = null
                    repository.scan(ScanRequest(options)) {
                        // Adds each reported item's position to the running total before
                        // runTaskStep reports it.
                        filesSum += it.position
                    }
                    runTaskStep(filesSum)
                }
                // The action waits a fixed second and returns true without waiting for the
                // background scan to finish.
                delay(1000L)
                true
            },
            Action(StringCipher.decrypt(byteArrayOf(), 195)) {
                // Reports the current total without starting a scan of its own.
                runTaskStep(filesSum)
                delay(1000L)
                true
            },
            Action(TextCodec.decode(byteArrayOf(), 69)) {
                TaskRunner.runInBackground {
                    val repository = JunkRepository.getInstance()
                    val scanners = arrayListOf(InstalledPackagesSyncJob())
                    val options = ScanOptions()
                    // Type 8 pairs with InstalledPackagesSyncJob here, as type 1 pairs with
                    // ApkScanner in the first action; both values are also added in
                    // getExcludedIds.
                    options.setType(8)
                    options.setTasks(scanners)
                    options.filter = null
                    repository.scan(ScanRequest(options)) {
                        filesSum += it.position
                    }
                    runTaskStep(filesSum)
                }
                delay(1000L)
                true
            },
        ))
    }

    override fun buildInfo(): ServiceBinding {
        return ServiceBinding(
            "", TextCodec.decode(byteArrayOf(), 231), null,
            IntPair(0, 60),
            IntPair(60, 117),
        )
    }

    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
        // 加入场景列表
        val sceneTypes = listOf(1, 8, 10, 16)
        // addAll appends, so an id the base list already holds will appear twice.
        addAll(sceneTypes)
    }


    // 外部存储已用百分比，保留两位小数（向下取整）
    @JvmField
    val usagePercent: String = Environment.getExternalStorageDirectory().let {
        val statFs = StatFs(it.path)
        val longVal = statFs.blockCount.toLong()
        val longVal2 = statFs.availableBlocks.toLong()
        val longVal3 = statFs.blockSize.toLong()
        // Used fraction is 1 minus available bytes over total bytes, with the block size
        // cancelling out. Example: 1000 blocks, 250 available and 4096 bytes each gives (1 - 0.25)
        // * 100 = 75.0.
        val intVal = (1 - (longVal3.toDouble() * longVal2.toDouble()) / (longVal.toDouble() * longVal3.toDouble())) * 100
        val decimal = BigDecimal(intVal).setScale(2, RoundingMode.DOWN)
        "${decimal.toDouble()}%"
    }

    private fun runTaskStep(filesSum: Long) {
        progressLabel().update(
            if (FeatureFlags.getInstance().isEnabled) TextCodec.decode(byteArrayOf(), 35)
            else formatProgress(filesSum, (400L..700L).random())
        )
    }

}
