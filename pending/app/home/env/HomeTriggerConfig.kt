package app.home.env

import app.deeplink.pool.CountLimitRecorder
import app.scenes.session.CoverViewModel

/**
 * 首页 Trigger 配置，从当前会话的场景配置中读取场景键和日限额，缺省分别为空串和 50。
 */
class HomeTriggerConfig : CountLimitRecorder.RecorderConfigBase() {
    override fun getSceneKey(): String = CoverViewModel.session()?.sceneConfig()?.sceneKey() ?: ""
    override fun getDailyLimit(): Int = CoverViewModel.session()?.sceneConfig()?.dailyLimit() ?: 50
}
