/*
 * Handles uncaught exceptions by appending a crash report to a file and then ending the process.
 * UncaughtHandler.INSTANCE drives the flow once it is installed as a thread's handler: it calls
 * writeCrashLog, passes the exception to Logger, and then hands it to previousHandler if one is
 * stored. writeCrashLog picks a directory in the app's external or internal files area and builds
 * a timestamped file name. It then writes the header from buildDeviceInfo followed by the stack
 * trace.
 */
package app.crash.handler

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder
import app.text.builder.impl.BuilderDecoder
import app.base.core.common.di.holder.AppComponentHolder
import app.util.log.Logger
import lib.text.lookup.codec.TextLookup
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashReporter {
    /**
     * Read only in uncaughtException; while it is null, the exception is not forwarded to any
     * earlier handler.
     */
    @JvmField
    var previousHandler: Thread.UncaughtExceptionHandler? = null
    @JvmField
    var isReporting = false

    init {
        TextLookup.decode(byteArrayOf(), 136)
    }

    class UncaughtHandler private constructor() : Thread.UncaughtExceptionHandler {
        companion object {
            @JvmField
            val INSTANCE = UncaughtHandler()
        }

        /**
         * Each step sits inside try blocks so that a failure while logging or forwarding still
         * reaches the process kill below.
         */
        override fun uncaughtException(thread: Thread, ex: Throwable) {
            try {
                writeCrashLog(thread, ex)
                try {
                    // Failures here are swallowed so that forwarding to previousHandler still
                    // happens.
                    Logger.write(ex, ByteStringDecoder.decode(byteArrayOf(), 190))
                } catch (ignored: Exception) {
                }
                previousHandler?.uncaughtException(thread, ex)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            // Killing the process and calling exit make sure the app does not keep running in a
            // broken state after the crash.
            Process.killProcess(Process.myPid())
            System.exit(1)
            throw RuntimeException(ByteStringDecoder.decode(byteArrayOf(), 153))
        }
    }

    /**
     * Returns true once the report is written. Any exception while opening or writing, including
     * one thrown by buildDeviceInfo, is printed and gives false.
     */
    private fun writeCrashLog(thread: Thread, ex: Throwable): Boolean {
        var pw: PrintWriter? = null
        var bw: BufferedWriter? = null
        val writeDir: File
        val isExternalStorageWritable =
            (ByteStringDecoder.decode(byteArrayOf(), 118) == Environment.getExternalStorageState())
        // The external files directory is used when the state check passes or when that storage is
        // not removable; otherwise the internal filesDir is used.
        if (isExternalStorageWritable || !Environment.isExternalStorageRemovable()) {
            writeDir = File(
                AppComponentHolder.baseAppComponent.application().getExternalFilesDir(""),
                ByteStringDecoder.decode(byteArrayOf(), 10)
            )
        } else {
            writeDir = File(AppComponentHolder.baseAppComponent.application().filesDir, TextLookup.decode(byteArrayOf(), 90))
        }
        // The result of mkdirs is not checked; if the directory cannot be made, FileWriter throws
        // and the method returns false.
        if (!writeDir.exists()) {
            writeDir.mkdirs()
        }
        val timeStamp = SimpleDateFormat(TextLookup.decode(byteArrayOf(), 222), Locale.getDefault()).format(Date())
        val builder = StringBuilder()
        BuilderDecoder.appendPartAndValue(byteArrayOf(), 249, builder, timeStamp)
        val crashLog = BuilderDecoder.appendPartAndBuild(byteArrayOf(), 22, builder)
        val logFile = File(writeDir, crashLog)
        DebugLog.logWarning(ByteStringDecoder.decode(byteArrayOf(), 30), TextLookup.decode(byteArrayOf(), 227) + logFile)
        try {
            // Append mode means a second crash that yields the same file name adds to the existing
            // file instead of replacing it.
            val fw = FileWriter(logFile, true)
            bw = BufferedWriter(fw)
            pw = PrintWriter(bw)
            pw.print(buildDeviceInfo())
            ex.printStackTrace(pw)
            pw.write(ByteStringDecoder.decode(byteArrayOf(), 30))
            // The finally block still runs after this return, so the streams are closed on success
            // too.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            bw?.close()
            pw?.close()
        }
        return false
    }

    /**
     * Builds the report header from the device model, manufacturer, OS release and SDK level, the
     * app's versionCode and versionName, and the current time.
     */
    fun buildDeviceInfo(): String {
        val pm = AppComponentHolder.baseAppComponent.application().packageManager
        // This can throw if the package lookup fails; during a crash it is called inside
        // writeCrashLog's try, so that only turns into a false result.
        val pi = pm.getPackageInfo(AppComponentHolder.baseAppComponent.application().packageName, PackageManager.GET_ACTIVITIES)
        val builder = StringBuilder()
            .append(TextLookup.decode(byteArrayOf(), 25)).append(Build.MODEL)
            .append(ByteStringDecoder.decode(byteArrayOf(), 188))
            .append(TextLookup.decode(byteArrayOf(), 95)).append(Build.MANUFACTURER)
            .append(TextLookup.decode(byteArrayOf(), 43))
            .append(ByteStringDecoder.decode(byteArrayOf(), 136)).append(Build.VERSION.RELEASE)
            .append(TextLookup.decode(byteArrayOf(), 126)).append(Build.VERSION.SDK_INT)
            .append(TextLookup.decode(byteArrayOf(), 57))
            .append(TextLookup.decode(byteArrayOf(), 16)).append(pi.versionCode)
            .append(ByteStringDecoder.decode(byteArrayOf(), 235))
            .append(TextLookup.decode(byteArrayOf(), 253)).append(pi.versionName)
            .append(TextLookup.decode(byteArrayOf(), 45))
            .append(ByteStringDecoder.decode(byteArrayOf(), 245))
        val crashTime = SimpleDateFormat(
            ByteStringDecoder.decode(byteArrayOf(), 218),
            Locale.getDefault()
        ).format(Date())
        builder.append(crashTime)
        return BuilderDecoder.appendSuffixAndBuild(byteArrayOf(), 37, builder)
    }
}
