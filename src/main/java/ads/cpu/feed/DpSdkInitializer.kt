package ads.cpu.feed

import ObserverRegistry.channel.ResultChannel
import lib.text.lookup.codec.TextLookup
import android.content.Context
import app.image.config.CacheRegistry
import app.image.config.DefaultCacheName
import app.model2.AppConfig as CacheRegistrationManager
import app.log.logger.LogHelper
import app.dp.sdk.setting.camera.factory.CameraControlsFactory
import app.dp.sdk.setting.camera.holder.CameraControlsHolder
import app.dp.sdk.setting.camera.model.CameraControls
import app.dp.sdk.setting.camera.parser.CameraControlsParser
import app.text.format.runtime.AdUtils
import app.text.codec.bytes.decoder.ByteTextDecoder
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicInteger

object DpSdkInitializer {

	@JvmField
	val initState: ResultChannel<Boolean> = ResultChannel()
	@JvmField
	val initAttempts: AtomicInteger = AtomicInteger(0)

	init {
		// 类加载时执行一次解码，结果未使用
		ByteTextDecoder.decode(byteArrayOf(), 92)
	}

	/**
	 * 外部调用：初始化 SDK
	 */
	@JvmStatic
	fun initSdk(context: Context, configJson: String?) {
		// 最多尝试初始化3次
		if (initAttempts.get() >= 3) {
			LogHelper.error(
				DefaultCacheName.instance,
				ByteTextDecoder.decode(byteArrayOf(), 56),
				AdUtils.appendDecoded(byteArrayOf(), 244,
						StringBuilder().append(
								ByteTextDecoder.decode(byteArrayOf(), 97)
						).append(initAttempts.get())
				)
			)
			return
		}

		val config = DPSdkConfig.Builder()
			.debug(true)
			.needInitAppLog(false)
			.initListener(SdkInitListener.INSTANCE)
			.build()

		var success = true
		try {
			val deviceInfo: CameraControls? = if (configJson.isNullOrEmpty()) {
				LogHelper.info(
					DefaultCacheName.instance,
					ByteTextDecoder.decode(byteArrayOf(), 26),
					TextLookup.StringDecoder.decode(byteArrayOf(), 54)
				)
				null
			} else {
				CameraControlsFactory.create(CameraControlsParser.parse(configJson))
			}
			if (deviceInfo != null) {
				invokeHook(deviceInfo)
			} else {
				LogHelper.info(
					DefaultCacheName.instance,
					ByteTextDecoder.decode(byteArrayOf(), 218),
					ByteTextDecoder.decode(byteArrayOf(), 144)
				)
				success = false
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			success = false
		}

		if (success) {
			DPSdk.init(context, ByteTextDecoder.decode(byteArrayOf(), 92), config)
		} else {
			DPSdk.init(context, TextLookup.StringDecoder.decode(byteArrayOf(), 215), config)
		}

		val sdkHelper: CameraControls = CameraControlsHolder.instance
		val builder = StringBuilder()
		AdUtils.appendDecodedFlag(byteArrayOf(), 15, builder, success)
		LogHelper.info(
			DefaultCacheName.instance,
			ByteTextDecoder.decode(byteArrayOf(), 179),
			builder
				.append(TextLookup.StringDecoder.decode(byteArrayOf(), 185))
				.append(sdkHelper.version)
				.toString()
		)
	}

	/**
	 * 通过反射调用 SDK 内部方法传入配置
	 */
	@JvmStatic
	@Throws(
		ClassNotFoundException::class,
		IllegalAccessException::class,
		NoSuchMethodException::class,
		InvocationTargetException::class
	)
	fun invokeHook(cameraControls: CameraControls) {
		val clazz: Class<*> = Class.forName(
			TextLookup.StringDecoder.decode(byteArrayOf(), 28)
		)
		val method: Method = clazz.getDeclaredMethod(
			TextLookup.StringDecoder.decode(byteArrayOf(), 222),
			CameraControls::class.java
		)
		method.isAccessible = true
		method.invoke(clazz, cameraControls)
	}

	/**
	 * 拼接基础路径与子路径
	 */
	@JvmStatic
	fun buildPath(subPath: String?): String? {
		val cacheEntry = CacheRegistry.getInstance()
		val currentEntry: CacheRegistrationManager? = cacheEntry.getCurrentEntry()
		val basePath: String? = if (currentEntry != null) currentEntry.basePath else null
		return if (basePath.isNullOrEmpty() || subPath.isNullOrEmpty()) basePath else basePath + TextLookup.StringDecoder.decode(byteArrayOf(), 54) + subPath
	}
}
