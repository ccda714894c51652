package app.status.provider

import android.content.Context

/**
 * 状态检查接口
 */
interface StatusChecker {
    /**
     * 查询启用状态
     *
     * @param context 用于访问 ContentResolver 的 Context
     */
    fun isEnabled(context: Context): Boolean

    /**
     * 设置启用状态
     *
     * @param context 用于访问 ContentResolver 的 Context
     * @param enabled 要设置的状态
     * @return true 表示设置成功，false 表示设置失败
     */
    fun setEnabled(context: Context, enabled: Boolean): Boolean
}
