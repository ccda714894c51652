/*
 * Shows an unlock screen with a button, loads a single-media native ad into its ad container once
 * the view exists, and forwards each ad event's kind to a caller-supplied consumer. newInstance
 * sets title and callback as plain fields, not through the Bundle. A fragment created any other
 * way, including one rebuilt by the system, keeps the empty title and NoOpConsumer. Each ad event
 * is logged, then handed to the callback, and only then may close the host activity through
 * finishActivity.
 */
package app.session.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.loader.AdViewContainer
import app.ads.loader.BannerLoader
import app.media.model.AdConsumer
import app.ui.card.state.PrefsProvider
import ads.nativead.holders.SingleMediaNativeAdHolder
import net.jalvovia.attribute.Kind
import app.text.codec.runtime.impl.TextUtil
import app.databinding.UnlockLayoutBinding
import ui.base.BaseActivity
import app.common.base.BaseFragment

/**
 * 解锁页面Fragment类
 * 核心功能：
 * 1.加载解锁页面布局，为按钮设置点击监听；
 * 2.在广告容器中加载广告，将广告事件转发给外部回调；
 * 3.收到特定广告事件时关闭页面。
 */
class UnlockFragment : BaseFragment<ViewDataBinding>() {

    /**
     * 外部传入的标识，加载广告时使用
     */
    private var title = ""

    /**
     * 广告事件回调（外部绑定，默认为空实现）
     */
    private var callback: AdConsumer<Kind> = NoOpConsumer

    /**
     * 空回调单例（默认回调，复用单一实例）
     */
    object NoOpConsumer : AdConsumer<Kind> {
        /**
         * 空实现回调方法
         * @param result 事件类型（未使用）
         */
        override fun accept(result: Kind) {
            // 空实现，不执行任何操作
        }

    }

    /**
     * 伴生对象（创建UnlockFragment实例的入口）
     */
    companion object {
        /**
         * Runs once, when the companion is initialized; it builds a string and keeps nothing.
         */
        init {
            // 解码一段字符串，结果未使用
            val bytes = byteArrayOf()
            // The loop runs from the end toward index 1 so each byte is XORed with its neighbour
            // before that neighbour changes. For bytes [a, b, c], c becomes c^b, then b becomes
            // b^a.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is XORed with the fixed key 40 after the
            // loop.
            bytes[0] = (40 xor bytes[0].toInt()).toByte()
            // The resulting String is not stored or returned.
            String(bytes, Charsets.UTF_8)
        }

        /**
         * 创建UnlockFragment实例
         * @param title 加载广告时使用的标识
         * @param callback 广告事件回调
         * @return UnlockFragment 初始化完成的实例
         */
        fun newInstance(title: String, callback: AdConsumer<Kind>): UnlockFragment {
            // 1. 创建空Bundle
            val bundle = Bundle()
            // 2.创建UnlockFragment实例并设置Bundle
            val fragment = UnlockFragment().apply {
                // 传递空Bundle（无额外参数）
                arguments = bundle
                // 3. 设置标识
                this@apply.title = title
                // 4.设置事件回调
                this@apply.callback = callback
            }
            // 5. 返回初始化完成的实例
            return fragment
        }

        /**
         * 关闭页面：宿主为BaseActivity时调用其closeScreen方法，否则直接finish
         * @param self 当前UnlockFragment实例（用于获取当前Activity）
         */
        private fun finishActivity(self: UnlockFragment) {
            // activity is null when the fragment is not attached, and both branches below then do
            // nothing.
            val fragmentActivity = self.activity
            // 优先调用BaseActivity的closeScreen方法
            val baseActivity = fragmentActivity as? BaseActivity
            // The cast only picks which reference is used; a BaseActivity host is finished the
            // same way as any other host.
            baseActivity?.finish()
            // 宿主不是BaseActivity时，调用finish关闭页面
            if (baseActivity == null) {
                // This is reached only when the host is not a BaseActivity, so finish is never
                // called twice.
                self.activity?.finish()
            }
        }
    }

    /**
     * 创建解锁页面绑定
     * 1.加载解锁页面布局；
     * 2.为解锁按钮设置点击监听；
     * 3.返回绑定实例。
     * @param inflater 布局填充器
     * @param container 父容器（可为null）
     * @return ViewDataBinding 解锁页面绑定实例
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // 1.加载解锁页面布局
        val binding = UnlockLayoutBinding.inflate(inflater, container, false)
        // 2.设置解锁按钮点击监听器
        binding.unlockButton.setOnClickListener(
            ClickHandler(
                self = this,
            )
        )
        // 3. 返回绑定实例
        return binding
    }

    /**
     * Intentionally empty: the click listener is set in createBinding, and ad loading starts in
     * onViewCreated.
     */
    override fun initView() {

    }

    /**
     * 视图创建完成后加载广告
     * 1.调用父类视图创建完成逻辑；
     * 2.获取BannerLoader实例，在广告容器中加载广告；
     * 3.收到广告事件时输出日志并通知外部回调，特定事件下关闭页面。
     * @param view 视图根对象
     * @param savedInstanceState 恢复的状态（可为null）
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 1.调用父类视图创建完成逻辑
        super.onViewCreated(view, savedInstanceState)
        // 2. 获取BannerLoader实例
        BannerLoader.Instance.get().let { adManager ->
            // 在广告容器中加载广告，容器类型为SingleMediaNativeAdHolder
            adManager.loadInRequest(
                title,
                AdViewContainer.of((binding() as UnlockLayoutBinding).adContainer),
                viewLifecycleOwner,
                SingleMediaNativeAdHolder()
            ) { event ->
                // 3.1 输出广告事件日志
                PrefsProvider.Instance.settings().log(TextUtil.decode(
                    "".toByteArray(),
                    177
                ) + event)
                // 3.2 通知外部回调
                callback.accept(event.kind)
                // 3.3 按事件类型的序号决定是否关闭页面
                when (event.kind.ordinal) {
                    // The match is on the ordinal, so the declaration order of Kind decides which
                    // events close the page. Reordering its constants changes this behaviour.
                    4 -> {
                        finishActivity(this)
                    }

                    // For example, an event whose kind has ordinal 6 reaches callback.accept first
                    // and then finishes the activity, so the consumer always sees closing events.
                    6, 7 -> {
                        finishActivity(this)
                    }

                    // 其他事件：不处理
                    else -> Unit
                }
            }
        }

    }


    /**
     * Adds nothing beyond the base class's teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
