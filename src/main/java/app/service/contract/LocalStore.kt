/*
 * Declares saving and reading of session and settings, plus a date-based session reset.
 */
package app.service.contract

import app.cache.model2.Revision as AdInitStateHolder
import app.cache.model2.Stats

interface LocalStore {

    // 本地持久化会话信息
    fun saveSession(s: Stats)

    // 取出本地缓存会话
    fun getSession(): Stats

    fun saveSettings(c: AdInitStateHolder)

    fun getSettings(): AdInitStateHolder

    // 日期变化时重置会话
    fun checkExpiry()

}
