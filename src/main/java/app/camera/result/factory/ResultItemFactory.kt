/*
 * Builds the list of selectable result entries for an image item, picking one builder by the
 * item's type ordinal. Each builder first adds an entry for the item's own icon, falling back to a
 * default background bitmap decoded from resources when the icon is null. That entry already
 * carries a Result flagged true, which wraps the same bitmap. The builder then adds one entry per
 * effect option, each with its own drawable and a numeric type. A null item or an unmatched
 * ordinal gives an empty list.
 */
package app.camera.result.factory

import android.content.res.Resources
import android.graphics.BitmapFactory
import app.data.model.ImageItem
import app.camera.magic.result.R.drawable as CameraControls
import app.cache.bitmap.BitmapEntry
import app.text.codec.runtime.impl.TextUtil
import lib.text.lookup.codec.TextLookup
import app.base.core.common.di.holder.AppComponentHolder

object ResultItemFactory {

    /**
     * Resolved anew from the app component's context on every read, so that component must be
     * reachable whenever a builder runs.
     */
    private val resources: Resources
        get() = AppComponentHolder.baseAppComponent.context.resources

    /**
     * Returns a new list on each call. For example, ordinal 2 gives the cartoon list with two
     * entries, and an ordinal of 4 or more gives an empty list.
     */
    fun createItems(item: ImageItem?): List<BitmapEntry> {
        if (item == null) return ArrayList()
        // Branches follow the declaration order of the item's type enum.
        return when (item.type.ordinal) {
            0 -> createRebornItems(item)
            1 -> createAgeItems(item)
            2 -> createCartoonItems(item)
            3 -> createGenderItems(item)
            else -> ArrayList()
        }
    }

    /**
     * The leading entry shares type 10 with the first age option, so type alone can't tell them
     * apart; its preset result and false gradient do.
     */
    private fun createAgeItems(item: ImageItem): List<BitmapEntry> = ArrayList<BitmapEntry>().apply {
        // The same bitmap, whether the icon or the decoded fallback, serves as both the thumbnail
        // and the preset result.
        val base = item.icon
            ?: BitmapFactory.decodeResource(resources, CameraControls.magic_camera_result_iv_nor_bg)

        // The bare false fills the constructor parameter after showGradient by position; its
        // meaning lives in BitmapEntry.
        add(
            BitmapEntry(
                flag = base,
                typeName = TextUtil.decode(byteArrayOf(), 123),
                type = 10,
                showGradient = false,
                false,
                result = BitmapEntry.Result(true, base),
            )
        )
        // Only this first option sets showGradient to true. The options after it leave
        // showGradient and result at BitmapEntry's defaults.
        add(
            BitmapEntry(
                flag = BitmapFactory.decodeResource(resources, CameraControls.magic_camera_result_age_10),
                typeName = TextUtil.decode(byteArrayOf(), 84),
                type = 10,
                showGradient = true,
            )
        )
        add(
            BitmapEntry(
                flag = BitmapFactory.decodeResource(resources, CameraControls.magic_camera_result_age_20),
                typeName = TextUtil.decode(byteArrayOf(), 49),
                type = 20,
            )
        )
        add(
            BitmapEntry(
                flag = BitmapFactory.decodeResource(resources, CameraControls.magic_camera_result_age_30),
                typeName = TextUtil.decode(byteArrayOf(), 63),
                type = 30,
            )
        )
    }

    /**
     * The types here are -1 for the original entry, 1 for the man option and 0 for the woman
     * option. A type's meaning therefore depends on which list it sits in.
     */
    private fun createGenderItems(item: ImageItem): List<BitmapEntry> = ArrayList<BitmapEntry>().apply {
        val base = item.icon
            ?: BitmapFactory.decodeResource(resources, CameraControls.magic_camera_result_iv_nor_bg)

        add(
            BitmapEntry(
                flag = base,
                typeName = TextUtil.decode(byteArrayOf(), 162),
                type = -1,
                showGradient = false,
                false,
                result = BitmapEntry.Result(true, base),
            )
        )
        add(
            BitmapEntry(
                flag = BitmapFactory.decodeResource(resources, CameraControls.magic_camera_result_gender_man),
                typeName = TextLookup.get(byteArrayOf(), 198),
                type = 1,
                showGradient = true,
            )
        )
        add(
            BitmapEntry(
                flag = BitmapFactory.decodeResource(resources, CameraControls.magic_camera_result_gender_woman),
                typeName = TextLookup.get(byteArrayOf(), 161),
                type = 0,
            )
        )
    }

    /**
     * Yields exactly two entries: the original with type 0 and a single cartoon option with type
     * 50.
     */
    private fun createCartoonItems(item: ImageItem): List<BitmapEntry> = ArrayList<BitmapEntry>().apply {
        val base = item.icon
            ?: BitmapFactory.decodeResource(resources, CameraControls.magic_camera_result_iv_nor_bg)

        add(
            BitmapEntry(
                flag = base,
                typeName = TextUtil.decode(byteArrayOf(), 154),
                type = 0,
                showGradient = false,
                false,
                result = BitmapEntry.Result(true, base),
            )
        )
        add(
            BitmapEntry(
                flag = BitmapFactory.decodeResource(resources, CameraControls.magic_camera_result_cartoon),
                typeName = TextLookup.get(byteArrayOf(), 213),
                type = 50,
                showGradient = true,
            )
        )
    }

    /**
     * Options are ordered oldest first, and each type equals the age on its drawable: 80, 70, 60,
     * then 50.
     */
    private fun createRebornItems(item: ImageItem): List<BitmapEntry> = ArrayList<BitmapEntry>().apply {
        val base = item.icon
            ?: BitmapFactory.decodeResource(resources, CameraControls.magic_camera_result_iv_nor_bg)

        add(
            BitmapEntry(
                flag = base,
                typeName = TextLookup.get(byteArrayOf(), 120),
                type = 0,
                showGradient = false,
                false,
                result = BitmapEntry.Result(true, base),
            )
        )
        // This entry sets showGradient to true, as in the other lists; the three options below it
        // rely on BitmapEntry's defaults.
        add(
            BitmapEntry(
                flag = BitmapFactory.decodeResource(resources, CameraControls.magic_camera_result_age_80),
                typeName = TextLookup.get(byteArrayOf(), 76),
                type = 80,
                showGradient = true,
            )
        )
        add(
            BitmapEntry(
                flag = BitmapFactory.decodeResource(resources, CameraControls.magic_camera_result_age_70),
                typeName = TextLookup.get(byteArrayOf(), 183),
                type = 70,
            )
        )
        add(
            BitmapEntry(
                flag = BitmapFactory.decodeResource(resources, CameraControls.magic_camera_result_age_60),
                typeName = TextLookup.get(byteArrayOf(), 62),
                type = 60,
            )
        )
        add(
            BitmapEntry(
                flag = BitmapFactory.decodeResource(resources, CameraControls.magic_camera_result_age_50),
                typeName = TextUtil.decode(byteArrayOf(), 196),
                type = 50,
            )
        )
    }
}
