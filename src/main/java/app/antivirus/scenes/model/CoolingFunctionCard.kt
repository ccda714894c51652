/*
 * Builds the data and behaviour for a phone-cooling card on top of BaseCleanHelper. createCardInfo
 * decodes the card texts and, when the highlight text occurs inside the content, styles that range
 * at 30dp, in the decoded colour and bold, then packs everything into a ListItem.
 * attachDialogFragment shows a new CoolDownFragment in the given container and hands it the
 * caller's AdConsumer as its result callback. The other overrides return the icon id, a
 * ServiceBinding with two index ranges, and the parent's excluded ids with 2 and 13 appended. The
 * class declares no fields of its own.
 */
package app.antivirus.scenes.model

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.antivirus.scenes.data.IntPair
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.ServiceBinding
import app.clean.dialog.BaseCleanHelper
import app.cooldown.model.CoolDownFragment
import app.crash.handler.FragmentNavigator
import app.databinding2.AppIcons
import app.media.model.AdConsumer
import ad.security.strings.cipher.core.StringCipher
import app.text.format.runtime.AdUtils
import app.util.text.codec.core.StringDecoder

/**
 * 手机降温功能卡片
 * 功能：构建降温卡片数据、展示降温页面、提供图标、文字样式与卡片类型
 */
class CoolingFunctionCard : BaseCleanHelper() {
    /**
     * 构建降温卡片基础数据
     * @return ListItem 卡片数据模型
     * 核心逻辑：在卡片内容中查找高亮文本，设置30dp字号、高亮颜色与加粗
     */
    override fun createCardInfo(): ListItem {
        // The texts are decoded again on every call. They reach the ListItem constructor in
        // exactly this order, so swapping two arguments there swaps the card fields they fill.
        val title: String = StringDecoder.decode(byteArrayOf(), 35)
        val subtitle: String = StringCipher.decode(byteArrayOf(), 70)
        val summary: String = StringCipher.decode(byteArrayOf(), 4)
        val hint: String = StringCipher.decode(byteArrayOf(), 55)
        val venusTargetInfo: String = StringDecoder.decode(byteArrayOf(), 22)
        val detail: String = StringDecoder.decode(byteArrayOf(), 9)
        val textTitle: String = StringDecoder.decode(byteArrayOf(), 179)
        val tpl: String = StringDecoder.decode(byteArrayOf(), 64)
        // 卡片内容文本
        val content: String = StringDecoder.decode(byteArrayOf(), 103)
        // 需要高亮的文本
        val highlight: String = StringDecoder.decode(byteArrayOf(), 224)
        // 高亮颜色
        val hardTU: String = StringDecoder.decode(byteArrayOf(), 195)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a bad
        // colour string aborts the whole card build. The zero check below only skips styling when
        // the parsed colour is fully transparent black. Example: with content "Temp 42°C" and
        // highlight "42°C", indexOf gives 5 and the end is 5 + 4 = 9, so the characters in 5..8
        // get the size, colour and bold spans.
        val uiColor: Int = Color.parseColor(hardTU)
        // 高亮字体大小（30dp）
        val f: Int = 30

        // 构建带高亮样式的富文本
        val tpl2: SpannableString = SpannableString(content)
        // 颜色值不为0时，应用高亮样式
        if (uiColor != 0) {
            // 查找高亮文本在内容中的起始索引
            val pathI: Int = content.indexOf(highlight)
            // 若找到高亮文本，设置样式
            if (pathI >= 0) {
                // 高亮文本结束索引
                val recomSrc: Int = highlight.length + pathI
                // 设置绝对字体大小（单位dp），33 = SPAN_EXCLUSIVE_INCLUSIVE
                tpl2.setSpan(
                    AbsoluteSizeSpan(f, true),
                    pathI,
                    recomSrc,
                    33
                )
                // 设置高亮颜色
                AdUtils.applyColorSpan(
                    uiColor,
                    tpl2,
                    pathI,
                    recomSrc,
                    33
                )
                // 设置加粗样式（Typeface.BOLD=1）
                AdUtils.applyStyleSpan(
                    1,
                    tpl2,
                    pathI,
                    recomSrc,
                    33
                )
            }
        }

        // 构建最终卡片对象
        val ip: ListItem = ListItem(
            2,
            title,
            subtitle,
            summary,
            hint,
            venusTargetInfo,
            detail,
            textTitle,
            tpl,
            null,
            0L,
            null,
            tpl2,
            false,
            false
        )
        // Each call builds a fresh SpannableString and ListItem, so spans from earlier calls never
        // pile up on the returned text.
        return ip
    }

    /**
     * 展示降温页面（CoolDownFragment）
     * @param activity 宿主Activity
     * @param viewGroup 页面容器
     * @param adConsumer 页面回调
     * 核心逻辑：创建新的Fragment实例并绑定回调，提交到容器中
     */
    override fun attachDialogFragment(
        activity: FragmentActivity,
        viewGroup: ViewGroup,
        adConsumer: AdConsumer<Boolean>
    ) {
        // 实例化降温Fragment并绑定回调
        val instance: CoolDownFragment = CoolDownFragment().apply { resultCallback = adConsumer }
        // 获取FragmentManager，提交页面
        FragmentNavigator.commitFragment(
            activity.getSupportFragmentManager(),
            instance,
            viewGroup.getId(),
            ""
        )
    }

    /**
     * 获取降温卡片专属图标资源ID
     * @return Int 图标资源ID
     */
    override fun getIconRes(): Int {
        // The icon id is read from AppIcons rather than from any per-card state.
        return AppIcons.ic_cooling_function
    }

    /**
     * 获取降温卡片文字样式配置
     * @return ServiceBinding 文字样式配置模型
     */
    override fun buildInfo(): ServiceBinding {
        val th2: String = ""
        // 返回样式配置：样式区间0-66与66-92
        val ip: ServiceBinding =
            ServiceBinding(
                th2,
                StringCipher.decode(byteArrayOf(), 191),
                null,
                IntPair(0, 66),
                IntPair(66, 92)
            )
        // The two ranges touch at 66: the first ends where the second starts, and together they
        // span 0 to 92.
        return ip
    }

    /**
     * 获取降温卡片支持的类型
     * @return MutableList<Int> 支持的类型列表
     */
    override fun getExcludedIds(): MutableList<Int> {
        // 继承父类支持的类型
        val gstT: MutableList<Int> = super.getExcludedIds()
        // 追加降温卡片支持的类型
        gstT.addAll(
            listOf(
                2,
                13
            )
        )
        // The parent's list is extended in place with no duplicate check, so an id the parent
        // already contains would appear twice. The 2 added here is the same value passed as the
        // first ListItem argument in createCardInfo.
        return gstT
    }
}
