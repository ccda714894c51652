/*
 * Float callback that discards every value it receives.
 */
package app.settings.scale

/**
 * 默认的空实现
 */
object NoOpValueAction : (Float) -> Unit {
    override fun invoke(value: Float) {
    }
}
