package app.common.core.base.kit.widget.divider

/** An empty divider of [size] px between list items. */
class SpaceDivider(val size: Int)
