/*
 * Finds the hardware address of one network interface, picked by name, and formats its bytes as
 * text. If no such interface exists or the lookup throws, it falls back to returning the full text
 * of a file. That fallback runs only when the result is null.
 */
package app.device.shell

import app.text.TextDecoder
import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections

object MacAddressReader {

    fun getMacAddress(): String? {

        //default method
        var macAddr: String? = null
        try {
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            // The first interface whose name matches is used; no match leaves the address null and
            // triggers the file fallback.
            val networkInterface = all.firstOrNull { it.name == StringDecoder.decode(byteArrayOf(), 243) }
            if (networkInterface == null) {
                macAddr = null
            } else {
                val macBytes = networkInterface.hardwareAddress
                if (macBytes != null) {
                    val result = StringBuilder()
                    for (b in macBytes) {
                        // Each byte is formatted with the same pattern, and the final character of
                        // the joined text is then removed.
                        result.append(String.format(TextDecoder.decode(byteArrayOf(), 188), b))
                    }
                    if (result.isNotEmpty()) {
                        result.deleteCharAt(result.length - 1)
                    }
                    macAddr = result.toString()
                } else {
                    // An interface with no hardware address yields an empty string, which is not
                    // null, so the file fallback is skipped.
                    macAddr = ""
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        //end of default

        if (macAddr == null) {
            macAddr = getMAC()
        }
        return macAddr
    }

    // Fallback: reads the address text from a file
    private fun getMAC(): String? {
        val filePath = TextDecoder.decode(byteArrayOf(), 177)

        var fileInputStream: FileInputStream? = null
        try {
            fileInputStream = FileInputStream(filePath)
            val writer = StringWriter()
            val reader = BufferedReader(InputStreamReader(fileInputStream, StringDecoder.decode(byteArrayOf(), 1)))

            // Reads in 2048-character chunks until read returns -1, so the file's text is returned
            // unchanged, including any trailing newline.
            val buffer = CharArray(2048)
            while (true) {
                var data = reader.read(buffer)
                if (data == -1) {
                    break
                }
                writer.write(buffer, 0, data)
            }

            val s = writer.toString()
            reader.close()
            writer.close()
            return s
        } catch (ex: Exception) {
            // Any failure to open or read the file makes this return null.
            ex.printStackTrace()
        } finally {
            fileInputStream?.close()
        }

        return null

    }


}
