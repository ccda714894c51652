package app.clean.dialog

import android.content.Context
import app.antivirus.scenes.feature.helper.model.NativeAdData
import app.antivirus.scenes.model.AntivirusScenes
import app.antivirus.scenes.model.AppManagerScene
import app.antivirus.scenes.model.CameraCheckScenes
import app.antivirus.scenes.model.CatonSpeedScenes
import app.antivirus.scenes.model.CoolingFunctionCard
import app.antivirus.scenes.model.CountdownFragment
import app.antivirus.scenes.model.GarbageCleanCard
import app.antivirus.scenes.model.NetworkSpeedScenes
import app.antivirus.scenes.model.PowerSaveScenes
import app.antivirus.scenes.model.PromoBannerHandler
import app.antivirus.scenes.model.PromoCard
import app.antivirus.scenes.model.QqCacheCleanScene
import app.antivirus.scenes.model.ShortVideoCleanScenes
import app.antivirus.scenes.model.WechatCacheCleanScenes
import app.antivirus.scenes.model.QQCleanScenes
import app.antivirus.scenes.model.QQSpeedScenes
import app.antivirus.scenes.model.RedPacketFunction
import app.antivirus.scenes.model.SingleSpeedSceneProvider
import app.antivirus.scenes.model.SpeedScenes
import app.antivirus.scenes.model.UninstallCleanScenes
import app.antivirus.scenes.model.WechatCleanScenes
import app.antivirus.scenes.model.WechatPermissionScene
import app.antivirus.scenes.model.WechatSpeedScenes

/**
 * The function cards by their type: the scene runner (ScenesViewModel) looks the card up by the type a scene is
 * opened with, and the cards read each other's info and the cleaning state for their recommendations.
 * Each card is put in under its own type, and its opener into [FeatureFlags] (the home menu opens a card by type).
 */
class AdViewModel {

    private val cards = LinkedHashMap<Int, BaseCleanHelper>()

    var cleanStatus: BoostConfig.CleanStatus = BoostConfig.CleanStatus.NoCleaned

    init {
        register(2, CoolingFunctionCard())
        register(3, WechatSpeedScenes())
        register(4, NetworkSpeedScenes())
        register(6, CameraCheckScenes())
        register(7, QQSpeedScenes())
        register(8, UninstallCleanScenes())
        register(10, GarbageCleanCard())
        register(11, PromoBannerHandler())
        register(12, NativeAdData())
        register(14, PromoCard())
        register(16, CatonSpeedScenes())
        register(17, CountdownFragment())
        register(18, WechatPermissionScene())
        register(19, RedPacketFunction())
        register(20, AppManagerScene())
        register(21, WechatCleanScenes())
        register(22, PowerSaveScenes())
        register(23, AntivirusScenes())
        register(24, ShortVideoCleanScenes())
        register(25, QQCleanScenes())
        register(26, SingleSpeedSceneProvider())
        register(27, SpeedScenes())
        register(100, WechatCacheCleanScenes(null))
        register(101, QqCacheCleanScene())
    }

    fun register(type: Int, card: BaseCleanHelper) {
        cards[type] = card
        FeatureFlags.getInstance().openers[type] = { context -> card.onClean(context) }
    }

    fun cardHelpers(): Map<Int, BaseCleanHelper> = cards

    fun registry(): Map<Int, BaseCleanHelper> = cards

    fun lookup(type: Int): BaseCleanHelper? = cards[type]

    /** Opens the scene of the card of [type], as the card's own tap does. */
    fun start(context: Context, type: Int) {
        cards[type]?.onClean(context)
    }

    /** Puts [card] in under its own type (the receiver's scene setup, as ScenesManager names it). */
    fun setScenes(card: BaseCleanHelper) = register(card.cardInfo.type, card)

    /** Opens the scene of the card of [type] (as ScenesManager names [start]). */
    fun init(context: Context, type: Int) = start(context, type)

    /** A cleaned phone's landing leads with the speed header. */
    fun shouldShowSpeedHeader(): Boolean = cleanStatus == BoostConfig.CleanStatus.Cleaned

    companion object {
        private val holder by lazy { AdViewModel() }

        @JvmStatic
        fun getInstance(): AdViewModel = holder

        @JvmStatic
        fun get(): AdViewModel = holder
    }
}
