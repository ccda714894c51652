package app.scan.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import app.lifecycle.ListenerHolder
import app.widget.holder.BooleanItemHolder

/**
 * 清理视图的抽象基类
 * 声明子类需要提供的各个视图，createView 返回内容视图
 */
abstract class CleanupBaseView(context: Context) : BooleanItemHolder(context), ListenerHolder {

    /**
     * 获取操作按钮文本视图
     */
    abstract fun getActionText(): TextView?

    /**
     * 获取状态显示文本视图
     */
    abstract fun getStatusText(): TextView?

    /**
     * 获取图标视图
     */
    abstract fun getIconView(): View?

    /**
     * 创建视图
     * 返回 getContentView() 提供的视图
     */
    override fun createView(context: Context): View {
        return getContentView()
    }

    /**
     * 获取内容视图
     * 子类需实现此方法返回实际的 UI 视图
     */
    abstract fun getContentView(): View

    /**
     * 获取头部视图
     */
    abstract fun getHeaderView(): View

    /**
     * 获取标题文本视图
     */
    abstract fun getTitleText(): TextView?

    /**
     * 获取数量文本视图
     * 可能为 null
     */
    abstract fun getCountText(): TextView?

    /**
     * 获取大小文本视图
     * 用于显示扫描结果的大小，可能为 null
     */
    abstract fun getSizeText(): TextView?
}
