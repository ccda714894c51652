/*
 * Builds a three-step security check as a ServiceGroup of Action handlers. Each handler runs one
 * check, adds 1 to attempts when it fails, sets progress to a fixed value and returns true. The
 * blocking checks run on Dispatchers.IO, and the LiveData is written after they return, so the
 * handlers must be called from the main thread.
 */
package app.cooldown.view

import androidx.lifecycle.MutableLiveData
import app.antivirus.scenes.data.Action
import app.antivirus.scenes.data.ServiceGroup
import app.util.text.codec.core.StringDecoder
import app.antivirus.scenes.repository.SecurityCheckRepository as SecurityRepository
import app.network.WifiInfo2
import app.network.NetworkData
import app.network.wifi.scan.checkConnection
import app.network.wifi.scan.checkEncrypt
import app.ui.binding.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.text.TextDecoder

class SecurityCheckViewModel constructor(
    val repository: SecurityRepository
): BaseViewModel() {
    // 当前进度
    val progress = MutableLiveData<Float>()
    // 未通过的检测项数
    var attempts = MutableLiveData<Int>()

    companion object {
        init {
            // 类加载时调用一次解码器
            StringDecoder.decode(byteArrayOf(), 111)
        }
    }

    /**
     * Only progress is reset to 0 here, while attempts keeps its current count.
     */
    fun getTaskData(): ServiceGroup {
        progress.value = 0f
        // 定义流水线任务
        val list = ArrayList<Action>()
        list.add(Action(
            name = TextDecoder.decode(byteArrayOf(), 64),
            handler = {
                //执行的检测方法
                val wifiInfo: WifiInfo2? = NetworkData.instance.findConnectedWifi()
                repository.checker()
                val isValid = withContext(Dispatchers.IO) {
                    // The encryption check runs on the IO dispatcher, and its result is back on
                    // the caller's context before the LiveData writes below.
                    checkEncrypt(wifiInfo)
                }
                if (!isValid) {
                    // A null count is treated as 0, so the first failure sets attempts to 1.
                    attempts.value = (attempts.value ?: 0) + 1
                }
                progress.value = 30f
                true
            },
        ))
        list.add(Action(
            name = StringDecoder.decode(byteArrayOf(), 178),
            handler = {
                //执行的检测方法
                NetworkData.instance.findConnectedWifi()
                repository.checker()
                val isValid = withContext(Dispatchers.IO) {
                    checkConnection()
                }
                if (!isValid) {
                    attempts.value = (attempts.value ?: 0) + 1
                }
                progress.value = 60f
                true
            },
        ))
        // Unlike the first two steps, this one calls repository.check on the caller's own context
        // and takes its result as the verdict.
        list.add(Action(
            name = StringDecoder.decode(byteArrayOf(), 97),
            handler = {
                //执行的检测方法
                val wifiInfo: WifiInfo2? = NetworkData.instance.findConnectedWifi()
                val isValid = repository.check(wifiInfo)
                if (!isValid) {
                    attempts.value = (attempts.value ?: 0) + 1
                }
                progress.value = 100f
                true
            },
        ))
        // Progress reaches 30, 60 and then 100 as the three actions finish in list order.
        return ServiceGroup(TextDecoder.decode(byteArrayOf(), 125), "", list)
    }
}
