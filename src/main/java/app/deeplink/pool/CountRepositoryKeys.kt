/*
 * Supplies the four storage keys that CountLimitRecorder.CountStoreBase reads, each fetched from
 * RepositoryKeyValues on every access rather than held in a field.
 */
package app.deeplink.pool

import com.app.scenes.impl.data.trigger.unlock.RepositoryKeyValues

/** Concrete repository keys from RepositoryKeyValues. */
public class CountRepositoryKeys : CountLimitRecorder.CountStoreBase() {
    override val timeKey: String  get() = RepositoryKeyValues.timeKey
    override val dailyKey: String get() = RepositoryKeyValues.dailyKey
    override val sceneKey: String get() = RepositoryKeyValues.sceneKey
    override val totalKey: String get() = RepositoryKeyValues.totalKey
}
