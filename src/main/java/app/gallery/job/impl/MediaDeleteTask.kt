/*
 * Backs up one media file to a chosen directory, then removes it through MediaStore and reports
 * what happened as a DeleteState. run() turns the task value into a MediaItem and picks a backup
 * directory. It prefers an app folder on external storage and falls back to the app cache
 * directory. It then copies the file and calls deleteMedia only if the copy finished. deleteMedia
 * deletes by content URI and calls its callback with DELETE, or with RECYCLE after it opens the
 * system consent prompt for a RecoverableSecurityException. run()'s callback then deletes the file
 * on disk for DELETE, or stores a RecycledItem for RECYCLE, and passes the state on to the
 * constructor callback.
 */
package app.gallery.job.impl

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.util.log.Logger
import app.context.AppGlobals
import app.gallery.entity.RecycledItem
import app.gallery.core.info.DeleteState
import app.gallery.info.MediaItem
import app.tasks.Task
import app.media.MediaStoreHelper
import app.media.VideoSaver
import com.vellafen.gallery.viewmodel.RecycledRepository
import app.text.builder.impl.BuilderDecoder
import app.text.TextDecoder
import app.util.text.codec.core.StringDecoder
import app.gallery.db.GalleryDatabase
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Runs as a Task. The item comes from target, and context supplies the content resolver and, when
 * it is an Activity, opens the consent prompt. callback may be null, and then no outcome is
 * reported to the creator.
 */
