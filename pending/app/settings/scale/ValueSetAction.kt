/*
 * Float callback that publishes each value to the target's value subject.
 */
package app.settings.scale

/**
 * 将数值写回 SliderController 的 Action
 */
class ValueSetAction(
    val target: SliderController
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        target.valueSubject.publish(value)
    }
}
