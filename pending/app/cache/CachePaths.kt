/*
 * Builds a cache directory path from the base path held by AdInitStateHolder and the app name from
 * AppInitializer, creates that directory on disk when it is missing, and returns the path. The two
 * functions differ only in layout: getCacheDirPath adds a trailing separator after the app name,
 * while getFallbackCacheDirPath does not. Both skip the join entirely when the base path is empty.
 */
package app.cache

import app.common.strings.core.StringBuilders
import app.cache.throttle.AppInitializer
import lib.text.lookup.codec.TextLookup
import java.io.File

object CachePaths {
    init {
        TextLookup.StringDecoder.decode(byteArrayOf(), 1)
    }

    fun getCacheDirPath(): String {
        val appName = AppInitializer.getAppName()
        val basePath = AdInitStateHolder.getBasePath()

        // On a system whose separator is '/', a base of "/data" and an app name of "demo" leave
        // "/data/demo/" in the builder before finish is applied.
        val path =
            if (basePath.isNotEmpty()) {
                StringBuilders.finish(
                    byteArrayOf(),
                    195,
                    StringBuilders.of(basePath)
                        .append(File.separatorChar)
                        .append(appName)
                        .append(File.separatorChar),
                )
            } else {
                ""
            }

        val dir = File(path)
        // mkdirs also creates missing parent directories; its boolean result is ignored, so the
        // path is returned even if creation failed.
        if (!dir.exists()) {
            dir.mkdirs()
        }

        return StringBuilders.finish(byteArrayOf(), 13, StringBuilders.of(path))
    }

    fun getFallbackCacheDirPath(): String {
        val appName = AppInitializer.getAppName()
        val basePath = AdInitStateHolder.getBasePath()

        // Unlike getCacheDirPath, no separator follows the app name, so "/data" and "demo" give
        // "/data/demo".
        val path =
            StringBuilders.finish(
                byteArrayOf(),
                84,
                StringBuilders.of(
                    if (basePath.isNotEmpty()) {
                        StringBuilders.of(basePath)
                            .append(File.separatorChar)
                            .append(appName)
                            .toString()
                    } else {
                        ""
                    },
                ),
            )

        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        return StringBuilders.finish(byteArrayOf(), 233, StringBuilders.of(path))
    }
}
