/*
 * Extends SwipeRefreshLayout with an empty view and an error view, each inflated from a styleable
 * layout and wrapped in a StateViewHolder that finds its text and icon. A click on either root
 * reports to onReloadingListener. onMeasure and onLayout size those two roots inside the padding
 * and place them centered horizontally at the top padding, while other children keep the base
 * handling. Every setRefreshing call hides both views, except while onRestoreInstanceState has
 * suppressRefresh set.
 */
package ui.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import core.common.base.res.R
import core.ktx.android.view.ext.visibility.hide
import feature.state.listener.ReloadingListener

/**
 * 加载，空，错误状态控制布局
 *
 */
class LoadingStateLayout(
        context: Context,
        attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {

    var emptyView: StateViewHolder
    var errorView: StateViewHolder

    /**
     * Tells the two roots apart by equality with the clicked view; with no listener set, a click
     * does nothing.
     */
    private val reloadClickListener = View.OnClickListener { v ->
        when (v) {
            emptyView.root -> {
                onReloadingListener?.onEmptyReload()
            }
            errorView.root -> {
                onReloadingListener?.onErrorReload()
            }
        }
    }

    init {
        // Values come from the given attributes, then from the theme's loadingStateStyle; both
        // layouts default to sls__layout_state_view, but inflating twice gives each holder its own
        // view tree.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRefreshLoadingStateLayout,
                R.attr.loadingStateStyle, 0)
        val emptyId = a.getResourceId(
                R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout,
                R.layout.sls__layout_state_view
        )
        val errorId = a.getResourceId(
                R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout,
                R.layout.sls__layout_state_view
        )

        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the roots are not added as children of this layout here.
        emptyView = StateViewHolder(inflater.inflate(emptyId, this, false))
        errorView = StateViewHolder(inflater.inflate(errorId, this, false))
        emptyView.root.setOnClickListener(reloadClickListener)
        errorView.root.setOnClickListener(reloadClickListener)

        // A zero id means the attribute is unset, so the layout's own icon stays; likewise a null
        // or empty text leaves the layout's text as it is.
        val emptyIconId = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
        if (emptyIconId != 0) {
            emptyView.iconView?.setImageResource(emptyIconId)
        }

        val emptyText = a.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
        if (!emptyText.isNullOrEmpty()) {
            emptyView.textView?.text = emptyText
        }

        val errorIconId = a.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
        if (errorIconId != 0) {
            errorView.iconView?.setImageResource(errorIconId)
        }

        val errorText = a.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText)
        if (!errorText.isNullOrEmpty()) {
            errorView.textView?.text = errorText
        }

        // Must come after every read from a.
        a.recycle()

        // The parent's dispatch skips this layout and its subtree, and its own state is not saved
        // either.
        isSaveEnabled = false
        isSaveFromParentEnabled = false

        // 默认隐藏空视图和错误视图
        hide(emptyView.root)
        hide(errorView.root)
    }


   override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p != null && p is StateLayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return StateLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

   override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return StateLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        // Wraps any other params, copying width and height, so the StateLayoutParams cast in
        // onLayout holds for children added with foreign params.
        return if (!checkLayoutParams(p)) StateLayoutParams(p) else p
    }

    override fun onLayout(
            changed: Boolean,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)

        val width = measuredWidth
        val height = measuredHeight
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            // Other children stay where super.onLayout placed them.
            if (child != emptyView.root && child != errorView.root) continue

            val lp = child.layoutParams as StateLayoutParams

            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            // With width 1080 and child width 600, lc is 240, so the child spans leftMargin plus
            // 240 to leftMargin plus 840; a child as wide as the layout or wider gets 0.
            val lc = if (width - childWidth > 0) (width - childWidth) / 2 else 0
            val tc = paddingTop

            child.layout(
                    lp.leftMargin + lc,
                    tc + lp.topMargin,
                    lp.leftMargin + lc + childWidth,
                    tc + lp.topMargin + childHeight
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            if (child != emptyView.root && child != errorView.root) continue

            // widthSize holds a measure mode: EXACTLY for MATCH_PARENT, else AT_MOST, so other
            // sizes are capped by the space inside the padding.
            val widthSize = if (child.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                MeasureSpec.EXACTLY
            } else {
                MeasureSpec.AT_MOST
            }

            val heightSize = if (child.layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                MeasureSpec.EXACTLY
            } else {
                MeasureSpec.AT_MOST
            }

            // With measuredWidth 1080 and padding 16 on each side, the child may take up to 1048.
            val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    measuredWidth - paddingLeft - paddingRight,
                    widthSize
            )
            val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    measuredHeight - paddingTop - paddingBottom,
                    heightSize
            )

            child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
        }
    }

    /** 重新加载的回调 */
    var onReloadingListener: ReloadingListener? = null



    /**
     * Plain MarginLayoutParams type; onLayout adds its margins to the centered position.
     */
    class StateLayoutParams : MarginLayoutParams {
        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }

    class StateViewHolder(layout: View) {
        val root: View = layout
        var textView: TextView? = null
        var iconView: ImageView? = null

        init {
            // Null when the layout has no view with this id; a view of another type there makes
            // the cast throw.
            textView = layout.findViewById<View>(android.R.id.text1) as TextView?
            iconView = layout.findViewById<View>(android.R.id.icon) as ImageView?
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The refreshing value is captured before super restores state and written back after, so
        // the live value wins; the flag keeps that setRefreshing call from hiding the state views.
        suppressRefresh = true
        val refreshing = isRefreshing

        super.onRestoreInstanceState(state)

        // 恢复刷新状态
        isRefreshing = refreshing

        suppressRefresh = false
    }

    private var suppressRefresh = false

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)

        // Both true and false hide the state views, so callers must show them again after any
        // refreshing change.
        if (!suppressRefresh) {
            // 只要切换刷新都将视图消失
            hide(emptyView.root)
            hide(errorView.root)
        }
    }

}
