package app.ads.loader

import ObserverRegistry.channel.ResultChannel
import app.feature.module.function.CameraStateListener
import app.media.model.ApiResult
import net.jalvovia.attribute.Attribute
import net.jalvovia.attribute.AttributeList

/**
 * The ad layer's registry: the ad units (attributes) of the last config fetch, the per-type load timeouts, the
 * user session, the ad factory of the SDK in use, and the checks that start-up modules hand in.
 */
class ModuleRegistry private constructor() {
    /** Results of the ad config fetch; the last one that carries data gives [attributes]. */
    val configResult = ResultChannel<ApiResult<AttributeList>>()

    /** Results that the app's modules post as they come up. */
    val registryChannel = ResultChannel<ApiResult<Any>>()

    /** Load timeout in milliseconds per ad type. */
    val timeouts = HashMap<String, Long>()

    val sessionModule = SessionModule()

    /** The ad factory of the SDK in use; none while no ad SDK has registered one. */
    @Volatile
    var factory: AdFactory? = null

    /** Checks that start-up modules hand in on whether ads may run, and on single ad units. */
    val predicates = mutableListOf<() -> Boolean>()

    val filters = mutableListOf<CameraStateListener<Attribute, Boolean>>()

    val attributes: AttributeList?
        get() = configResult.value?.data

    fun findAttribute(id: String): Attribute? = attributes?.findItem(id, 0)

    fun adFactory(): AdFactory? = factory

    fun addPredicate(predicate: () -> Boolean) {
        predicates.add(predicate)
    }

    fun register(filter: CameraStateListener<Attribute, Boolean>) {
        filters.add(filter)
    }

    /** The signed-in user; sign-in is a remote service, so none signs in in this build. */
    class SessionModule {
        @Volatile
        @JvmField
        var user: Any? = null

        fun getUser(): Any? = user
    }

    fun interface AdFactory {
        fun isSupported(attribute: Attribute): Boolean
    }

    companion object {
        val instance by lazy { ModuleRegistry() }

        @JvmStatic
        @JvmName("registry")
        fun getInstance(): ModuleRegistry = instance
    }
}
