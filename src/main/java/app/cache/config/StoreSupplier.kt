/*
 * Supplies a new JsonPageStore each time it is invoked, acting as a PageStore factory.
 */
package app.cache.config

import app.cache.store.json.JsonPageStore
import app.cache.store2.PageStore
import kotlin.Function0
import kotlin.jvm.internal.Lambda

object StoreSupplier : Lambda<PageStore>(0), Function0<PageStore> {

    override fun invoke(): PageStore = JsonPageStore()
}
