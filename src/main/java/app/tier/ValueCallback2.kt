package app.tier

import lottery.redpacket.ui.DisplayMode

/**
 * 数值变化回调接口
 *
 * @param value 当前数值
 * @param index 当前档位索引
 * @param mode  当前显示模式
 */
interface ValueCallback2 {
    fun onValueChanged(value: Float, index: Int, mode: DisplayMode)
}
