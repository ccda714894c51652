/*
 * Base for cached records, stamped with creation time and resettable by refresh.
 */
package app.data.cache

open class Timestamp {
    /**
     * 保存时间戳，在缓存更新之后更新此时间
     */
    var timeMillis : Long = System.currentTimeMillis()

    open fun refresh(){
        this.timeMillis = System.currentTimeMillis()
    }
}
