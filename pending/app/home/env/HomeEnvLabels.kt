package app.home.env

import app.deeplink.pool.CountLimitRecorder

/**
 * 为 CountLimitRecorder 提供 HomeEnv 中定义的存储键。
 */
class HomeEnvLabels : CountLimitRecorder.CountStoreBase() {
    override fun sceneKey(): String = HomeEnv.HOME_TAG
    override fun timeKey(): String = HomeEnv.HOME_DELAY_TAG
    override fun dailyKey(): String = HomeEnv.DAILY_LIMIT_TAG
    override fun totalKey(): String = HomeEnv.LOG_TAG
}
