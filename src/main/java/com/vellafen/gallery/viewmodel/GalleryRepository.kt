/*
 * Reads image and video albums and album contents from Android's MediaStore on the IO dispatcher
 * and publishes each finished list through a ResultChannel. getBuckets builds one list: a leading
 * summary entry, one entry per distinct image album, then at most one video summary entry.
 * getMediaData chooses MediaLoader queries from the type string and posts the items it collects.
 * The lists are assembled inside withContext and posted only after that block returns.
 */
package com.vellafen.gallery.viewmodel

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import com.TextUtil
import app.cleanup.databinding.MediaLoader
import app.gallery.info.MediaItem
import app.gallery.info.ReminderState
import app.util.log.Logger
import ObserverRegistry.channel.ResultChannel
import lib.text.lookup.codec.TextLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("MemberVisibilityCanBePrivate")
class GalleryRepository {
    val imagesLiveData = ResultChannel<List<MediaItem>>()
    val videosLiveData = ResultChannel<List<MediaItem>>()
    /**
     * Receives each list built by getMediaData, including empty ones.
     */
    val mediaLiveData = ResultChannel<List<MediaItem>>()
    /**
     * Receives the album list from getBuckets, with the image summary entry at index 0.
     */
    val bucketsLiveData = ResultChannel<List<ReminderState>>()

    /**
     * Nothing is posted if the coroutine is cancelled before withContext returns.
     */
    suspend fun getBuckets(context: Context) {
        val result = mutableListOf<ReminderState>()
        withContext(Dispatchers.IO) {
            val mediaLoader = MediaLoader.getInstance()
            //加载图集
            val itemBuilder = mediaLoader.itemBuilder
            val buckets = mutableListOf<ReminderState>()
            // This summary entry's title is "-2147483648", the string form of Int.MIN_VALUE, and
            // it is always the first bucket. Its link is filled from the first image entry
            // accepted below.
            var subInfo = ReminderState()
            subInfo.subtitle = TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 10)
            subInfo.title = Int.MIN_VALUE.toString()
            buckets.add(subInfo)

            val genProjection = itemBuilder.buildProjection()
            val genUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            try {
                val bs = byteArrayOf(-5, -102, -18, -117, -44, -75, -47, -75, -48, -76, -108, -48, -107, -58, -123, -91)
                context.contentResolver.query(genUri, genProjection, null, null, TextLookup.StringDecoder.decode(bs, 159))?.use {
                    // An empty cursor fails on the first read and ends up in the catch below
                    it.moveToFirst()
                    do {
                        itemBuilder.queryImage(context, it).let {
                            // Uses ReminderState equality, so only the first of several equal
                            // entries is kept.
                            if (!buckets.contains(it)) {
                                if (subInfo.link.isNullOrEmpty()) {
                                    subInfo.link = it.link
                                }
                                buckets.add(it)
                            }
                        }
                    } while (it.moveToNext())
                }
            } catch (e: Exception) {
                // Entries added before the failure, including the summary entry, stay in the
                // result.
                Log.d(
                    TextLookup.StringDecoder.decode(byteArrayOf(), 35),
                    TextLookup.StringDecoder.decode(byteArrayOf(), 11) + e.message
                )
            }

            //加载视频
            val itemParser = mediaLoader.itemParser
            val videoProjection = itemParser.buildProjection()
            val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val categories = mutableListOf<ReminderState>()
            // Reassigning subInfo leaves the image summary entry untouched, because buckets still
            // holds a reference to it.
            subInfo = ReminderState()
            subInfo.detail = TextLookup.StringDecoder.decode(byteArrayOf(), 96)
            subInfo.subtitle = TextLookup.StringDecoder.decode(byteArrayOf(), 193)
            subInfo.title = Int.MIN_VALUE.toString()

            try {
                context.contentResolver.query(
                    videoUri, videoProjection, null, null,
                    TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 212)
                )?.use {
                    it.moveToFirst()
                    do {
                        itemParser.queryVideo(context, it).let {
                            // Adds the video summary once, on the first row with a non-empty link.
                            // For example, if row 1's link is empty and row 2's is "x", the entry
                            // is added at row 2 and later rows change nothing.
                            if (subInfo.link.isNullOrEmpty()) {
                                subInfo.link = it.link
                                categories.add(subInfo)
                            }
                        }
                    } while (it.moveToNext())
                }
            } catch (e: Exception) {
                // Adds the entry only if the loop never added it, so it cannot appear twice. A
                // null cursor throws nothing, so in that case the entry is left out.
                if (subInfo.link.isNullOrEmpty()) {
                    categories.add(subInfo)
                }
                Log.d(TextLookup.StringDecoder.decode(byteArrayOf(), 122), TextLookup.StringDecoder.decode(byteArrayOf(), 70) + e.message)
            }

            // Image entries come first, followed by at most one video entry.
            result.addAll(buckets)
            result.addAll(categories)
        }
        bucketsLiveData.post(result)
    }

    suspend fun getMediaData(context: Context, bucketId: String, offset: Int, limit: Int, type: String) {
        val result = mutableListOf<MediaItem>()
        withContext(Dispatchers.IO) {
            when (type) {
                // This branch appends only the queryItemsSafe results.
                TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 195) -> MediaLoader.getInstance().queryItemsSafe(context, bucketId, offset, limit)?.let {
                    result.addAll(it)
                }

                // Appends both query results without removing duplicates, the queryItems rows
                // first.
                TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 210) -> {
                    MediaLoader.getInstance().queryItems(context, bucketId, offset, limit)?.let {
                        result.addAll(it)
                    }
                    MediaLoader.getInstance().queryItemsSafe(context, bucketId, offset, limit)?.let {
                        result.addAll(it)
                    }
                }

                // An unmatched type is only logged, and an empty list is still posted.
                TextLookup.StringDecoder.decode(byteArrayOf(), 38) -> result.addAll(MediaLoader.getInstance().queryItems(context, bucketId, offset, limit))

                else -> Logger.instance.log("${TextLookup.StringDecoder.decode(byteArrayOf(), 136)} ${TextLookup.StringDecoder.decode(byteArrayOf(), 145)}")
            }
        }
        mediaLiveData.post(result)
    }
}
