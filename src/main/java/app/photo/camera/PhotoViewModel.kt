/*
 * Queries the device's external image store on the IO dispatcher and keeps only rows that pass a
 * size check and whose file exists, wrapping each kept path in an ItemKey. queryImages returns
 * that list, and loadImages runs a LoadImagesCoroutine built with this model. The images channel
 * carries lists of ItemKey. A ContentObserver can be held in observer, and onCleared unregisters
 * it from the application's content resolver.
 */
package app.photo.camera

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.ui.binding.base.BaseViewModel
import app.base.core.sdk.utils.FileUtils
import app.camera.image.LogProvider
import core.text.StringCodec
import app.gallery.adapter2.ItemKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ObserverRegistry.channel.ResultChannel
import app.text.codec.runtime.impl.TextUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class PhotoViewModel :
	BaseViewModel() {

	val images =
		ResultChannel<List<ItemKey>>()
	/**
	 * Set from outside this class; while it is null, onCleared has nothing to unregister and skips
	 * the call.
	 */
	var observer:
			ContentObserver? = null

	override fun
			onCleared() {
		observer?.let {
			getApplication()
				.contentResolver.unregisterContentObserver(
					it
				)
		}
	}

	private companion object {
		/**
		 * Joins day, month and year with dots and parses the text with the decoded pattern; a null
		 * parse result becomes 0 before the time unit conversion.
		 */
		fun dateToSeconds(
			day: Int,
			month: Int,
			year: Int
		): Long = TimeUnit.MICROSECONDS.toSeconds(
			SimpleDateFormat(
				TextUtil.decode(byteArrayOf(), 25)
			)
				.parse(
					"$day.$month.$year"
				)
				?.time
				?: 0L
		)
	}

	suspend fun loadImages() = LoadImagesCoroutine(this)()

	suspend fun queryImages():
			List<ItemKey> {
		val result =
			mutableListOf<ItemKey>()

		// Building the query and reading the cursor both run on the IO dispatcher; result is
		// filled there and returned after the context switch ends.
		withContext(
			Dispatchers.IO
		) {
			val projection =
				emptyArray<String>()

			val selection =
				StringCodec.decode(byteArrayOf(), 183)

			// The first argument is the number from dateToSeconds(22, 10, 2008) written as text;
			// the second is decoded text.
			val selectionArgs = arrayOf(
				dateToSeconds(
					22,
					10,
					2008
				).toString(),
				TextUtil.decode(byteArrayOf(), 51)
			)

			val sortOrder =
				StringCodec.decode(byteArrayOf(), 190)

			val query =
				getApplication()
					.contentResolver.query(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						projection,
						selection,
						selectionArgs,
						sortOrder
					)

			// use closes the cursor when the block ends, even on an exception; a null cursor skips
			// the block and leaves result empty.
			query?.use {
				// getColumnIndexOrThrow throws IllegalArgumentException if a decoded column name
				// is not in the cursor.
				val idColumn =
					it.getColumnIndexOrThrow(
						StringCodec.decode(byteArrayOf(), 202)
					)

				val dateColumn =
					it.getColumnIndexOrThrow(
						StringCodec.decode(byteArrayOf(), 229)
					)

				val dateTakenColumn =
					it.getColumnIndexOrThrow(
						TextUtil.decode(byteArrayOf(), 85)
					)

				val pathColumn =
					it.getColumnIndexOrThrow(
						StringCodec.decode(byteArrayOf(), 133)
					)

				val sizeColumn =
					it.getColumnIndexOrThrow(
						TextUtil.decode(byteArrayOf(), 2)
					)

				FileUtils.Logger.log(
					StringCodec.decode(byteArrayOf(), 206) + it.count + StringCodec.decode(byteArrayOf(), 107)
				)

				while (
					it.moveToNext()
				) {
					val id =
						it.getLong(
							idColumn
						)

					val date =
						TimeUnit.SECONDS
							.toMillis(
								it.getLong(
									dateColumn
								)
							)
							.let(::Date)

					val displayName =
						it.getString(
							dateTakenColumn
						)

					val contentUri =
						ContentUris.withAppendedId(
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
							id
						)

					val size =
						it.getString(
							sizeColumn
						)

					LogProvider.getLogger()
						.d(
							TextUtil.decode(byteArrayOf(), 89) + size
						)

					// A row passes only when its size text is non-empty and its value is at least
					// 1000, so "999" is dropped and "1000" is kept.
					if (
						size.isNullOrEmpty()
							.not() &&
						size.toLong() >= 1000
					) {
						val path =
							it.getString(
								pathColumn
							)

						// A null or empty path skips the row before any file check.
						if (
							path.isNullOrEmpty()
						) continue

						LogProvider.getLogger()
							.d(
								TextUtil.decode(byteArrayOf(), 38) + path
							)

						// Only paths that still exist on disk become ItemKey entries, so rows
						// whose file is gone are dropped.
						if (
							File(
								path
							).exists()
						) {
							val item = ItemKey(
								path
							)

							result.add(
								item
							)
						}
					}
				}
			}
		}

		// Logs how many items were accepted, which can be fewer than the cursor row count logged
		// earlier.
		FileUtils.Logger.log(
			TextUtil.decode(byteArrayOf(), 189) + result.size + StringCodec.decode(byteArrayOf(), 239)
		)

		return result
	}
}