class MediaDeleteTask(
    private val target: Task.Value,
    val context: Context,
    private val callback: ((DeleteState) -> Unit)?
) : Task {

    /**
     * Returns true on every path, including a skipped item or a failed backup, so the return value
     * never tells the caller whether anything was deleted.
     */
    override fun run(): Boolean {
        Log.d(
            TextDecoder.decode(
                byteArrayOf(
                    27,
                    -47,
                    0,
                    -78,
                    84,
                    74,
                    29,
                    50,
                    -8,
                    -11,
                    -62,
                    57
                ), 144
            ), TextDecoder.decode(
                byteArrayOf(
                    107,
                    -22,
                    107,
                    -112,
                    -85,
                    63,
                    -71,
                    -108,
                    -122,
                    89,
                    -67
                ), 86
            )
        )

        // A value of any other type ends the task with no backup and no deletion.
        val media = (target.value as? MediaItem) ?: return true

        // The title is used as the file system path of the media for both the copy and the later
        // file deletion. A null title skips the task.
        val mediaPath = media.title ?: return true

        val appContext = AppGlobals.getAppContext()
        // Stays null until a candidate directory has been found or created; the fallbacks below
        // fill it in.
        var backupDir: File? = null
        // The external storage route needs two things: the storage state must equal a decoded
        // constant, and the app must hold a decoded permission. If either fails, the cache
        // directory is used.
        if (StringDecoder.decode(
                byteArrayOf(
                    -58,
                    -22,
                    -52,
                    -38,
                    75,
                    58,
                    -46,
                    -54,
                    5,
                    -6,
                    -16
                ), 204
            ) == try {
                // A NullPointerException from the state query is treated as an empty state instead
                // of stopping the task.
                Environment.getExternalStorageState()
            } catch (e: NullPointerException) {
                ""
            } && PackageManager.PERMISSION_GRANTED == appContext.checkCallingOrSelfPermission(
                TextDecoder.decode(
                    byteArrayOf(
                        -61,
                        102,
                        60,
                        -15,
                        -39,
                        -36,
                        96,
                        53,
                        -6,
                        60,
                        -88,
                        -103,
                        -32,
                        -112,
                        -50,
                        62,
                        -82
                    ), 200
                )
            )
        ) {
            // Two decoded path segments nested under the external storage root. The package folder
            // and the backup sub-folder go beneath them.
            val baseDir = File(
                File(
                    Environment.getExternalStorageDirectory(),
                    TextDecoder.decode(
                        byteArrayOf(
                            -28,
                            43,
                            14,
                            92,
                            -44,
                            -18,
                            -123,
                            -124,
                            -11
                        ), 154
                    )
                ), StringDecoder.decode(
                    byteArrayOf(
                        -33,
                        -49,
                        -34,
                        -55,
                        55,
                        70,
                        -71,
                        -105,
                        -10
                    ), 255
                )
            )

            // 检查并创建包名目录
            val packageDir = File(
                File(baseDir, appContext.packageName),
                TextDecoder.decode(byteArrayOf(), 237)
            );
            // Stays false when the package directory cannot be created; the cache dir is used then
            var packageDirReady = true
            // An existing package directory needs no work and leaves packageDirReady true.
            if (!packageDir.exists()) {
                // After a new mkdirs, a file with a decoded name is created inside the directory.
                // If that fails, it is only logged and the backup still goes ahead.
                if (packageDir.mkdirs()) {
                    try {
                        File(packageDir, TextDecoder.decode(
                            byteArrayOf(
                                34,
                                -27,
                                -13,
                                -62,
                                -82,
                                -60,
                                -109,
                                -117
                            ), 92
                        )).createNewFile()
                    } catch (e: IOException) {
                        Log.d(
                            StringDecoder.decode(
                                byteArrayOf(
                                    -121,
                                    -38,
                                    127,
                                    73,
                                    12,
                                    -75,
                                    -117
                                ), 176
                            ), TextDecoder.decode(
                                byteArrayOf(
                                    121,
                                    95,
                                    -15,
                                    -29,
                                    -35,
                                    -47,
                                    43,
                                    91,
                                    74
                                ), 81
                            )
                        )
                    }
                } else {
                    // mkdirs returned false, so the directory tree could not be created here.
                    Log.d(
                        StringDecoder.decode(
                            byteArrayOf(
                                -28,
                                -101,
                                102,
                                -101,
                                26
                            ), 40
                        ), TextDecoder.decode(
                            byteArrayOf(
                                38,
                                120,
                                -104,
                                80,
                                -5,
                                -26,
                                -110,
                                111,
                                67,
                                -5,
                                36,
                                15,
                                71,
                                28,
                                -54,
                                89
                            ), 113
                        )
                    )
                    // Clearing the flag skips the sub-directory step, so backupDir stays null and
                    // the cache fallback below takes over.
                    packageDirReady = false
                }
            }

            if (packageDirReady) {
                // The backup sub-directory inside the package directory; its name is decoded.
                val dir = File(
                    packageDir, StringDecoder.decode(
                        byteArrayOf(
                            -61,
                            -115,
                            62,
                            -116
                        ), 15
                    )
                )
                // Short-circuit order: a directory that already exists is accepted without mkdirs.
                // backupDir stays null only when the directory is missing and also cannot be
                // created.
                if (!dir.exists() && !dir.mkdirs()) {
                    Log.d(
                        StringDecoder.decode(
                            byteArrayOf(
                                81,
                                112,
                                20,
                                -59,
                                74,
                                107,
                                -89,
                                -79,
                                104
                            ), 250
                        ), TextDecoder.decode(
                            byteArrayOf(
                                88,
                                -74,
                                -99,
                                -55,
                                108,
                                -120,
                                -46,
                                65,
                                -23,
                                -99,
                                -60,
                                -28,
                                -70,
                                -15,
                                -96,
                                -107,
                                21,
                                15,
                                -109
                            ), 35
                        )
                    )
                } else {
                    // This is the only place the external location is chosen; every other path
                    // through the block leaves backupDir null.
                    backupDir = dir
                }
            }
        }

        // Fallback when external storage was unusable or any directory step failed.
        if (backupDir == null) {
            val cacheDir = appContext.cacheDir
            backupDir = cacheDir
        }
        // Reached only if cacheDir itself returned null. A path is then built from a decoded
        // prefix and the package name, passed through BuilderDecoder.appendDecoded, logged with a
        // decoded format, and used as the directory.
        if (backupDir == null) {
            val backupName: String = BuilderDecoder.appendDecoded(
                byteArrayOf(), 226,
                java.lang.StringBuilder().append(
                    StringDecoder.decode(
                        byteArrayOf(
                            112,
                            73,
                            -58,
                            -57,
                            -9,
                            22,
                            0,
                            -50,
                            -61,
                            8,
                            87,
                            -41
                        ), 76
                    )
                ).append(appContext.packageName)
            )
            Log.d(
                StringDecoder.decode(
                    byteArrayOf(
                        -88,
                        -51,
                        -85,
                        -28,
                        -109,
                        -108
                    ), 38
                ), java.lang.String.format(
                    StringDecoder.decode(
                        byteArrayOf(
                            -124,
                            -39,
                            -1,
                            100,
                            -56,
                            -97,
                            -6,
                            104
                        ), 118
                    ), backupName
                )
            )
            backupDir = File(backupName)
        }
        // backupDir is non-null from here on, because every branch above assigns it.
        val backupPath = backupDir.absolutePath
        // The backup path is the directory path, then a decoded middle part, then the media file
        // name, which is the text after the last '/' or '\\'. For "/sdcard/DCIM/a.jpg",
        // lastIndexOf('/') is 12 and lastIndexOf('\\') is -1, so max+1 is 13, giving "a.jpg". A
        // title with no separator gives max(-1,-1)+1 = 0, so the whole title is used.
        val backupFilePath: String = java.lang.StringBuilder().append(backupPath).append(
            StringDecoder.decode(
                byteArrayOf(
                    -68,
                    40,
                    -21,
                    -24,
                    54,
                    11,
                    64,
                    -105,
                    7,
                    2,
                    33,
                    -85,
                    -10,
                    96
                ), 180
            )
        ).append(
            mediaPath.substring(
                Math.max(mediaPath.lastIndexOf('/'), mediaPath.lastIndexOf('\\')) + 1
            )
        ).toString()

        // Set to true only after a complete copy, and it alone decides whether deletion goes
        // ahead.
        var backupResult = false
        // let only binds the backup path as it for the copy and the log line.
        backupFilePath.let { it ->

            Log.d(
                TextDecoder.decode(
                    byteArrayOf(
                        -50,
                        -12,
                        -12,
                        66,
                        -17,
                        88,
                        -44,
                        -54,
                        -20,
                        68,
                        64,
                        -27,
                        -58,
                        79,
                        3,
                        -98,
                        -90,
                        107,
                        55,
                        91
                    ), 164
                ), TextDecoder.decode(
                    byteArrayOf(
                        -89,
                        101,
                        -69,
                        89,
                        118,
                        -107,
                        -69,
                        77,
                        68,
                        102,
                        20,
                        -53,
                        35,
                        9,
                        -1,
                        43,
                        69,
                        -22,
                        121
                    ), 122
                ) + it
            )
            try {
                val file = File(mediaPath)
                // A missing source, a directory, or an unreadable file leaves backupResult false,
                // so the media is kept.
                if (file.exists() && file.isFile && file.canRead()) {
                    val `in` = FileInputStream(mediaPath)
                    // FileOutputStream creates the target or truncates it, so a backup with the
                    // same name from an earlier run is overwritten.
                    val out = FileOutputStream(it)
                    // Copies in 1024-byte chunks and writes only the bytes read each time. A
                    // 2500-byte file is read as 1024, 1024 and 452 bytes, then read returns -1 and
                    // the loop ends.
                    val buffer = ByteArray(1024)
                    while (true) {
                        val size = `in`.read(buffer)
                        if (-1 != size) {
                            out.write(buffer, 0, size)
                        } else {
                            break
                        }
                    }
                    `in`.close()
                    out.flush()
                    out.close()
                    // Flagged as done only after both streams have been closed without throwing.
                    backupResult = true
                }
            } catch (e: Exception) {
                // Any exception during the copy is logged with its message, and backupResult stays
                // false, so no deletion follows.
                Log.d(
                    StringDecoder.decode(
                        byteArrayOf(
                            -36,
                            -18,
                            107,
                            -63,
                            4,
                            51,
                            53
                        ), 161
                    ), StringDecoder.decode(
                        byteArrayOf(
                            -116,
                            -80,
                            90,
                            -124,
                            103,
                            -103,
                            -86,
                            85,
                            -100
                        ), 115
                    ) + e.message
                )
            }


        }
        // Logs the backup outcome before any deletion is attempted.
        Log.d(
            StringDecoder.decode(
                byteArrayOf(
                    -12,
                    11,
                    -127,
                    -76,
                    27,
                    90,
                    -103
                ), 51
            ), TextDecoder.decode(
                byteArrayOf(
                    86,
                    -72,
                    -104,
                    -64,
                    38,
                    -20,
                    -112,
                    60,
                    -65,
                    41,
                    -26,
                    94
                ), 30
            ) + backupResult
        )

        // Deletion is attempted only when a full copy of the file exists at backupFilePath.
        if (backupResult) {
            // deleteMedia calls this lambda on the same thread before it returns. If the title is
            // empty, or some exceptions occur, it may never call it at all.
            deleteMedia(media) { it ->
                when (it) {
                    // The MediaStore row was removed, so the state goes to the creator first and
                    // then the file itself is removed from disk.
                    DeleteState.DELETE -> {
                        callback?.invoke(it)
                        mediaPath.let {
                            val file: File = File(it)
                            // A regular file is removed with delete(). Any other path, such as a
                            // directory or one that no longer exists, goes to deleteRecursively.
                            // delete() reports failure by returning false, so the catch sees only
                            // thrown exceptions.
                            if (file.isFile) {
                                try {
                                    file.delete()
                                } catch (e: Exception) {
                                    Logger.e("FileUtils deleteFile failed,file=" + it)
                                }
                            } else {
                                try {
                                    file.deleteRecursively()
                                } catch (e: IOException) {
                                    Logger.e("FileUtils deleteFile-dir failed,file=" + it)
                                }
                            }
                        }
                    }

                    // The user was asked for consent, so the backup copy is kept and recorded as a
                    // recycled item that points to backupFilePath.
                    DeleteState.RECYCLE -> {
                        // The type is a decoded label for images or videos. Items that are neither
                        // get a null type.
                        val type = when {
                            media.isImage() -> TextDecoder.decode(
                                byteArrayOf(
                                    -62,
                                    -37,
                                    -12,
                                    30,
                                    80,
                                    45,
                                    -86,
                                    -11,
                                    -86,
                                    77
                                ), 11
                            )

                            media.isVideo() -> StringDecoder.decode(
                                byteArrayOf(
                                    -47,
                                    -75,
                                    -76,
                                    -93,
                                    -19,
                                    -115,
                                    -86,
                                    92,
                                    -6,
                                    -99
                                ), 55
                            )

                            else -> null
                        }
                        // A new repository is built on each call, on top of the shared database's
                        // DAO.
                        val repository =
                            RecycledRepository(GalleryDatabase.galleryDatabase.galleryDao())
                        // The record holds the media id, backup path, size, type and the current
                        // time in milliseconds. The id was already dereferenced with !! in
                        // deleteMedia, so it is non-null by this point.
                        repository.insert(
                            RecycledItem(
                                media.id!!,
                                backupFilePath,
                                media.size,
                                type,
                                System.currentTimeMillis()
                            )
                        )
                        // The creator is told only after the recycled record has been inserted.
                        callback?.invoke(it)
                    }

                    else -> {}
                }
            }
        }
        return true
    }

    /**
     * Deletes the item's MediaStore row by content URI. Images take the first branch, and every
     * other item is treated as a video. onResult must be non-null whenever a state is reported,
     * because it is called with !!.
     */
    fun deleteMedia(
        item: MediaItem, onResult: ((DeleteState) -> Unit)?
    ) {
        if (item.isImage()) {
            val helper = MediaStoreHelper()
            val imagePath = item.title
            // A null or empty title returns without calling onResult, so neither run()'s lambda
            // nor the creator's callback is called.
            if (imagePath.isNullOrEmpty()) {
                return
            }
            // The image branch uses the application context's resolver, while the video branch
            // uses context directly.
            val contentResolver = context.applicationContext.contentResolver
            // The helper's base images URI with the item id appended as the last path segment, so
            // id 42 adds "/42". A null id throws before any delete happens.
            val uri: Uri =
                ContentUris.withAppendedId(helper.getImagesUri(), item.id!!)
            try {
                // The number of deleted rows is not checked, so zero rows still leads to DELETE
                // below.
                contentResolver.delete(
                    uri, null, null
                )
                Log.d(
                    StringDecoder.decode(
                        byteArrayOf(
                            -10,
                            33,
                            -96,
                            -65,
                            -69,
                            -42,
                            -29
                        ), 149
                    ), TextDecoder.decode(
                        byteArrayOf(
                            57,
                            -43,
                            35,
                            -83,
                            31,
                            -45,
                            -116,
                            -55,
                            68,
                            -48,
                            -120,
                            105,
                            -120
                        ), 246
                    ) + item.title
                )
            } catch (exception: Exception) {
                // On Android Q and later, a RecoverableSecurityException with an Activity context
                // opens the system consent prompt through its IntentSender, using request code
                // 100. The bundle carrying the title is passed as the options argument.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && exception is RecoverableSecurityException && context is Activity
                ) {
                    val extra = Bundle()
                    extra.putString(
                        StringDecoder.decode(
                            byteArrayOf(
                                78,
                                -51,
                                80,
                                -118,
                                -11,
                                16,
                                -29,
                                39
                            ), 37
                        ), item.title
                    )
                    context.startIntentSenderForResult(
                        exception.userAction.actionIntent.intentSender,
                        100,
                        null,
                        0, 0, 0, extra,
                    )
                    // RECYCLE is reported right after the prompt opens, without waiting for the
                    // user's answer, which reaches the Activity under request code 100.
                    onResult!!(DeleteState.RECYCLE)
                }
                // Any other image failure (another exception type, an older SDK, or a non-Activity
                // context) is only logged, and the method returns without reporting a state.
                Log.d(
                    TextDecoder.decode(
                        byteArrayOf(
                            38,
                            58,
                            81,
                            54,
                            -64,
                            41,
                            61,
                            78,
                            -115,
                            62,
                            -26,
                            5
                        ), 77
                    ), StringDecoder.decode(
                        byteArrayOf(
                            10,
                            -67,
                            -5,
                            -41,
                            -22,
                            -57,
                            16,
                            11,
                            41,
                            22,
                            -40,
                            -15,
                            110,
                            -97,
                            94,
                            -10,
                            68,
                            -110,
                            -58,
                            -39,
                            24,
                            -48,
                            -19,
                            84,
                            4,
                            -115,
                            -15
                        ), 180
                    ) + item.title
                )
                return
            }
            // Reached only when the resolver delete did not throw.
            onResult!!(DeleteState.DELETE)
        } else {
            // The video branch repeats the image flow with the video base URI from VideoSaver.
            val helper = VideoSaver()
            val title = item.title
            if (title.isNullOrEmpty()) {
                return
            }
            val contentResolver = context.contentResolver
            val videoMediaUri: Uri =
                ContentUris.withAppendedId(helper.getVideoUri(), item.id!!)
            try {
                contentResolver.delete(
                    videoMediaUri, null, null
                )
                Log.d(
                    TextDecoder.decode(
                        byteArrayOf(
                            42,
                            -33,
                            -71,
                            -15,
                            -122,
                            -63,
                            13,
                            -109,
                            -28,
                            -12,
                            -40,
                            -90
                        ), 77
                    ), StringDecoder.decode(
                        byteArrayOf(
                            -60,
                            -42,
                            -10,
                            46,
                            -43,
                            99,
                            -7,
                            -37,
                            39,
                            12,
                            -6,
                            -30
                        ), 114
                    ) + item.title
                )
            } catch (e: Exception) {
                // Unlike the image branch, a failure that is not recoverable still reports DELETE,
                // so run() goes on to delete the file from disk. A recoverable exception with a
                // non-Activity context reports nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException) {
                    if (context is Activity) {
                        val intentSender =
                            e.userAction.actionIntent.intentSender
                        context.startIntentSenderForResult(
                            intentSender,
                            100,
                            null,
                            0, 0, 0, null
                        )
                        // As with images, RECYCLE is reported as soon as the consent prompt opens.
                        onResult!!(DeleteState.RECYCLE)
                    }
                } else {
                    onResult!!(DeleteState.DELETE)
                }
                Log.d(
                    StringDecoder.decode(
                        byteArrayOf(
                            -28,
                            -93,
                            -11,
                            -71,
                            126,
                            -82,
                            -31
                        ), 42
                    ), TextDecoder.decode(
                        byteArrayOf(
                            83,
                            69,
                            71,
                            104,
                            23,
                            -128,
                            -127,
                            -46,
                            81,
                            -18,
                            -113,
                            -54,
                            -6,
                            -53,
                            -101,
                            110,
                            -91,
                            -22
                        ), 117
                    ) + item.title
                )
                // Returns after the failure log so that the DELETE call below does not run a
                // second time.
                return
            }
            // Reached only when the resolver delete for the video URI did not throw.
            onResult!!(DeleteState.DELETE)
        }
    }

    companion object {
        init {
            // Runs the string decoder once when the class is loaded
            StringDecoder.decode(byteArrayOf(), 51)
        }
    }

}
