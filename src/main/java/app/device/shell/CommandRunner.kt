/*
 * Runs one command line through Runtime.exec, waits for the process to exit, then reads all of its
 * standard output and then all of its standard error into strings. It logs both and returns them
 * with the exit code in a CommandResult. Errors are printed and swallowed, so the caller always
 * gets a result object. In that case the exit code stays -1 if the failure came before the process
 * finished.
 */
package app.device.shell

import app.text.TextDecoder
import android.util.Log
import app.text.builder.impl.BuilderDecoder
import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * 封装命令执行
 * 返回CommandResult
 *
 */
object CommandRunner {

    /**
     * An empty command returns at once with exit code -1 and null outputs, without starting a
     * process.
     */
    fun execute(command: String): CommandResult {
        var process: java.lang.Process? = null
        var error: BufferedReader? = null
        var result: BufferedReader? = null
        var returnStatus = -1
        if (command.isEmpty()) {
            return CommandResult(-1)
        }

        // These stay null until the process has exited, so a failure in exec or waitFor gives null
        // stdout and stderr rather than empty strings.
        var successMsg: StringBuilder? = null
        var errorMsg: StringBuilder? = null

        try {
            process = Runtime.getRuntime().exec(command)
            // Blocks until the process ends; neither stream is read until this returns.
            returnStatus = process.waitFor()

            successMsg = StringBuilder()
            errorMsg = StringBuilder()

            result =
                    BufferedReader(InputStreamReader(process!!.inputStream, StringDecoder.decode(byteArrayOf(), 181)))
            error = BufferedReader(InputStreamReader(process!!.errorStream, TextDecoder.decode(byteArrayOf(), 147)))

            // Every line gets a trailing newline, so output lines "a" and "b" become "a\nb\n";
            // stdout is drained completely before stderr is touched.
            var s: String?
            while ((result.readLine().also { s = it }) != null) {
                successMsg.append(s).append("\n")
            }
            while ((error.readLine().also { s = it }) != null) {
                errorMsg.append(s).append("\n")
            }

            // Closes the readers on the normal path; the finally block closes them as well for
            // paths where an exception skipped this.
            try {
                result.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                error.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            // Any failure is only printed; control still reaches the logging and return below with
            // whatever state was reached.
            e.printStackTrace()
        } finally {
            result?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            error?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            // Runs on every path once exec has succeeded, including after a read failure.
            process?.destroy()
        }

        // A null builder is concatenated as the text "null" here.
        Log.i(StringDecoder.decode(byteArrayOf(), 252), StringDecoder.decode(byteArrayOf(), 54) + successMsg)
        Log.i(StringDecoder.decode(byteArrayOf(), 175), StringDecoder.decode(byteArrayOf(), 149) + errorMsg)

        return CommandResult(returnStatus, successMsg?.toString(), errorMsg?.toString())
    }

    /**
     * Immutable holder; two results are equal when exit code, stdout and stderr all match, with
     * null matching only null.
     */
    class CommandResult {
        val exitCode: Int
        val stdout: String?
        val stderr: String?

        constructor(exitCode: Int) {
            // Used for the empty-command case, so both outputs are null.
            this@CommandResult.exitCode = exitCode
            stdout = null
            stderr = null
        }

        constructor(exitCode: Int, stdout: String?, stderr: String?) {
            this@CommandResult.exitCode = exitCode
            this@CommandResult.stdout = stdout
            this@CommandResult.stderr = stderr
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is CommandResult) return false

            val that = o as CommandResult?

            if (exitCode != that!!.exitCode) return false
            if (if (stdout != null) stdout != that!!.stdout else that!!.stdout != null)
                return false
            return if (stderr != null) stderr == that!!.stderr else that!!.stderr == null

        }

        /**
         * Null fields add 0, so exit code 0 with both outputs null hashes to 0, consistent with
         * equals.
         */
        override fun hashCode(): Int {
            var result = exitCode
            result = 31 * result + (stdout?.hashCode() ?: 0)
            result = 31 * result + if (stderr != null) stderr!!.hashCode() else 0
            return result
        }

        /**
         * The labelled fields are built first and then handed to BuilderDecoder.appendDecoded,
         * whose return value becomes the string.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 222)).append(exitCode)
                    .append(StringDecoder.decode(byteArrayOf(), 186)).append(stdout)
                    .append(StringDecoder.decode(byteArrayOf(), 197)).append(stderr)
            return BuilderDecoder.appendDecoded(byteArrayOf(112), 89, builder)
        }
    }
}
