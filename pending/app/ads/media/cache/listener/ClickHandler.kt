/*
 * Writes ad callback events to DefaultTitle.logger as single info lines. Every message contains
 * describe(ad), which joins the ad's position name, type, category, agent, id and eCPM, each after
 * its own fixed text. onStatusChanged maps status codes to labels and adds failure details only
 * for status 4. onOpenResult logs success and failure with different texts, and onNativeLoaded
 * does nothing. Instances come from the companion's lazy FACTORY.
 */
package app.ads.media.cache.listener

import app.ads.loader.DefaultTitle
import app.ads.loader.log.output.info
import app.common.core.util.kotlin.coroutines.lazyFactory
import app.manager.core.model.AdParam
import app.manager.core.model.AdResult
import app.manager.core.model.FailInfo
import ad.manager.AdParamCallback
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.text.format.runtime.AdUtils
import app.util.text.codec.core.StringDecoder

/**
 * 광고 콜백(클릭, 열기 결과, 상태 변경)을 로그로 남기는 관찰자.
 */
internal class ClickHandler : AdParamCallback {

    /**
     * Native load events are accepted but not logged.
     */
    override fun onNativeLoaded(ad: AdParam) {}

    override fun onStatusChanged(ad: AdParam, status: Int) {
        // The message is a prefix, describe(ad), a label for the code, and the raw code in
        // brackets. Codes 7 and 8 use the same label input. An unlisted code such as 9 gives an
        // empty label but still shows "[9]". For status 4 with a non-null lastFailInfo, the fields
        // errorCode, errorMsg, winnerAgent and requestId are each added only when non-empty, and
        // the builder is then passed through AdUtils.buildDecoded.
        DefaultTitle.logger.info(
            ByteTextDecoder.decode(byteArrayOf(), 106),
            "${StringDecoder.decode(byteArrayOf(), 206)}${describe(ad)} ${
                when (status) {
                    1 -> ByteTextDecoder.decode(byteArrayOf(), 205)
                    4 -> ByteTextDecoder.decode(byteArrayOf(), 95)
                    3 -> StringDecoder.decode(byteArrayOf(), 186)
                    2 -> ByteTextDecoder.decode(byteArrayOf(), 158)
                    5 -> ByteTextDecoder.decode(byteArrayOf(), 75)
                    6 -> ByteTextDecoder.decode(byteArrayOf(), 53)
                    7 -> ByteTextDecoder.decode(byteArrayOf(), 57)
                    8 -> ByteTextDecoder.decode(byteArrayOf(), 57)
                    else -> ""
                }
            }[$status] ${
                // 상태 4일 때만 마지막 실패 정보를 덧붙인다
                if (status == 4) {
                    val failInfo = ad.lastFailInfo
                    if (failInfo != null) {
                        val sb = StringBuilder()
                        sb.append(
                            ByteTextDecoder.decode(
                                byteArrayOf(),
                                16
                            )
                        )
                        if (failInfo.errorCode.isNullOrEmpty().not()) {
                            sb.append(
                                ByteTextDecoder.decode(
                                    byteArrayOf(),
                                    3
                                )
                            )
                                .append(failInfo.errorCode)
                                .append(
                                    ByteTextDecoder.decode(
                                        byteArrayOf(),
                                        177
                                    )
                                )
                        }
                        if (failInfo.errorMsg.isNullOrEmpty().not()) {
                            sb.append(
                                ByteTextDecoder.decode(
                                    byteArrayOf(),
                                    247
                                )
                            )
                                .append(failInfo.errorMsg)
                                .append(
                                    ByteTextDecoder.decode(
                                        byteArrayOf(),
                                        222
                                    )
                                )
                        }
                        if (failInfo.winnerAgent.isNullOrEmpty().not()) {
                            sb.append(
                                ByteTextDecoder.decode(
                                    byteArrayOf(),
                                    253
                                )
                            )
                                .append(failInfo.winnerAgent)
                                .append(
                                    ByteTextDecoder.decode(
                                        byteArrayOf(),
                                        118
                                    )
                                )
                        }
                        if (failInfo.requestId.isNullOrEmpty().not()) {
                            sb.append(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    255
                                )
                            )
                            sb.append(failInfo.requestId)
                        }
                        AdUtils.buildDecoded(
                            byteArrayOf(
                                0xd7.toByte()
                            ), 138, sb
                        )
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            }"
        )
    }

    override fun onClicked(ad: AdParam) {
        // A click logs a single line: a fixed prefix followed by the ad description.
        DefaultTitle.logger.info(
            StringDecoder.decode(byteArrayOf(), 173),
            "${StringDecoder.decode(byteArrayOf(), 204)}${describe(ad)}"
        )
    }

    override fun onOpenResult(ad: AdParam, result: AdResult, failInfo: FailInfo?) {
        // Any result other than AdResult.SUCCESS takes the failure branch.
        if (result == AdResult.SUCCESS) {
            DefaultTitle.logger.info(
                StringDecoder.decode(byteArrayOf(), 193),
                "${
                    ByteTextDecoder.decode(byteArrayOf(), 206)
                }${describe(ad)}"
            )
        } else {
            // When failInfo is null, the string template writes the text "null" in place of the
            // summary.
            DefaultTitle.logger.info(
                StringDecoder.decode(byteArrayOf(), 71),
                "${StringDecoder.decode(byteArrayOf(), 181)}${describe(ad)}${
                    StringDecoder.decode(byteArrayOf(), 238)
                }${failInfo?.summary()}"
            )
        }
    }

    /**
     * A null ad gives one fixed text. Otherwise the six getters are read in a fixed order, so log
     * lines can be compared field by field.
     */
    fun describe(ad: AdParam?): String = if (ad == null) {
        StringDecoder.decode(byteArrayOf(), 23)
    } else {
        "${
            StringDecoder.decode(byteArrayOf(), 13)
        }${ad.getPositionName()}${
            ByteTextDecoder.decode(byteArrayOf(), 1)
        }${ad.getType()}${
            ByteTextDecoder.decode(byteArrayOf(), 223)
        }${ad.getCategory()}${
            StringDecoder.decode(byteArrayOf(), 182)
        }${ad.getAgent()}${
            ByteTextDecoder.decode(byteArrayOf(), 200)
        }${ad.getId()}${
            ByteTextDecoder.decode(byteArrayOf(), 119)
        }${ad.getEcpm()}"
    }

    companion object {
        @JvmField
        val FACTORY: Lazy<ClickHandler> = lazyFactory { ClickHandler() }

        init {
            // Runs once when the companion is initialized, and its result is discarded.
            StringDecoder.decode(byteArrayOf(), 29)
        }
    }
}
