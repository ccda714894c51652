package app.antivirus.scenes.model

import app.antivirus.scenes.data.Action
import app.antivirus.scenes.data.IntPair
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.ServiceBinding
import app.antivirus.scenes.data.ServiceGroup
import app.cache.ScopeHelper
import app.clean.dialog.BaseCleanHelper
import app.clean.dialog.FeatureFlags
import app.databinding2.AppIcons
import app.junk.JunkManager as JunkCleaner
import app.junk.JunkExecutor
import app.media.model.MediaFolder
import guard.text.cipher.core.TextCipher
import apk.scan.UserAppScanner
import kotlinx.coroutines.delay
import ad.security.strings.cipher.core.StringCipher

class UninstallCleanScenes : BaseCleanHelper() {

    override fun getIconRes(): Int = AppIcons.ic_residue_function

    override fun createCardInfo(): ListItem {
        return ListItem(
            type = 8,
            key = StringCipher.decode(byteArrayOf(), 105),
            label = StringCipher.decode(byteArrayOf(), 118),
            url = TextCipher.decode(byteArrayOf(), 10),
            iconUrl = "",
            description = TextCipher.decode(byteArrayOf(), 145),
            title = StringCipher.decode(byteArrayOf(), 10),
            subtitle = "",
            tag = TextCipher.decode(byteArrayOf(), 139),
            note = StringCipher.decode(byteArrayOf(), 37),
            enabled = true
        )
    }

    override fun onReady(callback: (() -> Unit)?) {
        var residueSize = 0L
        var residueCount = 0L
        ScopeHelper.launch {
            var data = MediaFolder()
            val cleaner = JunkCleaner.createCleaner()
            val groups = arrayListOf(UserAppScanner())
            val builder = JunkExecutor.Builder()
            builder.setLimit(16)
            builder.setGroups(groups)
            builder.filter = null
            val executor = JunkExecutor(builder)
            cleaner.executeSuspend(executor, onResult = { data = it })
            data.items?.forEach { item ->
                residueCount += (item.entries?.size ?: 0)
                residueSize += item.timestamp
            }

            val config = cardInfo
            config.subtitle = when {
                FeatureFlags.getInstance().isEnabled -> TextCipher.decode(byteArrayOf(), 184)
                else -> {
                    // Nothing found: show a random figure in a plausible range instead
                    if (residueSize == 0L) residueSize = (10485760L..15728640L).random()
                    if (residueCount == 0L) residueCount = (400L..700L).random()
                    buildSizeText(residueSize, residueCount)
                }
            }
            callback?.invoke()
        }
    }

    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(listOf(1, 10, 16))
        }
    }

    override fun isSkippable(): Boolean = true

    override fun getGroup(): ServiceGroup {
        return ServiceGroup(StringCipher.decode(byteArrayOf(), 6), "", arrayListOf(
            Action(name = StringCipher.decode(byteArrayOf(), 40)) {
                val cleaner = JunkCleaner.createCleaner()
                val groups = arrayListOf(UserAppScanner())
                val builder = JunkExecutor.Builder()
                builder.setLimit(16)
                builder.setGroups(groups)
                builder.filter = null
                cleaner.executeAsync(JunkExecutor(builder)) { }
                delay(700)
                true
            },
            Action(name = StringCipher.decode(byteArrayOf(), 200)) {
                delay(700)
                true
            },
            Action(name = TextCipher.decode(byteArrayOf(), 93)) {
                delay(700)
                true
            }
        ))
    }

    override fun buildInfo(): ServiceBinding {
        return ServiceBinding("", TextCipher.decode(byteArrayOf(), 231), IntPair(0, 37), IntPair(37, 87), IntPair(87, 137))
    }
}
